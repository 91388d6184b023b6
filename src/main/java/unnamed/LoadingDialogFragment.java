package unnamed;

import android.app.Dialog;

public class LoadingDialogFragment extends se {
    @Override
    public final void X() {
        Dialog dialog = m0;
        if (dialog instanceof mo) {
            mo typedDialog = (mo) dialog;
            // Calls h() first so that i is set before its J field is read.
            if (typedDialog.i == null) {
                typedDialog.h();
            }
            boolean z = typedDialog.i.J;
        }
        // Reached for every dialog type, not only mo.
        Z(false, false);
    }

    @Override
    public Dialog b0() {
        return new mo(j(), a0());
    }
}
