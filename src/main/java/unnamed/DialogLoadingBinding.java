package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * The views of R.layout.dialog_loading: the frame and the text under the progress indicator.
 */
public final class DialogLoadingBinding implements ViewBinding {
    public final FrameLayout root;
    public final TextView message;

    public DialogLoadingBinding(FrameLayout root, TextView message) {
        this.root = root;
        this.message = message;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
