package stub.backend;

import com.google.gson.JsonObject;

/**
 * The web pages' calls: the browse-points task reports its event (POST /app/score/bury), which is
 * recorded for the signed-in user in "scoreEvents".
 */
public class WebRoutes implements Routes {
    @Override
    public String area() {
        return "web";
    }

    @Override
    public void register(Router r) {
        r.post("/app/score/bury", q -> {
            JsonObject event = q.json();
            event.addProperty("userId", q.requireUser().get("id").getAsInt());
            q.state().insert("scoreEvents", event);
            return null;
        });
    }
}
