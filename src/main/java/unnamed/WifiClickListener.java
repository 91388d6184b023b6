package unnamed;

import android.view.View;

import com.talvirio.inkco.feature.device.wifi.DeviceWifiSelectFragment;

/** Clicks of the Wi-Fi selection screen: 0 back (leaves the screen), 1 scans again. */
public final class WifiClickListener implements View.OnClickListener {
    public final DeviceWifiSelectFragment fragment;
    public final int kind;

    public WifiClickListener(DeviceWifiSelectFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        if (this.kind == 0) {
            new WifiSelectActions(this.fragment, 4).invoke();
            return;
        }
        this.fragment.getViewModel().refreshNetworks(false);
    }
}
