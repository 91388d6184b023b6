package unnamed;

import android.view.View;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.progressindicator.CircularProgressIndicator;

/**
 * Views of fragment_device_wifi_select that DeviceWifiSelectFragment uses.
 */
public final class WifiSelectBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final CircularProgressIndicator progressRefresh;
    public final RecyclerView recyclerWifiNetworks;
    public final TextView textRefresh;
    public final Toolbar toolbar;

    public WifiSelectBinding(ConstraintLayout root, CircularProgressIndicator progressRefresh, RecyclerView recyclerWifiNetworks, TextView textRefresh, Toolbar toolbar) {
        this.root = root;
        this.progressRefresh = progressRefresh;
        this.recyclerWifiNetworks = recyclerWifiNetworks;
        this.textRefresh = textRefresh;
        this.toolbar = toolbar;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
