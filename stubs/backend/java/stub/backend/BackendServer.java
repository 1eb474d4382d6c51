package stub.backend;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * The backend stand-in: one HTTP server on 127.0.0.1 that replaces both of the app's hosts (Retrofit's
 * CMBaseUrl and the yeluonet client's NetConfig host). Answers are the envelope the beans read:
 * {"code":"200","message":"success","data":...}.
 * <p>
 * Areas: one {@link Routes} class each, registered by one line in {@link #AREAS}.
 */
public class BackendServer {
    private static final List<Routes> AREAS = Arrays.asList(new Routes[]{
            new LoginRoutes(),
            new MallRoutes(),
            new MineRoutes(),
            new WebRoutes(),
            new AddrRoutes(),
            new MsgRoutes(),
            new CartRoutes(),
            new TrialRoutes(),
            new PetRoutes(),
            new AccountRoutes(),
            new ShopRoutes(),
            new RefundRoutes(),
    });

    private final Gson gson = new Gson();
    private final Router router = new Router();
    private final State state = new State();
    private final AtomicInteger pending = new AtomicInteger();
    private final List<Req> calls = Collections.synchronizedList(new ArrayList<>());
    private HttpServer server;

    /** Starts a server seeded from the data files; port 0 takes a free port. */
    public static BackendServer start(int port) throws IOException {
        BackendServer backend = new BackendServer();
        for (Routes area : AREAS) {
            area.register(backend.router);
        }
        backend.reset();
        backend.server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        backend.server.createContext("/", backend::serve);
        backend.server.start();
        return backend;
    }

    /** Base URL with a trailing slash, e.g. http://127.0.0.1:40123/ (the value of cm.backend.url). */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    /** Forgets all changes and recorded calls and re-seeds the state. */
    public synchronized void reset() {
        state.reset(AREAS);
        calls.clear();
    }

    public State state() {
        return state;
    }

    /** Every request served since the last reset, oldest first. */
    public List<Req> calls() {
        return new ArrayList<>(calls);
    }

    /** True while a request is being answered. */
    public boolean busy() {
        return pending.get() > 0;
    }

    public void stop() {
        server.stop(0);
    }

    private void serve(HttpExchange exchange) throws IOException {
        pending.incrementAndGet();
        try {
            answer(exchange);
        } finally {
            pending.decrementAndGet();
        }
    }

    private void answer(HttpExchange exchange) throws IOException {
        String method = exchange.getRequestMethod();
        String path = exchange.getRequestURI().getPath();
        Map<String, String> vars = new HashMap<>();
        Router.Handler handler = router.match(method, path, vars);
        Req req = new Req(method, path, exchange.getRequestURI().getRawQuery(), read(exchange.getRequestBody()),
                exchange.getRequestHeaders(), vars, state);
        calls.add(req);
        JsonObject envelope = new JsonObject();
        int status = 200;
        try {
            if (handler == null) {
                status = 404;
                throw new Fail("404", "no route for " + method + " " + path);
            }
            Object data;
            synchronized (this) {
                data = handler.handle(req);
            }
            envelope.addProperty("code", "200");
            envelope.addProperty("success", true);
            envelope.addProperty("message", "success");
            envelope.add("data", gson.toJsonTree(data));
        } catch (Fail fail) {
            envelope.addProperty("code", fail.code);
            envelope.addProperty("success", false);
            envelope.addProperty("message", fail.getMessage());
        } catch (Exception e) {
            status = 500;
            envelope.addProperty("code", "500");
            envelope.addProperty("message", String.valueOf(e));
        }
        byte[] bytes = gson.toJson(envelope).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json;charset=UTF-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static String read(InputStream in) throws IOException {
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        byte[] chunk = new byte[4096];
        for (int n; (n = in.read(chunk)) > 0; ) {
            buffer.write(chunk, 0, n);
        }
        return new String(buffer.toByteArray(), StandardCharsets.UTF_8);
    }

    /** Runs the stand-in alone: {@code BackendServer [port]}; prints its URL and serves until killed. */
    public static void main(String[] args) throws IOException {
        BackendServer backend = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("Backend stand-in at " + backend.url());
    }
}
