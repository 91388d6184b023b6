package unnamed;

import kotlin.collections.MapsKt;

/** Hash map sizing, as the Kotlin standard library does it. */
public final class MapCapacityUtils {

    private MapCapacityUtils() {
    }

    /** The initial capacity of a hash map or set that will hold expectedSize entries. */
    public static int capacity(int expectedSize) {
        return MapsKt.mapCapacity(expectedSize);
    }
}
