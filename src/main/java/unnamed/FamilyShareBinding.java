package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Views of dialog_family_share that FamilyShareDialogFragment uses.
 */
public final class FamilyShareBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final FrameLayout buttonDownload;
    public final ImageView imageQrCode;
    public final ConstraintLayout posterCard;
    public final ImageView previewArea;

    public FamilyShareBinding(ConstraintLayout root, FrameLayout buttonDownload, ImageView imageQrCode, ConstraintLayout posterCard, ImageView previewArea) {
        this.root = root;
        this.buttonDownload = buttonDownload;
        this.imageQrCode = imageQrCode;
        this.posterCard = posterCard;
        this.previewArea = previewArea;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
