package unnamed;

import java.util.concurrent.atomic.AtomicLong;

import io.reactivex.internal.util.BackpressureHelper;

/**
 * Demand bookkeeping of a stream subscriber, handed to RxJava's helper (Long.MAX_VALUE means
 * unbounded).
 */
public final class Navigation {
    /** Adds n to the demand, capped at Long.MAX_VALUE; returns the demand before. */
    public static long addRequested(AtomicLong requested, long n) {
        return BackpressureHelper.add(requested, n);
    }

    /** Takes one unit of demand for a value sent. */
    public static long consume(AtomicLong requested) {
        return BackpressureHelper.produced(requested, 1L);
    }

    private Navigation() {
    }
}
