package unnamed;

import java.util.concurrent.Executor;

/**
 * The scheduler the client delivers results to its callers on.
 */
public final class ei2 {
    public final Executor executor;

    public ei2(Executor executor) {
        this.executor = executor;
    }
}
