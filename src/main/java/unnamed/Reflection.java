package unnamed;

import kotlin.reflect.KClass;

/**
 * The Kotlin class of a Java class.
 */
public final class Reflection {
    private Reflection() {
    }

    public static KClass getOrCreateKotlinClass(Class type) {
        return kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(type);
    }

    public static KClass a(Class type) {
        return getOrCreateKotlinClass(type);
    }

    public static KClass kotlinClass(Class type) {
        return getOrCreateKotlinClass(type);
    }
}
