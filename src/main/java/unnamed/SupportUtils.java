package unnamed;

/**
 * Small shared checks.
 */
public final class SupportUtils {
    public static Object checkNotNull(String name, Object value) {
        if (value == null) {
            throw new NullPointerException(name + " must not be null");
        }
        return value;
    }

    private SupportUtils() {
    }
}
