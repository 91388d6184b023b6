package unnamed;

import android.view.View;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Views of the success panel (viewPhotoSuccess) of fragment_photo_send_progress.
 */
public final class SuccessBinding implements ViewBinding {
    public final int kind;
    public final ConstraintLayout root;
    public final TextView textSendDevice;
    /** The same view under the name the render code uses. */
    public final TextView textSentTo;

    public SuccessBinding(int kind, ConstraintLayout root, TextView textSendDevice) {
        this.kind = kind;
        this.root = root;
        this.textSendDevice = textSendDevice;
        this.textSentTo = textSendDevice;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
