package unnamed;

import java.util.IdentityHashMap;

/**
 * Per-thread caches of the network code (the address matchers by address type).
 */
public final class ThreadLocalState {
    private static final ThreadLocal STATE = ThreadLocal.withInitial(ThreadLocalState::new);

    public IdentityHashMap matcherCache;

    public static ThreadLocalState get() {
        return (ThreadLocalState) STATE.get();
    }
}
