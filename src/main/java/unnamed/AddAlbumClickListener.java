package unnamed;

import android.view.View;

/**
 * Cancel of the add-album sheet: closes it.
 */
public final class AddAlbumClickListener implements View.OnClickListener {
    public final int kind;
    public final AddAlbumDialogFragment dialog;

    public AddAlbumClickListener(int kind, AddAlbumDialogFragment dialog) {
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        this.dialog.isDismissing = true;
        this.dialog.dismiss();
    }
}
