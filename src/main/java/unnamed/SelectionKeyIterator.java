package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Iterates the filled slots of a SelectionKeySet; removal is not supported.
 */
public final class SelectionKeyIterator implements Iterator {
    public final SelectionKeySet set;
    public final int kind;
    public int index;

    public SelectionKeyIterator(SelectionKeySet set, int kind) {
        this.set = set;
        this.kind = kind;
    }

    @Override
    public final boolean hasNext() {
        return this.index < this.set.size;
    }

    @Override
    public final Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        return this.set.keys[this.index++];
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("remove");
    }
}
