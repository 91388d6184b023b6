package unnamed;

import kotlin.NoWhenBranchMatchedException;

/**
 * The error of a when over an enum that matched none of its branches.
 */
public final class WhenErrors {
    private WhenErrors() {
    }

    public static void noMatch() {
        throw new NoWhenBranchMatchedException();
    }
}
