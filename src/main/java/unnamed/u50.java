package unnamed;

import java.util.concurrent.ThreadPoolExecutor;

/**
 * Background tasks told apart by kind. Kind 4 is a loader's run: the loader has nothing to load
 * beyond its assets, so the callback is told that the load failed, and the loader's one-thread
 * executor is shut down afterwards.
 */
public final class u50 implements Runnable {
    public final Object owner;
    public final Object callback;
    public final Object executor;
    public final int kind;

    public u50(Object owner, Object callback, Object executor, int kind) {
        this.owner = owner;
        this.callback = callback;
        this.executor = executor;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 4:
                try {
                    ((zw1) callback).onFailed(new UnsupportedOperationException(
                            owner.getClass().getName() + " loads certificates, not this resource"));
                } finally {
                    ((ThreadPoolExecutor) executor).shutdown();
                }
                return;
            case 7:
                // An unsubscribe goes to the unsubscribe handler on the client's event loop.
                ((iq1) owner).d((uq1) executor, (wp1) callback);
                return;
            default:
                throw new IllegalStateException("No task of kind " + kind);
        }
    }
}
