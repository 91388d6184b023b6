package unnamed;

import java.net.InetSocketAddress;

/**
 * Tells whether an address is of the type this connector handles (InetSocketAddress).
 */
public final class AddressMatcher {
    public final boolean matches(Object address) {
        return address instanceof InetSocketAddress;
    }
}
