package stub.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.List;

/**
 * The stand-in's in-memory data: one JSON object of named lists (users, products, carts, ...),
 * seeded from each area's backend/&lt;area&gt;.json and changed by the handlers.
 */
public class State {
    private JsonObject root = new JsonObject();

    /** Drops all changes and loads the seed files of the given areas again. */
    synchronized void reset(List<Routes> areas) {
        root = new JsonObject();
        for (Routes area : areas) {
            InputStream in = State.class.getResourceAsStream("/backend/" + area.area() + ".json");
            if (in == null) {
                continue;
            }
            JsonObject seed = new JsonParser().parse(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
            for (String key : seed.keySet()) {
                root.add(key, seed.get(key));
            }
        }
    }

    /** The named list, created empty when absent. */
    public synchronized JsonArray list(String name) {
        if (!root.has(name)) {
            root.add(name, new JsonArray());
        }
        return root.getAsJsonArray(name);
    }

    /** The first object in the named list whose field equals value (compared as text), or null. */
    public synchronized JsonObject find(String name, String field, Object value) {
        for (JsonElement element : list(name)) {
            JsonObject object = element.getAsJsonObject();
            if (object.has(field) && !object.get(field).isJsonNull()
                    && object.get(field).getAsString().equals(String.valueOf(value))) {
                return object;
            }
        }
        return null;
    }

    /** Adds object to the named list with the next free numeric "id" and returns it. */
    public synchronized JsonObject insert(String name, JsonObject object) {
        int max = 0;
        for (JsonElement element : list(name)) {
            max = Math.max(max, element.getAsJsonObject().get("id").getAsInt());
        }
        object.addProperty("id", max + 1);
        list(name).add(object);
        return object;
    }
}
