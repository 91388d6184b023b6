package unnamed;

/**
 * Fails the inflation of a view binding whose layout lacks a required view, as generated
 * bindings do.
 */
public final class ErrorHelper {
    private ErrorHelper() {
    }

    public static void report(String message) {
        throw new NullPointerException(message);
    }

    public static void fail(String message) {
        throw new NullPointerException(message);
    }
}
