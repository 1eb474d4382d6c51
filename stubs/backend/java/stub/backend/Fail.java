package stub.backend;

/**
 * Thrown by a handler to answer with a business error: {"code": code, "message": message, "data": null}.
 */
public class Fail extends RuntimeException {
    public final String code;

    public Fail(String code, String message) {
        super(message);
        this.code = code;
    }
}
