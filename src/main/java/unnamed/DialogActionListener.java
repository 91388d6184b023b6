package unnamed;

import android.os.Bundle;
import android.widget.EditText;

/**
 * Buttons of the album-create sheet: 0 closes it; 1 hands the entered name and the picked colour
 * index to the caller as a fragment result under the request key, then closes.
 */
public final class DialogActionListener implements android.view.View.OnClickListener {
    public final AlbumCreateDialog dialog;
    public final int action;

    public DialogActionListener(AlbumCreateDialog dialog, int action) {
        this.dialog = dialog;
        this.action = action;
    }

    @Override
    public final void onClick(android.view.View v) {
        AlbumCreateDialog dialog = this.dialog;
        if (this.action == 0) {
            dialog.dismiss();
            return;
        }
        String name = ((EditText) dialog.getBinding().albumNameEdit).getText().toString().trim();
        // An empty name creates nothing; the sheet stays open.
        if (name.isEmpty()) {
            return;
        }
        String requestKey = dialog.requireArguments().getString("overseas_album_create_request_key");
        if (requestKey != null) {
            Bundle result = new Bundle();
            result.putString("overseas_album_create_name", name);
            result.putInt("overseas_album_create_color_index", dialog.colorIndex);
            dialog.getParentFragmentManager().setFragmentResult(requestKey, result);
        }
        dialog.dismiss();
    }
}
