package unnamed;

import android.view.View;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Views of fragment_device_search that DeviceSearchFragment uses.
 */
public final class DeviceSearchBinding implements BaseViewBinding {
    public final ConstraintLayout root;
    public final Toolbar toolbar;
    public final DataHolder searchBinding;
    public final ViewDeviceSearchFailBinding failBinding;

    public DeviceSearchBinding(ConstraintLayout root, Toolbar toolbar, DataHolder searchBinding, ViewDeviceSearchFailBinding failBinding) {
        this.root = root;
        this.toolbar = toolbar;
        this.searchBinding = searchBinding;
        this.failBinding = failBinding;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
