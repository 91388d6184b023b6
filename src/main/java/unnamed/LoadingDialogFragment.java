/*
 * Fragment based on se that shows an mo dialog built from its context and theme. Before
 * dismissing, it makes sure the dialog's i field is set and reads it.
 */
package unnamed;

import android.app.Dialog;
import android.os.Bundle;

public class LoadingDialogFragment extends se {
    @Override
    public final void dismiss() {
        Dialog dialog = getDialog();
        if (dialog instanceof mo) {
            mo typedDialog = (mo) dialog;
            // Calls h() first so that i is set before it is read.
            if (typedDialog.i == null) {
                typedDialog.h();
            }
            boolean z = typedDialog.i.isHideable();
        }
        // This call runs whether or not the dialog is an mo.
        super.dismiss();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new mo(requireContext(), getTheme());
    }
}
