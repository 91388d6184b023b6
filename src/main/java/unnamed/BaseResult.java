package unnamed;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;

/**
 * A result that is complete from the start (succeeded or failed); executor is where its listeners
 * would be notified.
 */
public abstract class BaseResult implements FutureResult, ListenableResult {
    public final ExecutorHandle executor;

    public BaseResult(ExecutorHandle executor) {
        this.executor = executor;
    }

    public abstract Throwable getThrowable();

    public abstract boolean isSuccess();

    public abstract Object getRemoteAddress();

    @Override
    public final boolean succeeded() {
        return isSuccess();
    }

    @Override
    public final Throwable cause() {
        return getThrowable();
    }

    @Override
    public final boolean isDone() {
        return true;
    }

    @Override
    public final boolean cancel(boolean mayInterruptIfRunning) {
        return false;
    }

    @Override
    public final boolean isCancelled() {
        return false;
    }

    @Override
    public final Object get() throws ExecutionException {
        if (!isSuccess()) {
            throw new ExecutionException(getThrowable());
        }
        return getRemoteAddress();
    }

    @Override
    public final Object get(long timeout, TimeUnit unit) throws ExecutionException {
        return get();
    }

    /** The result is already complete, so the listener runs at once. */
    @Override
    public final void addListener(ResultListener2 listener) {
        listener.onResult(this);
    }
}
