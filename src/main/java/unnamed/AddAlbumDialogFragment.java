/*
 * Inflates the add-album dialog layout into a binding, pre-fills the name field from the fragment
 * arguments and wires the two buttons. inflateBinding runs first and returns the binding that
 * bindView then fills. bindView reads the initial name once and hands it, with the binding, to the
 * confirm listener.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;
import com.inkco.timepouch.R;

public final class AddAlbumDialogFragment extends BaseViewBindingFragment<AddAlbumDialogBinding> {

    public boolean isDismissing;

    @Override
    public final ViewBinding inflateBinding(LayoutInflater inflater, FrameLayout container) {
        View inflate = inflater.inflate(R.layout.dialog_add_album, container, false);
        // id always holds the view being looked up, so the failure message after the nested checks
        // names the first view found missing.
        int id;
        id = R.id.buttonCancel;
        MaterialButton buttonCancel = (MaterialButton) ViewBindings.findChildViewById(inflate, R.id.buttonCancel);
        if (buttonCancel != null) {
            id = R.id.buttonConfirm;
            MaterialButton buttonConfirm = (MaterialButton) ViewBindings.findChildViewById(inflate, R.id.buttonConfirm);
            if (buttonConfirm != null) {
                id = R.id.editName;
                EditText editName = (EditText) ViewBindings.findChildViewById(inflate, R.id.editName);
                if (editName != null) {
                    // The title text view is only checked for presence; it is not stored in the
                    // binding.
                    if ((TextView) ViewBindings.findChildViewById(inflate, R.id.textAddAlbum) != null) {
                        return new AddAlbumDialogBinding((FrameLayout) inflate, buttonCancel, buttonConfirm, editName);
                    }
                    id = R.id.textAddAlbum;
                }
            }
        }
        // Reached when any lookup returns null, with id naming the view that failed.
        ChannelFactory.throwMissingView("Missing required view with ID: ".concat(inflate.getResources().getResourceName(id)));
        return null;
    }

    @Override
    public final void bindView(ViewBinding binding) {
        AddAlbumDialogBinding b = (AddAlbumDialogBinding) binding;
        String name = "";
        String string = requireArguments().getString("album_create_arg_name");
        // A missing argument falls back to an empty name, so the field starts blank.
        if (string == null) {
            string = name;
        }
        b.editName.setText(string);
        EditText editText = b.editName;
        // Puts the cursor after the pre-filled text, e.g. at index 5 for a five-character name.
        editText.setSelection(editText.getText().length());

        b.buttonCancel.setOnClickListener(new AddAlbumClickListener(1, this));
        // The confirm listener gets the binding and the initial name string as read above.
        b.buttonConfirm.setOnClickListener(new AddAlbumConfirmClickListener(b, string, this, 2));
    }
}
