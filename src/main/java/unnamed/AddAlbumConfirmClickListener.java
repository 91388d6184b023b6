package unnamed;

import android.os.Bundle;
import android.view.View;

/**
 * Confirm of the add-album sheet: hands the entered name (falling back to the initial one) to the
 * caller as the fragment result "album_create_result", then closes.
 */
public final class AddAlbumConfirmClickListener implements View.OnClickListener {
    public final AddAlbumDialogBinding binding;
    public final String initialName;
    public final AddAlbumDialogFragment dialog;
    public final int kind;

    public AddAlbumConfirmClickListener(AddAlbumDialogBinding binding, String initialName, AddAlbumDialogFragment dialog, int kind) {
        this.binding = binding;
        this.initialName = initialName;
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public final void onClick(View v) {
        String name = this.binding.editName.getText().toString().trim();
        if (name.isEmpty()) {
            name = this.initialName.trim();
        }
        if (name.isEmpty()) {
            return;
        }
        Bundle result = new Bundle();
        result.putString("album_create_arg_name", name);
        this.dialog.getParentFragmentManager().setFragmentResult("album_create_result", result);
        this.dialog.isDismissing = true;
        this.dialog.dismiss();
    }
}
