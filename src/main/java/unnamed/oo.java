package unnamed;

import kotlin.math.MathKt;

/**
 * Number helpers.
 */
public final class oo {
    private oo() {
    }

    /** The value rounded to the nearest int (roundToInt). */
    public static int A(double value) {
        return MathKt.roundToInt(value);
    }
}
