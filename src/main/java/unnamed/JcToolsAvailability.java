/*
 * During class initialization, checks once whether a privileged lookup yields an object, records
 * the result in UNSAFE_AVAILABILITY and logs it at debug level.
 */
package unnamed;

import java.security.AccessController;

public abstract class JcToolsAvailability {

    public static boolean UNSAFE_AVAILABILITY;

    static {
        // The lookup runs only when PlatformSupport reports availability; otherwise the flag ends
        // up false.
        Object unsafeInstanceCandidate = PlatformSupport.isAvailable()
                ? AccessController.doPrivileged(new PrivilegedLookup(3))
                : null;
        if (unsafeInstanceCandidate == null) {
            PlatformSupport.logger.debug("org.jctools-core.MpscChunkedArrayQueue: unavailable");
            UNSAFE_AVAILABILITY = false;
        } else {
            PlatformSupport.logger.debug("org.jctools-core.MpscChunkedArrayQueue: available");
            UNSAFE_AVAILABILITY = true;
        }
    }
}
