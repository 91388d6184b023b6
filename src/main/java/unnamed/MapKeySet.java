/*
 * Presents the keys of an ArrayMapImpl as a live Set view. Lookups, removals and clear go straight
 * to the backing map, while add and addAll always throw UnsupportedOperationException. Because the
 * view holds no copy, any change to the map shows at once through this set and its iterator.
 */
package unnamed;

import java.lang.reflect.Array;
import java.util.Collection;
import java.util.Iterator;
import java.util.Set;

public final class MapKeySet implements Set {
    public final ArrayMapImpl map;

    public MapKeySet(ArrayMapImpl map) {
        this.map = map;
    }

    @Override
    public final boolean add(Object obj) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean addAll(Collection collection) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void clear() {
        map.clear();
    }

    @Override
    public final boolean contains(Object obj) {
        return map.containsKey(obj);
    }

    @Override
    public final boolean containsAll(Collection collection) {
        return map.containsAllKeys(collection);
    }

    @Override
    public final boolean equals(Object obj) {
        ArrayMapImpl map = this.map;
        if (this == obj) {
            return true;
        }
        // The sets are equal when the other set has the same size and all its elements are keys
        // here. A NullPointerException or ClassCastException raised during the check counts as not
        // equal.
        if (obj instanceof Set) {
            try {
                if (map.size == ((Set) obj).size()) {
                    if (map.containsAllKeys((Set) obj)) {
                        return true;
                    }
                }
            } catch (NullPointerException | ClassCastException ignored) {
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Sums the key hashes, with null counting as 0, so the result matches any standard Set
        // holding the same keys.
        ArrayMapBase map = this.map;
        int i = map.size - 1;
        int i2 = 0;
        while (i >= 0) {
            Object key = map.keyAt(i);
            i2 += key == null ? 0 : key.hashCode();
            i--;
        }
        return i2;
    }

    @Override
    public final boolean isEmpty() {
        return map.isEmpty();
    }

    @Override
    public final Iterator iterator() {
        return new MapKeyIterator(map, 0);
    }

    @Override
    public final boolean remove(Object obj) {
        ArrayMapBase map = this.map;
        int indexOf = map.indexOf(obj);
        if (indexOf >= 0) {
            map.removeAt(indexOf);
            return true;
        }
        return false;
    }

    @Override
    public final boolean removeAll(Collection collection) {
        return map.removeAllKeys(collection);
    }

    @Override
    public final boolean retainAll(Collection collection) {
        ArrayMapBase map = this.map;
        int i = map.size;
        // Walks from the last index down, so removeAt never shifts entries that have not yet been
        // checked. The result reports whether the size changed.
        for (int i2 = i - 1; i2 >= 0; i2--) {
            if (!collection.contains(map.keyAt(i2))) {
                map.removeAt(i2);
            }
        }
        if (i != map.size) {
            return true;
        }
        return false;
    }

    @Override
    public final int size() {
        return map.size;
    }

    @Override
    public final Object[] toArray() {
        ArrayMapBase map = this.map;
        int i = map.size;
        Object[] objArr = new Object[i];
        for (int i2 = 0; i2 < i; i2++) {
            objArr[i2] = map.keyAt(i2);
        }
        return objArr;
    }

    @Override
    public final Object[] toArray(Object[] array) {
        ArrayMapBase map = this.map;
        int i = map.size;
        Object[] result = array;
        // An array that is too short is replaced by a new one of the same component type and exact
        // size. A longer array gets null right after the last key; for example, 2 keys written
        // into a length-4 array fill slots 0 and 1 and set slot 2 to null.
        if (array.length < i) {
            result = (Object[]) Array.newInstance(result.getClass().getComponentType(), i);
        }
        for (int i2 = 0; i2 < i; i2++) {
            result[i2] = map.keyAt(i2);
        }
        if (result.length > i) {
            result[i] = null;
        }
        return result;
    }
}
