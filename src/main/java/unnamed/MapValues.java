package unnamed;

import java.util.AbstractCollection;
import java.util.Iterator;

/** The values of an ArrayMapImpl, read through the map. */
public final class MapValues extends AbstractCollection {

    public final ArrayMapImpl map;

    public MapValues(ArrayMapImpl map) {
        this.map = map;
    }

    @Override
    public Iterator iterator() {
        return new MapKeyIterator(map, 1);
    }

    @Override
    public int size() {
        return map.size;
    }

    @Override
    public void clear() {
        map.clear();
    }
}
