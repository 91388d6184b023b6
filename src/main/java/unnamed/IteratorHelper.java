package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Iterates a TransformingIterable's source through its transform, skipping the null results
 * (Kotlin's mapNotNull sequence).
 */
public final class IteratorHelper implements Iterator {
    public final Iterator source;
    public final TransformingIterable iterable;
    public Object nextItem;
    public int nextState = -1;

    public IteratorHelper(TransformingIterable iterable) {
        this.iterable = iterable;
        this.source = iterable.source.iterator();
    }

    private void calcNext() {
        while (source.hasNext()) {
            Object item = iterable.transform.invoke(source.next());
            if (item != null) {
                nextItem = item;
                nextState = 1;
                return;
            }
        }
        nextState = 0;
    }

    @Override
    public boolean hasNext() {
        if (nextState == -1) {
            calcNext();
        }
        return nextState == 1;
    }

    @Override
    public Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        Object result = nextItem;
        nextItem = null;
        nextState = -1;
        return result;
    }
}
