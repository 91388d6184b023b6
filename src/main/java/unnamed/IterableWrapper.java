package unnamed;

import java.util.Iterator;

/**
 * Kotlin's Sequence.asIterable(): iterates the wrapped sequence.
 */
public final class IterableWrapper implements Iterable {
    public final int kind;
    public final Iterable source;

    public IterableWrapper(int kind, Iterable source) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Iterator iterator() {
        return this.source.iterator();
    }
}
