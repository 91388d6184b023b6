package unnamed;

import java.util.ArrayList;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * A result completed later with succeed or fail; its listeners run on its executor (directly
 * when it has none).
 */
public class PendingResult implements FutureResult, ListenableResult {
    public final ExecutorHandle executor;
    public final ArrayList listeners = new ArrayList();
    public boolean done;
    public Object value;
    public Throwable failure;

    public PendingResult(ExecutorHandle executor) {
        this.executor = executor;
    }

    public final void succeed(Object value) {
        complete(value, null);
    }

    public final void fail(Throwable failure) {
        complete(null, failure);
    }

    private void complete(Object value, Throwable failure) {
        ArrayList toNotify;
        synchronized (this) {
            if (this.done) {
                throw new IllegalStateException("complete already: " + this);
            }
            this.done = true;
            this.value = value;
            this.failure = failure;
            toNotify = new ArrayList(this.listeners);
            this.listeners.clear();
            notifyAll();
        }
        for (Object listener : toNotify) {
            notifyListener((ResultListener2) listener);
        }
    }

    /** Cancelling fails the result with a CancellationException, if it isn't done yet. */
    @Override
    public final boolean cancel(boolean mayInterruptIfRunning) {
        synchronized (this) {
            if (this.done) {
                return false;
            }
        }
        fail(new CancellationException());
        return true;
    }

    @Override
    public final synchronized boolean isCancelled() {
        return this.failure instanceof CancellationException;
    }

    @Override
    public final synchronized Object get() throws InterruptedException, ExecutionException {
        while (!this.done) {
            wait();
        }
        return report();
    }

    @Override
    public final synchronized Object get(long timeout, TimeUnit unit)
            throws InterruptedException, ExecutionException, TimeoutException {
        long deadline = System.nanoTime() + unit.toNanos(timeout);
        while (!this.done) {
            long left = deadline - System.nanoTime();
            if (left <= 0) {
                throw new TimeoutException();
            }
            TimeUnit.NANOSECONDS.timedWait(this, left);
        }
        return report();
    }

    private Object report() throws ExecutionException {
        if (this.failure instanceof CancellationException) {
            throw (CancellationException) this.failure;
        }
        if (this.failure != null) {
            throw new ExecutionException(this.failure);
        }
        return this.value;
    }

    private void notifyListener(ResultListener2 listener) {
        if (this.executor == null) {
            listener.onResult(this);
        } else {
            this.executor.execute(() -> listener.onResult(this));
        }
    }

    @Override
    public final void addListener(ResultListener2 listener) {
        synchronized (this) {
            if (!this.done) {
                this.listeners.add(listener);
                return;
            }
        }
        notifyListener(listener);
    }

    public final synchronized Object getNow() {
        return this.value;
    }

    @Override
    public final synchronized boolean isDone() {
        return this.done;
    }

    @Override
    public final synchronized boolean succeeded() {
        return this.done && this.failure == null;
    }

    @Override
    public final synchronized Throwable cause() {
        return this.failure;
    }
}
