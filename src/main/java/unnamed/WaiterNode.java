package unnamed;

import java.util.concurrent.locks.LockSupport;

/**
 * A thread waiting for a future, in a stack of waiters.
 */
public final class WaiterNode {
    public volatile Thread thread;
    public volatile WaiterNode next;

    public WaiterNode() {
        this.thread = Thread.currentThread();
    }

    /** Wakes the waiting thread, if it still waits. */
    public void unpark() {
        Thread waiter = this.thread;
        if (waiter != null) {
            this.thread = null;
            LockSupport.unpark(waiter);
        }
    }
}
