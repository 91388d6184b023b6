package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Views of fragment_album_destination that the move/copy target page uses.
 */
public final class AlbumDestinationBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ImageView buttonCreateAlbum;
    public final RecyclerView recyclerAlbums;
    public final ConstraintLayout layoutRoot;
    public final TextView textTitle;
    public final Toolbar toolbar;
    /** The toolbar, under the name the insets listener reads it by. */
    public final Toolbar topBar;

    public AlbumDestinationBinding(ConstraintLayout root, ImageView buttonCreateAlbum, RecyclerView recyclerAlbums, ConstraintLayout layoutRoot, TextView textTitle, Toolbar toolbar) {
        this.root = root;
        this.buttonCreateAlbum = buttonCreateAlbum;
        this.recyclerAlbums = recyclerAlbums;
        this.layoutRoot = layoutRoot;
        this.textTitle = textTitle;
        this.toolbar = toolbar;
        this.topBar = toolbar;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
