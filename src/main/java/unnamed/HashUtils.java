package unnamed;

import java.util.Objects;

/**
 * Steps of a data class hashCode: each adds the hash of one field to the running value, then
 * multiplies by the factor, as in (acc + value.hashCode()) * factor. A null value counts as 0.
 */
public final class HashUtils {
    private HashUtils() {
    }

    public static int combine(Object value, int acc, int factor) {
        return (acc + Objects.hashCode(value)) * factor;
    }

    public static int combine(int value, int acc, int factor) {
        return (acc + Integer.hashCode(value)) * factor;
    }

    public static int combine(long value, int acc, int factor) {
        return (acc + Long.hashCode(value)) * factor;
    }

    /** The message followed by the number, e.g. "Given invalid width: -1". */
    public static String appendInt(int value, String message) {
        return message + value;
    }
}
