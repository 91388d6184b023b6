package unnamed;

import java.util.concurrent.TimeUnit;

/** Converts a timeout to whole milliseconds for HttpClientBuilder, as OkHttp checks durations. */
public final class TimeUtils {

    private TimeUtils() {
    }

    public static int toMillis(long duration, TimeUnit unit) {
        if (duration < 0L) throw new IllegalStateException("timeout < 0");
        long millis = unit.toMillis(duration);
        if (millis > Integer.MAX_VALUE) throw new IllegalArgumentException("timeout too large.");
        if (millis == 0L && duration > 0L) throw new IllegalArgumentException("timeout too small.");
        return (int) millis;
    }
}
