package unnamed;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * What the platform offers: whether sun.misc.Unsafe can be used.
 */
public final class PlatformSupport {
    public static final Logger logger = LogManager.getLogger(PlatformSupport.class);

    private static final boolean UNSAFE_PRESENT = java.security.AccessController.doPrivileged(new PrivilegedLookup(3)) != null;

    public static boolean hasUnsafe() {
        return UNSAFE_PRESENT;
    }

    public static boolean isUnsafeAvailable() {
        return UNSAFE_PRESENT;
    }

    public static boolean isAvailable() {
        return UNSAFE_PRESENT;
    }

    private PlatformSupport() {
    }
}
