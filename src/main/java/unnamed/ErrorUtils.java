package unnamed;

/**
 * Throws the errors a binding reports, such as a missing required view.
 */
public final class ErrorUtils {
    private ErrorUtils() {
    }

    public static void fail(String message) {
        throw new NullPointerException(message);
    }
}
