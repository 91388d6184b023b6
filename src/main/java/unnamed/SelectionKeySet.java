/*
 * Collects selection keys in an array that grows as needed, exposed as a Set. add appends without
 * checking for duplicates, contains scans linearly, and remove never deletes anything.
 */
package unnamed;

import java.nio.channels.SelectionKey;
import java.util.AbstractSet;
import java.util.Arrays;
import java.util.Iterator;

public final class SelectionKeySet extends AbstractSet {
    /**
     * Starts with 1024 slots, and add doubles the array when it is full.
     */
    public SelectionKey[] keys = new SelectionKey[1024];
    public int size;

    /**
     * Nulls the slots from i up to the old size, then empties the set. Slots below i keep their
     * references until they are overwritten.
     */
    public final void truncate(int i) {
        Arrays.fill(this.keys, i, this.size, (Object) null);
        this.size = 0;
    }

    public final boolean add(Object obj) {
        SelectionKey selectionKey = (SelectionKey) obj;
        // Null keys are rejected and not counted.
        if (selectionKey == null) {
            return false;
        }
        int i = this.size;
        SelectionKey[] selectionKeyArr = this.keys;
        // Example: with 1024 keys stored, the next add copies them into a 2048-slot array.
        if (i == selectionKeyArr.length) {
            SelectionKey[] selectionKeyArr2 = new SelectionKey[selectionKeyArr.length << 1];
            System.arraycopy(selectionKeyArr, 0, selectionKeyArr2, 0, i);
            this.keys = selectionKeyArr2;
            selectionKeyArr = selectionKeyArr2;
        }
        selectionKeyArr[this.size] = selectionKey;
        this.size++;
        return true;
    }

    public final boolean contains(Object obj) {
        SelectionKey[] selectionKeyArr = this.keys;
        int i = this.size;
        for (int i2 = 0; i2 < i; i2++) {
            // Calls equals on each stored key in turn, so lookup time grows with size.
            if (selectionKeyArr[i2].equals(obj)) {
                return true;
            }
        }
        return false;
    }

    public final Iterator iterator() {
        return new SelectionKeyIterator(this, 1);
    }

    public final boolean remove(Object obj) {
        // Always reports that nothing was removed and leaves the array unchanged.
        return false;
    }

    public final int size() {
        return this.size;
    }
}
