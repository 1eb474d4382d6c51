package stub.backend;

/**
 * One area of the backend stand-in (login, mall, cart, ...). Each area registers its endpoints on
 * the router, keeps its state in {@link State} and may ship its seed data in
 * {@code stubs/backend/data/backend/<area>.json}.
 */
public interface Routes {
    /** Name of the area; its seed file is backend/&lt;area&gt;.json on the class path (optional). */
    String area();

    void register(Router router);
}
