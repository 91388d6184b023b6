package unnamed;

/**
 * Short names of objects for toString texts.
 */
public final class ObjectNames {
    public static String nameOf(Object object) {
        return object == null ? "null_object" : object.getClass().getSimpleName();
    }

    private ObjectNames() {
    }
}
