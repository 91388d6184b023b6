package unnamed;

import kotlin.ranges.RangesKt;

/**
 * Kotlin's coerceIn: value limited to min..max.
 */
public final class ClampUtils {
    private ClampUtils() {
    }

    public static int clamp(int value, int min, int max) {
        return RangesKt.coerceIn(value, min, max);
    }
}
