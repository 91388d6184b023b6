package unnamed;

import android.view.View;

import androidx.navigation.fragment.NavHostFragment;

import com.talvirio.inkco.feature.device.wifi.password.DeviceWifiPasswordFragment;

/** Clicks of the Wi-Fi password screen: 0 back, 1 remember the password or not, 2 connect. */
public final class WifiPasswordClickListener implements View.OnClickListener {
    public final DeviceWifiPasswordFragment fragment;
    public final int kind;

    public WifiPasswordClickListener(DeviceWifiPasswordFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                NavHostFragment.findNavController(this.fragment).navigateUp();
                return;
            case 1:
                this.fragment.getViewModel().toggleRememberPassword();
                return;
            default:
                this.fragment.getViewModel().submit();
        }
    }
}
