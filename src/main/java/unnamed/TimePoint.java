package unnamed;

import java.time.Instant;

/** A point in time, held as a java.time.Instant. */
public final class TimePoint {

    public final Instant instant;

    public TimePoint(Instant instant) {
        this.instant = instant;
    }

    @Override
    public String toString() {
        return instant.toString();
    }
}
