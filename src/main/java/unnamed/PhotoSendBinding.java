package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.talvirio.inkco.component.AspectRatioImageView;

/**
 * Views of fragment_photo_send that PhotoSendFragment uses.
 */
public final class PhotoSendBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final FrameLayout buttonSend;
    public final CardView cardBootable;
    public final AspectRatioImageView imagePreview;
    public final LinearLayout layoutPrepareError;
    public final LinearLayout layoutPreparing;
    public final TextView textDeviceName;
    public final TextView textPrepareError;
    public final TextView textPreparing;
    public final TextView textResolution;
    public final TextView textRetry;
    public final Toolbar toolbar;
    /** The same views under the names the render code uses. */
    public final TextView textSubtitle;
    public final View errorView;
    public final View progressView;
    public final TextView textProgress;

    public PhotoSendBinding(ConstraintLayout root, FrameLayout buttonSend, CardView cardBootable, AspectRatioImageView imagePreview, LinearLayout layoutPrepareError, LinearLayout layoutPreparing, TextView textDeviceName, TextView textPrepareError, TextView textPreparing, TextView textResolution, TextView textRetry, Toolbar toolbar) {
        this.root = root;
        this.buttonSend = buttonSend;
        this.cardBootable = cardBootable;
        this.imagePreview = imagePreview;
        this.layoutPrepareError = layoutPrepareError;
        this.layoutPreparing = layoutPreparing;
        this.textDeviceName = textDeviceName;
        this.textPrepareError = textPrepareError;
        this.textPreparing = textPreparing;
        this.textResolution = textResolution;
        this.textRetry = textRetry;
        this.toolbar = toolbar;
        this.textSubtitle = textResolution;
        this.errorView = layoutPrepareError;
        this.progressView = layoutPreparing;
        this.textProgress = textPreparing;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
