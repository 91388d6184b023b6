/*
 * Privileged action that does one of two network lookups, chosen by kind, and can be passed to
 * AccessController.doPrivileged. Kind 0 reads the hardware address of a NetworkInterface. Any
 * other kind resolves a host name to an InetAddress.
 */
package unnamed;

import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.net.UnknownHostException;
import java.security.PrivilegedExceptionAction;

public final class AddressLookupAction implements PrivilegedExceptionAction {
    public final int kind;
    public final Object target;

    public AddressLookupAction(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object run() throws SocketException, UnknownHostException {
        int kind = this.kind;
        Object target = this.target;
        // target must match kind: a NetworkInterface for 0 and a String host name otherwise, or
        // the cast throws ClassCastException.
        switch (kind) {
            case 0:
                return ((NetworkInterface) target).getHardwareAddress();
            default:
                return InetAddress.getByName((String) target);
        }
    }
}
