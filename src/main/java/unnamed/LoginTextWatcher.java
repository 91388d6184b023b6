package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Watches the sign-in form: 0 the code field (kept in the form state), 1 the password and 2 its
 * confirmation (both re-check the primary button and the mismatch hint).
 */
public final class LoginTextWatcher implements TextWatcher {
    public final LoginFragment2 fragment;
    public final int kind;

    public LoginTextWatcher(LoginFragment2 fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        if (this.kind == 0) {
            this.fragment.getViewModel().updateCode(editable != null ? editable.toString() : "");
            return;
        }
        this.fragment.updateConfirmError();
        this.fragment.updateSubmitButton((LoginUiState) this.fragment.getViewModel().getUiState().getValue());
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }
}
