package unnamed;

/**
 * Looks up the Unsafe offset of a long field by its name.
 */
public final class FieldUpdaters {
    public static long newLongUpdater(Class type, String fieldName) {
        try {
            return UnsafeAccess.UNSAFE.objectFieldOffset(type.getDeclaredField(fieldName));
        } catch (NoSuchFieldException e) {
            throw new RuntimeException(e);
        }
    }

    private FieldUpdaters() {
    }
}
