/*
 * Holds one AtomicInteger counter, starting at zero, for atomic updates across threads.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

public final class CounterHolder {
    public final AtomicInteger counter = new AtomicInteger(0);
}
