package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * The user picked a Wi-Fi network: go on to its password screen.
 */
public final class NetworkSelected implements WifiSelectEvent {
    public final WifiNetwork network;

    public NetworkSelected(WifiNetwork network) {
        this.network = network;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof NetworkSelected && Intrinsics.areEqual(network, ((NetworkSelected) other).network);
    }

    @Override
    public int hashCode() {
        return network == null ? 0 : network.hashCode();
    }
}
