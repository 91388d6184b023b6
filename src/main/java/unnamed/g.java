package unnamed;

import kotlin.NoWhenBranchMatchedException;

/**
 * Throw helpers: each call fails with the exception its name stands for in Kotlin
 * (error, require, an unmatched when).
 */
public final class g {
    private g() {
    }

    /** A when over an enum met a value no branch matches. */
    public static void a() {
        throw new NoWhenBranchMatchedException();
    }

    /** error(message): an illegal state. */
    public static void u(String message) {
        throw new IllegalStateException(message);
    }

    /** require(false) { message }: an illegal argument. */
    public static void q(String message) {
        throw new IllegalArgumentException(message);
    }

    /** require(false) { prefix + value + suffix }: an illegal argument naming the value. */
    public static void p(Object value, String suffix, String prefix) {
        throw new IllegalArgumentException(prefix + value + suffix);
    }
}
