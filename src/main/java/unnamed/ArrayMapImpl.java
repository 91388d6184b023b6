/*
 * Implements java.util.Map on top of ArrayMapBase, whose size, hashes and array fields hold the
 * entries. The entry, key and value views are built on first request and cached in public fields,
 * so repeated calls return the same view object. The bulk helpers test or remove keys one at a
 * time through the base class. putAll grows storage once and then inserts entry by entry through
 * put.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collection;
import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public final class ArrayMapImpl extends ArrayMapBase implements Map {
    public MapEntrySet entries;
    public MapKeySet keys;
    public MapValues values;

    @Override // java.util.Map
    public final Set entrySet() {
        MapEntrySet entrySet = this.entries;
        if (entrySet == null) {
            entrySet = new MapEntrySet(this, 0);
            this.entries = entrySet;
        }
        return entrySet;
    }

    /**
     * Stops at the first key that is not present, and returns true for an empty collection.
     */
    public final boolean containsAllKeys(Collection collection) {
        Iterator it = collection.iterator();
        while (it.hasNext()) {
            if (!super.containsKey(it.next())) {
                return false;
            }
        }
        return true;
    }

    /**
     * Returns true when at least one key was removed, judged by comparing the size before and
     * after; keys that are absent from the map change nothing.
     */
    public final boolean removeAllKeys(Collection collection) {
        int i = this.size;
        Iterator it = collection.iterator();
        while (it.hasNext()) {
            super.remove(it.next());
        }
        return i != this.size;
    }

    @Override // java.util.Map
    public final Set keySet() {
        MapKeySet mapKeySet = this.keys;
        if (mapKeySet == null) {
            mapKeySet = new MapKeySet(this);
            this.keys = mapKeySet;
        }
        return mapKeySet;
    }

    @Override // java.util.Map
    public final void putAll(Map map) {
        // Sized for the worst case, where no incoming key already exists. With size 3 and 5
        // incoming entries, hashes grows to 8 slots and array to 16, which is two slots per entry.
        int i = this.size + map.size();
        int i2 = this.size;
        int[] iArr = this.hashes;
        if (iArr.length < i) {
            this.hashes = Arrays.copyOf(iArr, i);
            array = Arrays.copyOf(array, i * 2);
        }
        if (this.size != i2) {
            throw new ConcurrentModificationException();
        }
        Iterator it = map.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry entry = (Map.Entry) it.next();
            put(entry.getKey(), entry.getValue());
        }
    }

    @Override // java.util.Map
    public final Collection values() {
        MapValues mapValues = this.values;
        if (mapValues == null) {
            mapValues = new MapValues(this);
            this.values = mapValues;
        }
        return mapValues;
    }

    public ArrayMapImpl(int i) {
        super(i);
    }
}
