package unnamed;

import kotlin.LazyThreadSafetyMode;

/**
 * How a lazy value guards its first computation against other threads.
 */
public enum r91 {
    SYNCHRONIZED(LazyThreadSafetyMode.SYNCHRONIZED),
    PUBLICATION(LazyThreadSafetyMode.PUBLICATION),
    NONE(LazyThreadSafetyMode.NONE);

    public final LazyThreadSafetyMode mode;

    r91(LazyThreadSafetyMode mode) {
        this.mode = mode;
    }
}
