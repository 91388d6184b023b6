package unnamed;

import java.lang.reflect.Field;
import java.security.PrivilegedAction;

/**
 * Privileged lookups chosen by kind. Kind 3 reads the Unsafe instance (null when it can't be had).
 */
public final class PrivilegedLookup implements PrivilegedAction {
    public final int kind;

    public PrivilegedLookup(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object run() {
        switch (this.kind) {
            case 3:
                try {
                    Field field = Class.forName("sun.misc.Unsafe").getDeclaredField("theUnsafe");
                    field.setAccessible(true);
                    return field.get(null);
                } catch (Throwable e) {
                    return null;
                }
            default:
                return null;
        }
    }
}
