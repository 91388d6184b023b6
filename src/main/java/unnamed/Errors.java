package unnamed;

/**
 * Throws the exceptions generated code reports failures with.
 */
public final class Errors {
    private Errors() {
    }

    /** A required navigation argument is missing or null. */
    public static void argumentFailure(String message) {
        throw new IllegalArgumentException(message);
    }

    /** A required view is missing from an inflated layout. */
    public static void fail(String message) {
        throw new NullPointerException(message);
    }

    public static void throwIllegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void throwIllegalState(String message) {
        throw new IllegalStateException(message);
    }

    /** Throws IllegalStateException with the message prefix + subject + suffix. */
    public static void formattedFailure(String subject, String suffix, String prefix) {
        throw new IllegalStateException(prefix + subject + suffix);
    }
}
