/*
 * Handles a click on the device rename screen according to the action code given at construction:
 * 0 pops the navigation back stack, and any other value saves the entered name through the
 * fragment.
 */
package unnamed;

import android.view.View;

import androidx.navigation.fragment.NavHostFragment;

import com.talvirio.inkco.feature.device.rename.DeviceRenameFragment;

public final class DeviceRenameClickListener implements View.OnClickListener {
    public final int action;
    public final DeviceRenameFragment fragment;

    public DeviceRenameClickListener(DeviceRenameFragment deviceRenameFragment, int i) {
        this.action = i;
        this.fragment = deviceRenameFragment;
    }

    @Override
    public final void onClick(View view) {
        int i = this.action;
        DeviceRenameFragment fragment = this.fragment;
        switch (i) {
            case 0:
                NavHostFragment.findNavController(fragment).popBackStack();
                return;
            // Every non-zero action takes this branch, not just 1.
            default:
                fragment.saveName();
                return;
        }
    }
}
