package unnamed;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.talvirio.inkco.component.AspectRatioImageView;

/**
 * The views of fragment_album_photo_preview that the preview page keeps.
 */
public final class AlbumPreviewBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final FrameLayout buttonPushDevice;
    public final AspectRatioImageView imagePreview;
    public final FrameLayout layoutFrame;
    public final FrameLayout layoutPreviewContainer;
    public final Toolbar toolbar;
    /** The same views under the names the render code uses. */
    public final AspectRatioImageView imagePhoto;
    public final FrameLayout buttonSend;

    public AlbumPreviewBinding(ConstraintLayout root, FrameLayout buttonPushDevice, AspectRatioImageView imagePreview,
            FrameLayout layoutFrame, FrameLayout layoutPreviewContainer, Toolbar toolbar) {
        this.root = root;
        this.buttonPushDevice = buttonPushDevice;
        this.imagePreview = imagePreview;
        this.layoutFrame = layoutFrame;
        this.layoutPreviewContainer = layoutPreviewContainer;
        this.toolbar = toolbar;
        this.imagePhoto = imagePreview;
        this.buttonSend = buttonPushDevice;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
