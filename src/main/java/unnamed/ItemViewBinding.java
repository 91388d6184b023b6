package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Views of item_provisioning_wifi, one Wi-Fi network in the list.
 */
public final class ItemViewBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ImageView imageWifiLock;
    public final ImageView imageWifiSignal;
    public final TextView textWifiName;
    public final View viewDivider;
    public final int kind;

    public ItemViewBinding(ConstraintLayout root, ImageView imageWifiLock, ImageView imageWifiSignal, TextView textWifiName, View viewDivider, int kind) {
        this.root = root;
        this.imageWifiLock = imageWifiLock;
        this.imageWifiSignal = imageWifiSignal;
        this.textWifiName = textWifiName;
        this.viewDivider = viewDivider;
        this.kind = kind;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
