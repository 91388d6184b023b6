/*
 * Concrete IndexedEntryBase that only forwards its index to the base constructor.
 */
package unnamed;

public final class IndexedEntry extends IndexedEntryBase {

    public IndexedEntry(final int index) {
        super(index);
    }

}
