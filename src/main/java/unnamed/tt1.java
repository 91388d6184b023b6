package unnamed;

/**
 * Throw helpers.
 */
public final class tt1 {
    private tt1() {
    }

    /** An argument check failed; the message is formatted from template and args. */
    public static void n(String template, Object[] args) {
        throw new IllegalArgumentException(String.format(template, args));
    }
}
