package unnamed;

import java.util.concurrent.Executor;

/** One listener of a future: the task, the executor that runs it, and the next node. */
public final class ListenerNode {

    /** Installed once the listeners have been run; no more are added after it. */
    public static final ListenerNode CLEARED = new ListenerNode(null, null);

    public final Runnable task;

    public final Executor executor;

    public ListenerNode next;

    public ListenerNode(Runnable task, Executor executor) {
        this.task = task;
        this.executor = executor;
    }
}
