package unnamed;

/**
 * Kotlin class references: X::class for a Java class.
 */
public final class fe2 {
    private fe2() {
    }

    /** The Kotlin class of type. */
    public static pv a(Class type) {
        return pv.of(type);
    }
}
