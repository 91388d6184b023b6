package unnamed;

/** An entry that knows its index. */
public abstract class IndexedEntryBase {

    public final int index;

    public IndexedEntryBase(int index) {
        this.index = index;
    }
}
