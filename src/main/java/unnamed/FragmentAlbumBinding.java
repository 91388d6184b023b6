package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * Views of fragment_album that AlbumFragment uses.
 */
public final class FragmentAlbumBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final RecyclerView recyclerAlbums;
    public final ShimmerFrameLayout shimmerAlbumSkeleton;
    public final ImageView textAddAlbum;
    public final TextView textAlbumSummary;

    public FragmentAlbumBinding(ConstraintLayout root, RecyclerView recyclerAlbums, ShimmerFrameLayout shimmerAlbumSkeleton, ImageView textAddAlbum, TextView textAlbumSummary) {
        this.root = root;
        this.recyclerAlbums = recyclerAlbums;
        this.shimmerAlbumSkeleton = shimmerAlbumSkeleton;
        this.textAddAlbum = textAddAlbum;
        this.textAlbumSummary = textAlbumSummary;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
