package unnamed;

import kotlin.NoWhenBranchMatchedException;

/**
 * Fails a branch that no value should reach (Kotlin's exhaustive when).
 */
public final class Unreachable {
    private Unreachable() {
    }

    public static void fail() {
        throw new NoWhenBranchMatchedException();
    }
}
