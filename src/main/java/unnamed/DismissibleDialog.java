package unnamed;

import android.app.Dialog;

import androidx.fragment.app.DialogFragment;

/**
 * A dialog shown as a fragment (AndroidX DialogFragment); dialog is the one it shows once started.
 */
public abstract class DismissibleDialog extends DialogFragment {
    public Dialog dialog;

    @Override
    public void onStart() {
        super.onStart();
        this.dialog = getDialog();
    }
}
