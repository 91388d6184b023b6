package unnamed;

import java.util.Iterator;
import kotlin.jvm.functions.Function1;

/** Iterates source, handing each element through transform. */
public final class TransformingIterator implements Iterator {

    public final Iterator source;

    public final Function1 transform;

    public TransformingIterator(Iterator source, Function1 transform) {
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
