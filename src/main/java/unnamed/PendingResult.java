package unnamed;

import java.util.ArrayList;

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
        }
        for (Object listener : toNotify) {
            notifyListener((ResultListener2) listener);
        }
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
