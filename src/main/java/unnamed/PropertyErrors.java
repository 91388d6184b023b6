package unnamed;

import kotlin.UninitializedPropertyAccessException;

/**
 * Errors for a late-initialised property read before it was set.
 */
public final class PropertyErrors {
    private PropertyErrors() {
    }

    public static void throwUninitialized(String propertyName) {
        throw new UninitializedPropertyAccessException("lateinit property " + propertyName + " has not been initialized");
    }
}
