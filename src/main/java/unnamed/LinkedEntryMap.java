/*
 * Insertion-ordered map held as a doubly linked list of MapNode entries, with no hashing:
 * putIfAbsent scans from head and appends at tail. Every iterator, including those created inside
 * equals, hashCode and toString, is recorded in a WeakHashMap, so the registry does not keep
 * finished iterators reachable.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;
import java.util.WeakHashMap;

public final class LinkedEntryMap implements Iterable {

    public MapNode head;
    public MapNode tail;
    public final WeakHashMap iteratorRegistry = new WeakHashMap<EntryIterator, Boolean>();
    public int size = 0;

    /**
     * Returns the existing value when the key is present and leaves it unchanged; otherwise it
     * appends a new node and returns null. Lookup is linear in size.
     */
    public final Object putIfAbsent(EntryKey setter, ActivatableNode activatablePropertyChange) {
        for (MapNode n = this.head; n != null; n = n.next) {
            if (n.key.equals(setter)) {
                return n.value;
            }
        }
        MapNode n = new MapNode(setter, activatablePropertyChange);
        size++;
        if (this.tail == null) {
            this.head = n;
            this.tail = n;
        } else {
            this.tail.next = n;
            n.prev = this.tail;
            this.tail = n;
        }
        return null;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        } else if (!(obj instanceof LinkedEntryMap)) {
            return false;
        }
        LinkedEntryMap other = (LinkedEntryMap) obj;
        // Entries are compared pairwise in list order, so maps holding the same entries added in a
        // different order are not equal.
        if (this.size != other.size) {
            return false;
        }
        Iterator iter1 = this.iterator();
        Iterator iter2 = other.iterator();
        while (iter1.hasNext() && iter2.hasNext()) {
            Map.Entry o1 = (Map.Entry) iter1.next();
            Object o2 = iter2.next();
            if (o1 == null && o2 != null || o1 != null && !o1.equals(o2)) {
                return false;
            }
        }
        return !iter1.hasNext() && !iter2.hasNext();
    }

    @Override
    public final int hashCode() {
        // Summing entry hashes ignores order, so maps that are equal under equals still hash
        // alike.
        int h = 0;
        for (Iterator iter = this.iterator(); iter.hasNext(); ) {
            h += ((Map.Entry) iter.next()).hashCode();
        }
        return h;
    }

    @Override
    public final Iterator iterator() {
        // The iterator starts at the current head and records the current tail as its end.
        MapNode iteratorHead = this.head;
        MapNode iteratorTail = this.tail;
        EntryIterator iter = new EntryIterator();
        iter.end = iteratorTail;
        iter.nextNode = iteratorHead;
        this.iteratorRegistry.put(iter, Boolean.FALSE);
        return iter;
    }

    @Override
    public final String toString() {
        StringBuilder sb = (new StringBuilder()).append('[');
        for (Iterator iter = this.iterator(); iter.hasNext(); ) {
            sb.append(((Map.Entry) iter.next()).toString());
            if (iter.hasNext()) {
                sb.append(", ");
            }
        }
        return sb.append(']').toString();
    }
}
