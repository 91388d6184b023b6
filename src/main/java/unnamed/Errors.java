package unnamed;

/**
 * Throws the exceptions generated code reports failures with.
 */
public final class Errors {
    private Errors() {
    }

    /** Throws IllegalStateException with the message prefix + subject + suffix. */
    public static void formattedFailure(String subject, String suffix, String prefix) {
        throw new IllegalStateException(prefix + subject + suffix);
    }
}
