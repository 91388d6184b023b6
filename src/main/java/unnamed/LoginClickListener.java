package unnamed;

import android.view.View;

/**
 * Clicks of the sign-in sheet: 0 closes it, 1 goes back to password sign-in, 2 is the primary
 * button (what it does follows the mode), 3 switches to code sign-in, 4 to the forgotten-password
 * form, 5 toggles between creating an account and signing in.
 */
public final class LoginClickListener implements View.OnClickListener {
    public final LoginFragment2 fragment;
    public final int index;

    public LoginClickListener(LoginFragment2 fragment, int index) {
        this.fragment = fragment;
        this.index = index;
    }

    @Override
    public final void onClick(View v) {
        LoginFragment2 fragment = this.fragment;
        switch (this.index) {
            case 0:
                fragment.dismiss();
                return;
            case 1:
                fragment.switchMode(LoginMode.PASSWORD);
                return;
            case 2:
                submit(fragment);
                return;
            case 3:
                fragment.switchMode(LoginMode.CODE_LOGIN);
                return;
            case 4:
                fragment.switchMode(LoginMode.FORGOT_PASSWORD);
                return;
            default:
                fragment.switchMode(fragment.mode == LoginMode.REGISTER ? LoginMode.PASSWORD : LoginMode.REGISTER);
                return;
        }
    }

    private static void submit(LoginFragment2 fragment) {
        LoginBinding bind = (LoginBinding) fragment.binding.content;
        LoginViewModel viewModel = fragment.getViewModel();
        String email = bind.emailInput.getText().toString().trim();
        String password = bind.passwordInput.getText().toString();
        switch (fragment.mode) {
            case PASSWORD:
                viewModel.signIn(email, password);
                return;
            case REGISTER:
                viewModel.register(email, password);
                return;
            case FORGOT_PASSWORD:
                viewModel.verifyResetCode(email, bind.codeInput.getText().toString());
                return;
            case SET_PASSWORD:
                viewModel.setNewPassword(password);
                return;
            default:
                return;
        }
    }
}
