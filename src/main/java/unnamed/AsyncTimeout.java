package unnamed;

import java.io.IOException;
import java.io.InterruptedIOException;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * A timeout around one operation at a time: enter before it, exit after it; exit tells whether
 * the operation ran past its timeout or deadline. A watchdog thread calls timedOut when the
 * operation is still running at its timeout.
 */
public class AsyncTimeout extends Timeout {
    public static final ScheduledThreadPoolExecutor WATCHDOG = new ScheduledThreadPoolExecutor(1, runnable -> {
        Thread thread = new Thread(runnable, "Okio Watchdog");
        thread.setDaemon(true);
        return thread;
    });

    public long startNanos;
    public boolean inQueue;
    public volatile boolean fired;
    public ScheduledFuture pending;

    /** Called by the watchdog when the operation is still running at its timeout. */
    public void timedOut() {
    }

    public void enter() {
        if (this.inQueue) {
            throw new IllegalStateException("Unbalanced enter/exit");
        }
        this.inQueue = true;
        this.startNanos = System.nanoTime();
        this.fired = false;
        long waitNanos = this.timeoutNanos;
        if (this.hasDeadline) {
            long untilDeadline = this.deadlineNanoTime - this.startNanos;
            waitNanos = waitNanos == 0 ? untilDeadline : Math.min(waitNanos, untilDeadline);
        }
        if (waitNanos > 0 || this.hasDeadline) {
            this.pending = WATCHDOG.schedule(() -> {
                this.fired = true;
                timedOut();
            }, Math.max(0L, waitNanos), TimeUnit.NANOSECONDS);
        }
    }

    public boolean exit() {
        if (!this.inQueue) {
            return false;
        }
        this.inQueue = false;
        if (this.pending != null) {
            this.pending.cancel(false);
            this.pending = null;
        }
        if (this.fired) {
            return true;
        }
        long now = System.nanoTime();
        boolean timedOut = this.timeoutNanos != 0 && now - this.startNanos >= this.timeoutNanos;
        return timedOut || (this.hasDeadline && this.deadlineNanoTime - now <= 0);
    }

    public IOException newTimeoutException(IOException cause) {
        InterruptedIOException e = new InterruptedIOException("timeout");
        if (cause != null) {
            e.initCause(cause);
        }
        return e;
    }
}
