package unnamed;

/**
 * Argument checks that throw with the argument's name.
 */
public final class DeviceDetailFactory {
    public static Object checkNotNull(String name, Object value) {
        if (value == null) {
            throw new NullPointerException(name);
        }
        return value;
    }

    public static Object requireNotNull(String name, Object value) {
        return checkNotNull(name, value);
    }

    public static Object requireNonNull(String name, Object value) {
        return checkNotNull(name, value);
    }

    public static int checkPositiveOrZero(int value, String name) {
        if (value < 0) {
            throw new IllegalArgumentException(name + " : " + value + " (expected: >= 0)");
        }
        return value;
    }

    public static int validateOption(int value, String name) {
        return checkPositiveOrZero(value, name);
    }

    public static int checkLength(int value, String name) {
        return checkPositiveOrZero(value, name);
    }

    /** Size of an optional string property: its identifier byte and the string, or 0 when absent. */
    public static int optionalLength(TopicFilter value) {
        return value == null ? 0 : 1 + value.encodedLength();
    }

    private DeviceDetailFactory() {
    }
}
