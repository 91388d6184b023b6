/*
 * Merges the second MergeableMap into the first and returns the result. The first map is copied
 * only when it is not mutable and the second map is non-empty; an empty second map returns the
 * first unchanged.
 */
package unnamed;

public final class MapMergeUtil {
    public static MergeableMap merge(Object obj, Object obj2) {
        MergeableMap condition2 = (MergeableMap) obj;
        MergeableMap thisRef = condition2;
        MergeableMap map = (MergeableMap) obj2;
        if (!map.isEmpty()) {
            if (!thisRef.isMutable) {
                thisRef = condition2.mutableCopy();
            }
            thisRef.ensureMutable();
            if (!map.isEmpty()) {
                thisRef.putAll(map);
            }
        }
        return thisRef;
    }
}
