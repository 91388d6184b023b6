package unnamed;

/** Throw helpers of the view bindings. */
public final class ErrorReporter {
    private ErrorReporter() {
    }

    /** A required view is missing from the layout. */
    public static void fail(String message) {
        throw new NullPointerException(message);
    }
}
