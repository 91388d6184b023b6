package unnamed;

/**
 * Throw helper of generated view bindings: a required view is missing.
 */
public final class Failures {
    private Failures() {
    }

    /** A required view of a binding is missing. */
    public static void nullPointer(String message) {
        throw new NullPointerException(message);
    }
}
