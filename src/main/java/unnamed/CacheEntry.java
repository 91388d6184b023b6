package unnamed;

/** An entry of an EntryCache: how many users hold it, and whether it goes once released. */
public final class CacheEntry {

    public final Object key;

    public int lockCount;

    public boolean pendingRemoval;

    public CacheEntry(Object key) {
        this.key = key;
    }
}
