package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

/** Walks the entries of a LockFreeList: next is the entry to return, current the one returned. */
public final class LockFreeListIterator implements Iterator {

    public ListEntry current;

    public ListEntry previous;

    public ListEntry next;

    @Override
    public boolean hasNext() {
        return next != null;
    }

    @Override
    public Object next() {
        ListEntry entry = next;
        if (entry == null) {
            throw new NoSuchElementException();
        }
        previous = current;
        current = entry;
        next = entry.next;
        return entry.val;
    }
}
