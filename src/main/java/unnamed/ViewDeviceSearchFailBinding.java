package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Views of the failure panel (viewDeviceSearchFail) of fragment_device_search.
 */
public final class ViewDeviceSearchFailBinding implements ViewBinding {
    public final int kind;
    public final ConstraintLayout root;
    public final FrameLayout buttonSearchAgain;

    public ViewDeviceSearchFailBinding(int kind, ConstraintLayout root, FrameLayout buttonSearchAgain) {
        this.kind = kind;
        this.root = root;
        this.buttonSearchAgain = buttonSearchAgain;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
