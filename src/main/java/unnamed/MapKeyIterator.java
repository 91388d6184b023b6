package unnamed;

import java.util.Iterator;
import java.util.Map;
import java.util.NoSuchElementException;

/** Iterates an ArrayMapImpl: kind 0 gives keys, 1 values, 2 entries; remove works too. */
public final class MapKeyIterator implements Iterator {

    public final ArrayMapImpl map;

    public final int kind;

    public int index;

    public boolean canRemove;

    public MapKeyIterator(ArrayMapImpl map, int kind) {
        this.map = map;
        this.kind = kind;
    }

    @Override
    public boolean hasNext() {
        return index < map.size;
    }

    @Override
    public Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        int i = index++;
        canRemove = true;
        switch (kind) {
            case 0:
                return map.keyAt(i);
            case 1:
                return map.valueAt(i);
            default:
                return new ImmutableMapEntry(map.keyAt(i), map.valueAt(i));
        }
    }

    @Override
    public void remove() {
        if (!canRemove) {
            throw new IllegalStateException();
        }
        index--;
        map.removeAt(index);
        canRemove = false;
    }
}
