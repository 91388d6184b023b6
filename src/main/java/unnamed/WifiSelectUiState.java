package unnamed;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

/**
 * What the Wi-Fi network list shows: the networks found and whether a scan is running.
 */
public final class WifiSelectUiState {
    public final List networks;
    public final boolean scanning;

    public WifiSelectUiState(List networks, boolean scanning) {
        this.networks = networks;
        this.scanning = scanning;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof WifiSelectUiState)) {
            return false;
        }
        WifiSelectUiState state = (WifiSelectUiState) other;
        return Intrinsics.areEqual(networks, state.networks) && scanning == state.scanning;
    }

    @Override
    public int hashCode() {
        return (networks == null ? 0 : networks.hashCode()) * 31 + (scanning ? 1 : 0);
    }
}
