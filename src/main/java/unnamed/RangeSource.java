/*
 * Extends IndexedIterable with two methods that return an IndexedIterable for a given limit or
 * offset.
 */
package unnamed;

public interface RangeSource extends IndexedIterable {
    IndexedIterable withLimit(int i);

    IndexedIterable withOffset(int i);
}
