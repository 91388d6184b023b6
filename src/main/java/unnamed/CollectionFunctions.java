package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

/** Collection helpers (Kotlin's collection functions). */
public final class CollectionFunctions {
    private CollectionFunctions() {
    }

    /** The first element, or null for an empty list. */
    public static Object firstOrNull(List list) {
        return CollectionsKt.firstOrNull(list);
    }
}
