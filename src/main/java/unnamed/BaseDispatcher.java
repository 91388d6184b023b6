package unnamed;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs the work handed to it on one background thread of its own, one piece after another in the
 * order it was queued.
 */
public abstract class BaseDispatcher {
    public final WorkQueue taskQueue = new WorkQueue();

    /** The queue of a dispatcher: enqueue runs task after everything queued before it. */
    public static final class WorkQueue {
        public final ExecutorService executor = Executors.newSingleThreadExecutor();

        public final void enqueue(Runnable task) {
            executor.execute(task);
        }
    }
}
