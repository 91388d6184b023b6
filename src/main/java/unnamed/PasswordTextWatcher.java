package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Watches a password field of the change-password sheet (0 current, 1 new, 2 repeated) and
 * re-checks whether the password can be changed.
 */
public final class PasswordTextWatcher implements TextWatcher {
    public final int field;
    public final ChangePasswordDialogFragment dialog;

    public PasswordTextWatcher(int field, ChangePasswordDialogFragment dialog) {
        this.field = field;
        this.dialog = dialog;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        this.dialog.updateSubmitButton();
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }
}
