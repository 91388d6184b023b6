package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

/** Walks the nodes of a LinkedEntryMap from nextNode up to and including end. */
public final class EntryIterator implements Iterator {

    public MapNode nextNode;

    public MapNode end;

    @Override
    public boolean hasNext() {
        return nextNode != null;
    }

    @Override
    public Object next() {
        MapNode node = nextNode;
        if (node == null) {
            throw new NoSuchElementException();
        }
        nextNode = (node == end) ? null : node.next;
        return node;
    }
}
