/*
 * Implements LongCounter on top of AtomicLong, so add, increment and value map directly onto its
 * atomic operations and updates from several threads are not lost.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicLong;

public final class LongCounter2 extends AtomicLong implements LongCounter {
    @Override
    public final void add(long amount) {
        addAndGet(amount);
    }

    @Override
    public final void increment() {
        incrementAndGet();
    }

    @Override
    public final long value() {
        return get();
    }
}
