package unnamed;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;

import com.google.android.material.button.MaterialButton;

/**
 * Views of dialog_add_album that AddAlbumDialogFragment uses.
 */
public final class AddAlbumDialogBinding implements ViewBinding {
    public final FrameLayout root;
    public final MaterialButton buttonCancel;
    public final MaterialButton buttonConfirm;
    public final EditText editName;

    public AddAlbumDialogBinding(FrameLayout root, MaterialButton buttonCancel, MaterialButton buttonConfirm, EditText editName) {
        this.root = root;
        this.buttonCancel = buttonCancel;
        this.buttonConfirm = buttonConfirm;
        this.editName = editName;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
