/*
 * Handles clicks on the device about screen, acting through the fragment's navigation controller.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.inkco.timepouch.R;
import com.talvirio.inkco.feature.device.about.DeviceAboutFragment;

/**
 * kind 0 goes back, and any other value opens the rename screen.
 */
public final class DeviceAboutClickListener implements View.OnClickListener {
    public final int kind;
    public final DeviceAboutFragment fragment;

    public DeviceAboutClickListener(DeviceAboutFragment deviceAboutFragment, int i) {
        this.kind = i;
        this.fragment = deviceAboutFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                DeviceAboutFragment deviceAboutFragment = this.fragment;
                // popBackStack returns a boolean that is ignored here, so a click does nothing
                // visible when there is no entry to pop.
                NavHostFragment.findNavController(deviceAboutFragment).popBackStack();
                return;
            default:
                DeviceAboutFragment deviceAboutFragment2 = this.fragment;
                NavController navigator = NavHostFragment.findNavController(deviceAboutFragment2);
                // The serial number is read from deviceArgs at click time and passed under the key
                // deviceSn, so the rename screen gets the device whose about page is showing.
                String str = ((DeviceArgs) deviceAboutFragment2.deviceArgs.getValue()).deviceSn;
                navigator.getClass();
                Bundle bundle = new Bundle();
                bundle.putString("deviceSn", str);
                navigator.navigate(R.id.action_deviceAboutFragment_to_deviceRenameFragment, bundle);
                return;
        }
    }
}
