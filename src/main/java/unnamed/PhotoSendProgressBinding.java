package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.google.android.material.button.MaterialButton;
import com.talvirio.inkco.component.AspectRatioImageView;

/**
 * Views of fragment_photo_send_progress that PhotoSendProgressFragment uses, with its failed,
 * sending and success panels.
 */
public final class PhotoSendProgressBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final MaterialButton buttonBackMain;
    public final MaterialButton buttonRetry;
    public final AspectRatioImageView imagePreview;
    public final FrameLayout layoutImageLoading;
    public final ConstraintLayout layoutPreviewContainer;
    public final ConstraintLayout rootLayout;
    public final Toolbar toolbar;
    /** The toolbar, under the name the insets listener reads it by. */
    public final Toolbar topBar;
    public final ConstraintLayoutRoot viewPhotoFailed;
    public final SendingBinding viewPhotoSending;
    public final SuccessBinding viewPhotoSuccess;
    /** The loading view over the preview (layoutImageLoading), and the preview it gives way to. */
    public final View layoutProgress;
    public final View layoutSuccess;
    /** The same views under the names the render code uses. */
    public final View previewContainer;
    public final SendingBinding progressLayout;
    public final SuccessBinding successLayout;
    public final ConstraintLayoutRoot failureLayout;
    public final MaterialButton buttonPrimary;
    public final MaterialButton buttonSecondary;

    public PhotoSendProgressBinding(ConstraintLayout root, MaterialButton buttonBackMain, MaterialButton buttonRetry, AspectRatioImageView imagePreview, FrameLayout layoutImageLoading, ConstraintLayout layoutPreviewContainer, ConstraintLayout rootLayout, Toolbar toolbar, ConstraintLayoutRoot viewPhotoFailed, SendingBinding viewPhotoSending, SuccessBinding viewPhotoSuccess) {
        this.root = root;
        this.buttonBackMain = buttonBackMain;
        this.buttonRetry = buttonRetry;
        this.imagePreview = imagePreview;
        this.layoutImageLoading = layoutImageLoading;
        this.layoutPreviewContainer = layoutPreviewContainer;
        this.rootLayout = rootLayout;
        this.toolbar = toolbar;
        this.topBar = toolbar;
        this.viewPhotoFailed = viewPhotoFailed;
        this.viewPhotoSending = viewPhotoSending;
        this.viewPhotoSuccess = viewPhotoSuccess;
        this.layoutProgress = layoutImageLoading;
        this.layoutSuccess = imagePreview;
        this.previewContainer = layoutPreviewContainer;
        this.progressLayout = viewPhotoSending;
        this.successLayout = viewPhotoSuccess;
        this.failureLayout = viewPhotoFailed;
        this.buttonPrimary = buttonRetry;
        this.buttonSecondary = buttonBackMain;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
