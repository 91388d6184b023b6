/*
 * Producer that performs one of several actions for the Wi-Fi selection fragment, chosen by the
 * index given at construction.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;

import kotlin.Unit;

import com.talvirio.inkco.feature.device.wifi.DeviceWifiSelectFragment;

public final class WifiSelectActions implements Producer {
    public final int index;
    public final DeviceWifiSelectFragment fragment;

    public WifiSelectActions(DeviceWifiSelectFragment deviceWifiSelectFragment, int i) {
        this.index = i;
        this.fragment = deviceWifiSelectFragment;
    }

    @Override
    public final Object invoke() {
        int i = this.index;
        Unit unit = Unit.INSTANCE;
        DeviceWifiSelectFragment fragment = this.fragment;
        // Index 0 builds a list adapter whose callback passes the chosen network to the view
        // model. Indexes 1 and 2 open the system Wi-Fi and location settings, and 3 opens this
        // app's details page, all through the fragment's result launcher. Any other index cancels
        // provisioning and navigates up. Each case except index 0 returns Unit.
        switch (i) {
            case 0:
                return new WifiListAdapter(network -> fragment.getViewModel().selectNetwork(network));
            case 1:
                fragment.resultLauncher.launch(new Intent("android.settings.WIFI_SETTINGS"));
                return unit;
            case 2:
                fragment.resultLauncher.launch(new Intent("android.settings.LOCATION_SOURCE_SETTINGS"));
                return unit;
            case 3:
                Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS", Uri.fromParts("package", fragment.requireContext().getPackageName(), null));
                fragment.resultLauncher.launch(intent);
                return unit;
            default:
                fragment.getViewModel().provisioningSession.cancel();
                NavHelper.findNavController(fragment).navigateUp();
                return unit;
        }
    }
}
