package unnamed;

import android.view.View;
import android.widget.FrameLayout;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import eightbitlab.com.blurview.BlurTarget;
import eightbitlab.com.blurview.BlurView;

/**
 * The album list views of the photo select screen under the names its album list code uses:
 * the overlay (and the panel the list is placed in), the list itself, its blur, the blur's
 * source, the album title card it opens from, and the content root.
 */
public abstract class FragmentPhotoSelectBinding {
    public final FrameLayout albumOverlay;
    public final FrameLayout albumPanel;
    public final FrameLayout albumList;
    public final BlurView albumBlur;
    public final BlurTarget blurTarget;
    public final CardView albumTitle;
    public final ConstraintLayout contentRoot;

    protected FragmentPhotoSelectBinding(FrameLayout albumOverlay, FrameLayout albumList, BlurView albumBlur,
            BlurTarget blurTarget, CardView albumTitle, ConstraintLayout contentRoot) {
        this.albumOverlay = albumOverlay;
        this.albumPanel = albumOverlay;
        this.albumList = albumList;
        this.albumBlur = albumBlur;
        this.blurTarget = blurTarget;
        this.albumTitle = albumTitle;
        this.contentRoot = contentRoot;
    }
}
