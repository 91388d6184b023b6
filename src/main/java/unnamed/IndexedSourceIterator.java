package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

/** Iterates a TransformingIterable's source, pairing each element with its index. */
public final class IndexedSourceIterator implements Iterator {

    public final Iterator source;

    public int index;

    public IndexedSourceIterator(TransformingIterable iterable) {
        this.source = iterable.source.iterator();
    }

    @Override
    public boolean hasNext() {
        return source.hasNext();
    }

    @Override
    public Object next() {
        if (!source.hasNext()) {
            throw new NoSuchElementException();
        }
        return new kotlin.collections.IndexedValue(index++, source.next());
    }
}
