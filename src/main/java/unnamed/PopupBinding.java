package unnamed;

import android.widget.LinearLayout;

/**
 * The views of popup_album_photo_action that AlbumPhotoActionPopup keeps: its root.
 */
public final class PopupBinding {
    public LinearLayout root;
}
