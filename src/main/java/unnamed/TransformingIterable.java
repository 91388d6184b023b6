/*
 * Iterable whose iterator depends on kind. Kind 0 maps each element of source's iterator through
 * transform. Kind 1 hands this object to IteratorHelper, and any other kind hands it to
 * IndexedSourceIterator. A new iterator object is built on every call.
 */
package unnamed;

import java.util.Iterator;
import kotlin.jvm.functions.Function1;

public final class TransformingIterable implements IndexedIterable {
    public final int kind;

    public final IndexedIterable source;

    public final Function1 transform;

    public TransformingIterable(IndexedIterable source, Function1 transform, int kind) {
        this.kind = kind;
        this.source = source;
        this.transform = transform;
    }

    @Override
    public final Iterator iterator() {
        switch (this.kind) {
            case 0:
                return new TransformingIterator(this.source.iterator(), this.transform);
            case 1:
                return new IteratorHelper(this);
            default:
                return new IndexedSourceIterator(this);
        }
    }
}
