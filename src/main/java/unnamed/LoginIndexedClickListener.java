package unnamed;

import android.view.View;

/**
 * Buttons inside the sign-in form: 0 asks for an emailed code, 1 shows or hides the password,
 * 2 shows or hides the password confirmation.
 */
public final class LoginIndexedClickListener implements View.OnClickListener {
    public final LoginFragment2 fragment;
    public final LoginBinding binding;
    public final int index;

    public LoginIndexedClickListener(LoginFragment2 fragment, LoginBinding binding, int index) {
        this.fragment = fragment;
        this.binding = binding;
        this.index = index;
    }

    @Override
    public final void onClick(View v) {
        LoginBinding bind = this.binding;
        switch (this.index) {
            case 0:
                this.fragment.getViewModel().sendResetCode(bind.emailInput.getText().toString());
                return;
            case 1:
                // 145 is a visible password, 129 a hidden one.
                LoginFragment2.setPasswordVisibility(bind.passwordInput, bind.passwordToggleButton, bind.passwordInput.getInputType() != 145);
                return;
            default:
                LoginFragment2.setPasswordVisibility(bind.confirmPasswordInput, bind.confirmPasswordToggleButton, bind.confirmPasswordInput.getInputType() != 145);
                return;
        }
    }
}
