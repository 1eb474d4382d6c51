package stub.backend;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Method + path pattern routing. A pattern segment "{name}" matches one path segment and is read
 * with {@link Req#var(String)}; when several patterns match, the one with most literal segments wins.
 */
public class Router {
    /** Returns the envelope's data (a JsonElement, bean, map, list, string or null), or throws {@link Fail}. */
    public interface Handler {
        Object handle(Req req) throws Exception;
    }

    private static class Route {
        final String method;
        final String[] segments;
        final Handler handler;

        Route(String method, String pattern, Handler handler) {
            this.method = method;
            this.segments = pattern.split("/");
            this.handler = handler;
        }
    }

    private final List<Route> routes = new ArrayList<>();

    public Router get(String pattern, Handler handler) {
        return add("GET", pattern, handler);
    }

    public Router post(String pattern, Handler handler) {
        return add("POST", pattern, handler);
    }

    public Router put(String pattern, Handler handler) {
        return add("PUT", pattern, handler);
    }

    public Router patch(String pattern, Handler handler) {
        return add("PATCH", pattern, handler);
    }

    public Router delete(String pattern, Handler handler) {
        return add("DELETE", pattern, handler);
    }

    public Router add(String method, String pattern, Handler handler) {
        routes.add(new Route(method, pattern, handler));
        return this;
    }

    /** Finds the handler for method and path, filling vars with the pattern's variables; null when none. */
    Handler match(String method, String path, Map<String, String> vars) {
        String[] parts = path.split("/");
        Route best = null;
        int bestScore = -1;
        Map<String, String> bestVars = null;
        for (Route route : routes) {
            if (!route.method.equals(method) || route.segments.length != parts.length) {
                continue;
            }
            Map<String, String> found = new HashMap<>();
            int score = 0;
            for (int i = 0; i < parts.length && score >= 0; i++) {
                String seg = route.segments[i];
                if (seg.startsWith("{") && seg.endsWith("}") && !parts[i].isEmpty()) {
                    found.put(seg.substring(1, seg.length() - 1), parts[i]);
                } else if (seg.equals(parts[i])) {
                    score++;
                } else {
                    score = -1;
                }
            }
            if (score > bestScore) {
                best = route;
                bestScore = score;
                bestVars = found;
            }
        }
        if (best == null) {
            return null;
        }
        vars.putAll(bestVars);
        return best.handler;
    }
}
