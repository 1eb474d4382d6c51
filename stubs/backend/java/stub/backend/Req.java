package stub.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.Headers;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.HashMap;
import java.util.Map;

/**
 * One request as a handler sees it: path variables, query, body, headers, the state and the
 * current user (the one whose session token came in the "token" header).
 */
public class Req {
    private final String method;
    private final String path;
    private final Map<String, String> vars;
    private final Map<String, String> query;
    private final String body;
    private final Headers headers;
    private final State state;

    Req(String method, String path, String rawQuery, String body, Headers headers, Map<String, String> vars, State state) {
        this.method = method;
        this.path = path;
        this.vars = vars;
        this.query = parseForm(rawQuery);
        this.body = body;
        this.headers = headers;
        this.state = state;
    }

    public String method() {
        return method;
    }

    public String path() {
        return path;
    }

    public String var(String name) {
        return vars.get(name);
    }

    public String query(String name) {
        return query.get(name);
    }

    public String header(String name) {
        return headers.getFirst(name);
    }

    public String body() {
        return body;
    }

    /** The body as a JSON object (a form body is turned into one); empty when there is no body. */
    public JsonObject json() {
        String text = body.trim();
        if (text.startsWith("{")) {
            return new JsonParser().parse(text).getAsJsonObject();
        }
        JsonObject form = new JsonObject();
        parseForm(text).forEach(form::addProperty);
        return form;
    }

    /** A text field of the JSON body, or null. */
    public String field(String name) {
        JsonElement value = json().get(name);
        return value == null || value.isJsonNull() ? null : value.getAsString();
    }

    public State state() {
        return state;
    }

    /** The signed-in user, or null. */
    public JsonObject user() {
        JsonObject session = state.find("sessions", "token", header("token"));
        return session == null ? null : state.find("users", "id", session.get("userId").getAsInt());
    }

    /** The signed-in user; without one the app's "token invalid" code 20004. */
    public JsonObject requireUser() {
        JsonObject user = user();
        if (user == null) {
            throw new Fail("20004", "登录已失效，请重新登录");
        }
        return user;
    }

    private static Map<String, String> parseForm(String text) {
        Map<String, String> map = new HashMap<>();
        if (text == null || text.isEmpty()) {
            return map;
        }
        try {
            for (String pair : text.split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) {
                    map.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
                }
            }
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
        return map;
    }
}
