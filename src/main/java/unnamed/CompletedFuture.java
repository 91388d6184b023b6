package unnamed;

import java.util.concurrent.Future;

/**
 * A completed operation: whether it succeeded, and why it failed (null when it didn't).
 */
public interface CompletedFuture extends Future {
    boolean succeeded();

    Throwable cause();
}
