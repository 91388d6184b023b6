package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Keeps count of the pieces of work that were handed out and have not ended yet; a runner calls
 * finish() when one of them ends, whether it returned or threw.
 */
public class TaskTracker {
    public final AtomicInteger running = new AtomicInteger();

    /** Marks one piece of work as ended. */
    public void finish() {
        running.decrementAndGet();
    }
}
