/*
 * Implements FutureAtomicHelper's compare-and-set operations by locking on the node, so each swap
 * compares the current field by reference identity and writes it under that node's monitor. The
 * lazy setters write their field directly, with no lock.
 */
package unnamed;

public final class AtomicStateUpdater extends FutureAtomicHelper {
    @Override
    public final boolean casLink(FutureState node, WaiterNode expected, WaiterNode update) {
        synchronized (node) {
            if (node.link != expected) return false;
            node.link = update;
            return true;
        }
    }

    @Override
    public final boolean casPayload(FutureState node, Object expected, Object update) {
        synchronized (node) {
            if (node.payload != expected) return false;
            node.payload = update;
            return true;
        }
    }

    @Override
    public final boolean casState(FutureState node, ListenerNode expected) {
        // Unlike the other two swaps, the new value is fixed: on a match, state always becomes
        // ListenerNode.CLEARED.
        ListenerNode target = ListenerNode.CLEARED;
        synchronized (node) {
            if (node.state != expected) return false;
            node.state = target;
            return true;
        }
    }

    @Override
    public final void setNextLazy(WaiterNode node, WaiterNode update) {
        node.next = update;
    }

    @Override
    public final void setWaiterLazy(WaiterNode node, Thread update) {
        node.thread = update;
    }
}
