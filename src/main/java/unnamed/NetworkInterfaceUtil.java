/*
 * Returns the sub-interfaces of a network interface, looked up inside a privileged action. A
 * shared empty enumeration is substituted when the action yields null.
 */
package unnamed;

import java.net.NetworkInterface;
import java.security.AccessController;
import java.util.Collections;
import java.util.Enumeration;

public abstract class NetworkInterfaceUtil {
    public static final Enumeration EMPTY_ENUMERATION = Collections.enumeration(Collections.EMPTY_LIST);

    public static Enumeration getSubInterfaces(final NetworkInterface nic) {
        // Looked up as a privileged action; falls back to an empty enumeration.
        Enumeration subInterfaces =
                (Enumeration) AccessController.doPrivileged(
                        new PrivilegedSupplier(4, nic)
                );

        // Because of this fallback, callers never receive null.
        if (subInterfaces != null) {
            return subInterfaces;
        }

        return EMPTY_ENUMERATION;
    }
}
