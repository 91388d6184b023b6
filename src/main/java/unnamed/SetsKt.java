/*
 * Kotlin-style set helpers that build insertion-ordered LinkedHashSets.
 */
package unnamed;

import kotlin.collections.EmptySet;

import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

public abstract class SetsKt extends BaseCollections {

    /**
     * Returns the elements of set not found in iterable, in set's order; for example, {a, b, c}
     * minus the list [b, b] gives {a, c}. A non-collection iterable is first turned into a
     * collection.
     */
    public static Set minus(Set set, Iterable iterable) {
        Collection collection;
        set.getClass();
        iterable.getClass();
        if (iterable instanceof Collection) {
            collection = (Collection) iterable;
        } else {
            collection = ListUtils.toCollection(iterable);
        }
        // With nothing to remove, the result comes from ListUtils.copyToSet.
        if (collection.isEmpty()) {
            return ListUtils.copyToSet(set);
        }
        // A Set argument is probed with contains for each element instead of using removeAll.
        if (collection instanceof Set) {
            Set set2 = (Set) collection;
            LinkedHashSet linkedHashSet = new LinkedHashSet();
            for (Object obj : set) {
                if (!set2.contains(obj)) {
                    linkedHashSet.add(obj);
                }
            }
            return linkedHashSet;
        }
        LinkedHashSet linkedHashSet2 = new LinkedHashSet(set);
        linkedHashSet2.removeAll(collection);
        return linkedHashSet2;
    }

    /**
     * Sizes the new set for one more element than set holds; if obj is already present, the result
     * equals set.
     */
    public static LinkedHashSet plus(Set set, Object obj) {
        set.getClass();
        LinkedHashSet linkedHashSet = new LinkedHashSet(MapCapacityUtils.capacity(set.size() + 1));
        linkedHashSet.addAll(set);
        linkedHashSet.add(obj);
        return linkedHashSet;
    }

    /**
     * No arguments give the shared EmptySet, one gives an immutable singleton, and more give a
     * LinkedHashSet in which duplicates collapse.
     */
    public static Set setOf(Object... objArr) {
        int length = objArr.length;
        if (length != 0) {
            if (length != 1) {
                LinkedHashSet linkedHashSet = new LinkedHashSet(MapCapacityUtils.capacity(objArr.length));
                for (Object obj : objArr) {
                    linkedHashSet.add(obj);
                }
                return linkedHashSet;
            }
            Set singleton = Collections.singleton(objArr[0]);
            singleton.getClass();
            return singleton;
        }
        return EmptySet.INSTANCE;
    }
}
