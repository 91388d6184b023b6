package unnamed;

import java.util.List;

import kotlin.collections.ArraysKt;

/**
 * Array helpers (hand the work to the Kotlin standard library).
 */
public final class ArrayUtils {
    private ArrayUtils() {
    }

    /** The non-null elements of the array, in order. */
    public static List filterNotNull(Object[] array) {
        return ArraysKt.filterNotNull(array);
    }
}
