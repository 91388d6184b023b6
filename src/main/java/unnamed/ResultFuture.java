package unnamed;

import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

/**
 * The future of an asynchronous channel operation.
 */
public interface ResultFuture extends Future {
    ResultFuture await() throws InterruptedException;

    boolean await(long timeout, TimeUnit unit) throws InterruptedException;

    Throwable cause();

    Object getNow();

    boolean isCancellable();

    boolean isSuccess();
}
