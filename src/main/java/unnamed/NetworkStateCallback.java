/*
 * Reports each network's gain and loss to a ProvisioningController through onNetworkChanged,
 * passing true when the network becomes available and false when it is lost.
 */
package unnamed;

import android.net.ConnectivityManager;
import android.net.Network;

public final class NetworkStateCallback extends ConnectivityManager.NetworkCallback {
    public final ProvisioningController owner;

    public NetworkStateCallback(ProvisioningController owner) {
        this.owner = owner;
    }

    @Override
    public final void onAvailable(Network network) {
        owner.onNetworkChanged(network, true);
    }

    @Override
    public final void onLost(Network network) {
        owner.onNetworkChanged(network, false);
    }
}
