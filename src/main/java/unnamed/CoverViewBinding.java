package unnamed;

import android.view.View;
import android.widget.FrameLayout;

import com.talvirio.inkco.component.AlbumCoverPhotoView;

/**
 * Parts of an album cover: the coloured tray and the three fanned photos.
 */
public final class CoverViewBinding implements ViewBinding {
    public final FrameLayout root;
    public final View tray;
    public final AlbumCoverPhotoView firstPhoto;
    public final AlbumCoverPhotoView secondPhoto;
    public final AlbumCoverPhotoView thirdPhoto;

    public CoverViewBinding(FrameLayout root, View tray, AlbumCoverPhotoView firstPhoto, AlbumCoverPhotoView secondPhoto, AlbumCoverPhotoView thirdPhoto) {
        this.root = root;
        this.tray = tray;
        this.firstPhoto = firstPhoto;
        this.secondPhoto = secondPhoto;
        this.thirdPhoto = thirdPhoto;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
