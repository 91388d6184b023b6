/*
 * Exposes a LongAdder's current sum through the CounterValue interface.
 */
package unnamed;

import java.util.concurrent.atomic.LongAdder;

public final class LongAdderCounter extends LongAdder implements CounterValue {
    @Override
    public long value() {
        return longValue();
    }
}
