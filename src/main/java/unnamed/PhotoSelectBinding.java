package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.button.MaterialButton;
import com.talvirio.inkco.component.AspectRatioImageView;
import com.talvirio.inkco.component.PreviewShimmerView;
import eightbitlab.com.blurview.BlurTarget;
import eightbitlab.com.blurview.BlurView;

/**
 * Views of fragment_photo_select that PhotoSelectFragment uses.
 */
public final class PhotoSelectBinding extends FragmentPhotoSelectBinding implements ViewBinding {
    public final CoordinatorLayout root;
    public final BlurView blurAlbumPopup;
    public final FrameLayout buttonEmptyCamera;
    public final FrameLayout buttonEmptySystemAlbum;
    public final MaterialButton buttonSend;
    public final CardView cardAlbumSelector;
    public final CardView cardDirection;
    public final ImageView imageAlbumArrow;
    public final ImageView imageDirection;
    public final ImageView imageEmptyPhoto;
    public final AspectRatioImageView imagePreview;
    public final FrameLayout layoutAlbumPopup;
    public final FrameLayout layoutAlbumPopupLayer;
    public final LinearLayout layoutAlbumSelector;
    public final ConstraintLayout layoutEmptyPhotoState;
    public final FrameLayout layoutEmptyPreview;
    public final BlurTarget photoSelectBlurTarget;
    public final ConstraintLayout photoSelectContent;
    public final RecyclerView recyclerAlbums;
    public final RecyclerView recyclerPhotos;
    public final CoordinatorLayout rootLayout;
    /** The root again, under the name the screen posts its delayed work to. */
    public final CoordinatorLayout rootView;
    public final ShimmerFrameLayout shimmerPhotoSkeleton;
    public final TextView textAlbumName;
    public final TextView textEmptyPhotoHint;
    public final Toolbar toolbar;
    public final PreviewShimmerView viewPreviewShimmer;

    public PhotoSelectBinding(CoordinatorLayout root, BlurView blurAlbumPopup, FrameLayout buttonEmptyCamera, FrameLayout buttonEmptySystemAlbum, MaterialButton buttonSend, CardView cardAlbumSelector, CardView cardDirection, ImageView imageAlbumArrow, ImageView imageDirection, ImageView imageEmptyPhoto, AspectRatioImageView imagePreview, FrameLayout layoutAlbumPopup, FrameLayout layoutAlbumPopupLayer, LinearLayout layoutAlbumSelector, ConstraintLayout layoutEmptyPhotoState, FrameLayout layoutEmptyPreview, BlurTarget photoSelectBlurTarget, ConstraintLayout photoSelectContent, RecyclerView recyclerAlbums, RecyclerView recyclerPhotos, CoordinatorLayout rootLayout, ShimmerFrameLayout shimmerPhotoSkeleton, TextView textAlbumName, TextView textEmptyPhotoHint, Toolbar toolbar, PreviewShimmerView viewPreviewShimmer) {
        super(layoutAlbumPopupLayer, layoutAlbumPopup, blurAlbumPopup, photoSelectBlurTarget, cardAlbumSelector, photoSelectContent);
        this.root = root;
        this.blurAlbumPopup = blurAlbumPopup;
        this.buttonEmptyCamera = buttonEmptyCamera;
        this.buttonEmptySystemAlbum = buttonEmptySystemAlbum;
        this.buttonSend = buttonSend;
        this.cardAlbumSelector = cardAlbumSelector;
        this.cardDirection = cardDirection;
        this.imageAlbumArrow = imageAlbumArrow;
        this.imageDirection = imageDirection;
        this.imageEmptyPhoto = imageEmptyPhoto;
        this.imagePreview = imagePreview;
        this.layoutAlbumPopup = layoutAlbumPopup;
        this.layoutAlbumPopupLayer = layoutAlbumPopupLayer;
        this.layoutAlbumSelector = layoutAlbumSelector;
        this.layoutEmptyPhotoState = layoutEmptyPhotoState;
        this.layoutEmptyPreview = layoutEmptyPreview;
        this.photoSelectBlurTarget = photoSelectBlurTarget;
        this.photoSelectContent = photoSelectContent;
        this.recyclerAlbums = recyclerAlbums;
        this.recyclerPhotos = recyclerPhotos;
        this.rootLayout = rootLayout;
        this.rootView = rootLayout;
        this.shimmerPhotoSkeleton = shimmerPhotoSkeleton;
        this.textAlbumName = textAlbumName;
        this.textEmptyPhotoHint = textEmptyPhotoHint;
        this.toolbar = toolbar;
        this.viewPreviewShimmer = viewPreviewShimmer;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
