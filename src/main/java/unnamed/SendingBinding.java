package unnamed;

import android.view.View;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Views of the sending panel (viewPhotoSending) of fragment_photo_send_progress.
 */
public final class SendingBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final TextView textProgress;
    public final TextView textStatusDescription;
    public final int kind;
    /** The same views under the names the render code uses. */
    public final TextView textPercent;
    public final TextView textStage;

    public SendingBinding(ConstraintLayout root, TextView textProgress, TextView textStatusDescription, int kind) {
        this.root = root;
        this.textProgress = textProgress;
        this.textStatusDescription = textStatusDescription;
        this.kind = kind;
        this.textPercent = textProgress;
        this.textStage = textStatusDescription;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
