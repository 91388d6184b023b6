/*
 * A shared empty sequence whose offset and limit calls return the same instance and whose iterator
 * yields nothing.
 */
package unnamed;

import kotlin.collections.EmptyIterator;

import java.util.Iterator;

public final class EmptyIterable implements IndexedIterable, RangeSource {
    public static final EmptyIterable EMPTY = new EmptyIterable();

    @Override
    public final IndexedIterable withOffset(int i) {
        return EMPTY;
    }

    @Override
    public final IndexedIterable withLimit(int i) {
        return EMPTY;
    }

    @Override
    public final Iterator iterator() {
        return EmptyIterator.INSTANCE;
    }
}
