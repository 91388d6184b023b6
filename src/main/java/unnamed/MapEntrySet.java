package unnamed;

import java.util.AbstractSet;
import java.util.Iterator;

/** The entries of an ArrayMapImpl, read through the map. */
public final class MapEntrySet extends AbstractSet {

    public final ArrayMapImpl map;

    public final int kind;

    public MapEntrySet(ArrayMapImpl map, int kind) {
        this.map = map;
        this.kind = kind;
    }

    @Override
    public Iterator iterator() {
        return new MapKeyIterator(map, 2);
    }

    @Override
    public int size() {
        return map.size;
    }
}
