package unnamed;

import kotlinx.serialization.UnknownFieldException;

/**
 * Throw helpers.
 */
public final class tt1 {
    private tt1() {
    }

    /** A decoder met an element index the descriptor does not know. */
    public static void b(int index) {
        throw new UnknownFieldException(index);
    }

    /** A required view of a binding is missing. */
    public static void e(String message) {
        throw new NullPointerException(message);
    }

    /** An argument check failed; the message is formatted from template and args. */
    public static void n(String template, Object[] args) {
        throw new IllegalArgumentException(String.format(template, args));
    }
}
