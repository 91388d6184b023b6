package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

/** A shared count, such as the elements still to be handled by a ConcurrentCollector. */
public final class CounterBox {
    public final AtomicInteger counter;

    public CounterBox(int initial) {
        this.counter = new AtomicInteger(initial);
    }
}
