package unnamed;

import java.util.Collection;
import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;

/** List and collection helpers, handed on to the Kotlin standard library. */
public final class ListUtils {

    private ListUtils() {
    }

    /** iterable itself when it is a Collection, else its elements in a new list. */
    public static Collection toCollection(Iterable iterable) {
        return CollectionsKt.convertToListIfNotCollection(iterable);
    }

    /** A read-only copy of set. */
    public static Set copyToSet(Set set) {
        return CollectionsKt.toSet(set);
    }

    /** The index of the last element of list (-1 when it is empty). */
    public static int lastIndex(List list) {
        return CollectionsKt.getLastIndex(list);
    }
}
