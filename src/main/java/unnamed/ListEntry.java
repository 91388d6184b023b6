package unnamed;

/** One entry of a LockFreeList: its value and the next entry, both updated atomically. */
public final class ListEntry {

    public volatile ListEntry next;

    public volatile Object val;

    public ListEntry(Object val) {
        this.val = val;
    }
}
