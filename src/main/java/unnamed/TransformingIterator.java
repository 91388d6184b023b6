package unnamed;

import java.util.Iterator;

/** Iterates source, handing each element through transform. */
public final class TransformingIterator implements Iterator {

    public final Iterator source;

    public final AssistedFactoryCallback transform;

    public TransformingIterator(Iterator source, AssistedFactoryCallback transform) {
        this.source = source;
        this.transform = transform;
    }

    @Override
    public boolean hasNext() {
        return source.hasNext();
    }

    @Override
    public Object next() {
        return transform.invoke(source.next());
    }
}
