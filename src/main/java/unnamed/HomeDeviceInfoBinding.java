package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Views of view_home_device_info that HomeDeviceInfoView keeps.
 */
public final class HomeDeviceInfoBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final TextView textConnected;
    public final TextView textDeviceName;
    public final int kind;

    public HomeDeviceInfoBinding(ConstraintLayout root, TextView textConnected, TextView textDeviceName, int kind) {
        this.root = root;
        this.textConnected = textConnected;
        this.textDeviceName = textDeviceName;
        this.kind = kind;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
