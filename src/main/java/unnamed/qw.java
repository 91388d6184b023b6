package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;

/**
 * Kotlin collection helpers (getOrNull, firstOrNull, toList, toSet, sortedWith).
 */
public final class qw {
    private qw() {
    }

    /** The first element, or null for an empty list. */
    public static Object X(List list) {
        return list.isEmpty() ? null : list.get(0);
    }

    /** The element at index, or null when index is out of range. */
    public static Object Y(int index, List list) {
        return (index >= 0 && index < list.size()) ? list.get(index) : null;
    }

    /** A sorted copy. */
    public static List i0(Iterable iterable, Comparator comparator) {
        return CollectionsKt.sortedWith(iterable, comparator);
    }

    /** A read-only copy as a list. */
    public static List n0(Iterable iterable) {
        return CollectionsKt.toList(iterable);
    }

    /** A copy as a set, keeping iteration order. */
    public static Set q0(Iterable iterable) {
        if (iterable instanceof Collection) {
            return new LinkedHashSet((Collection) iterable);
        }
        LinkedHashSet set = new LinkedHashSet();
        for (Object o : iterable) {
            set.add(o);
        }
        return set;
    }
}
