package unnamed;

/** Throw helpers of the view bindings. */
public final class ExceptionUtils {
    private ExceptionUtils() {
    }

    /** A required view is missing from the layout. */
    public static void throwNullPointer(String message) {
        throw new NullPointerException(message);
    }
}
