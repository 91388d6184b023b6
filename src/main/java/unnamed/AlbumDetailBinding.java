package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * The views of fragment_album_detail that the album detail page keeps.
 */
public final class AlbumDetailBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ImageView buttonCopySelected;
    public final AppCompatImageView buttonDeleteSelected;
    public final View buttonMoveSelected;
    public final ImageView imageRename;
    public final ConstraintLayout layoutSelectionActions;
    public final RecyclerView recyclerPhotos;
    public final ConstraintLayout layoutRoot;
    public final ShimmerFrameLayout shimmerSkeleton;
    public final TextView textAlbumName;
    public final TextView textCancel;
    public final ConstraintLayout toolbar;
    /** The same views under the names the render code uses. */
    public final TextView textTitle;
    public final View selectionHeader;
    public final View selectionFooter;
    public final View buttonRemove;
    public final View buttonSend;
    public final View buttonMove;

    public AlbumDetailBinding(ConstraintLayout root, ImageView buttonCopySelected, AppCompatImageView buttonDeleteSelected,
            View buttonMoveSelected, ImageView imageRename, ConstraintLayout layoutSelectionActions, RecyclerView recyclerPhotos,
            ConstraintLayout layoutRoot, ShimmerFrameLayout shimmerSkeleton, TextView textAlbumName, TextView textCancel,
            ConstraintLayout toolbar) {
        this.root = root;
        this.buttonCopySelected = buttonCopySelected;
        this.buttonDeleteSelected = buttonDeleteSelected;
        this.buttonMoveSelected = buttonMoveSelected;
        this.imageRename = imageRename;
        this.layoutSelectionActions = layoutSelectionActions;
        this.recyclerPhotos = recyclerPhotos;
        this.layoutRoot = layoutRoot;
        this.shimmerSkeleton = shimmerSkeleton;
        this.textAlbumName = textAlbumName;
        this.textCancel = textCancel;
        this.toolbar = toolbar;
        this.textTitle = textAlbumName;
        this.selectionHeader = textCancel;
        this.selectionFooter = layoutSelectionActions;
        this.buttonRemove = buttonDeleteSelected;
        this.buttonSend = buttonCopySelected;
        this.buttonMove = buttonMoveSelected;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
