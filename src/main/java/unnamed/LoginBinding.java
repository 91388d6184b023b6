package unnamed;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

/**
 * The form inside the sign-in sheet (loginContainer of dialog_login).
 */
public final class LoginBinding implements ViewBinding {
    public final ConstraintLayout container;
    public final TextView getCodeButton;
    public final MaterialButton primaryButton;
    public final ImageButton confirmPasswordToggleButton;
    public final ImageButton passwordToggleButton;
    public final ConstraintLayout codeField;
    public final FrameLayout confirmPasswordField;
    public final EditText codeInput;
    public final EditText confirmPasswordInput;
    public final EditText emailInput;
    public final EditText passwordInput;
    public final ImageView backButton;
    public final ImageView closeButton;
    public final ImageView titleIcon;
    public final FrameLayout passwordField;
    public final TextView codeLoginButton;
    public final TextView forgotPasswordButton;
    public final TextView secondaryButton;
    public final TextView tipText;
    public final TextView titleText;

    public LoginBinding(ConstraintLayout container, TextView getCodeButton, MaterialButton primaryButton, ImageButton confirmPasswordToggleButton, ImageButton passwordToggleButton, ConstraintLayout codeField, FrameLayout confirmPasswordField, EditText codeInput, EditText confirmPasswordInput, EditText emailInput, EditText passwordInput, ImageView backButton, ImageView closeButton, ImageView titleIcon, FrameLayout passwordField, TextView codeLoginButton, TextView forgotPasswordButton, TextView secondaryButton, TextView tipText, TextView titleText) {
        this.container = container;
        this.getCodeButton = getCodeButton;
        this.primaryButton = primaryButton;
        this.confirmPasswordToggleButton = confirmPasswordToggleButton;
        this.passwordToggleButton = passwordToggleButton;
        this.codeField = codeField;
        this.confirmPasswordField = confirmPasswordField;
        this.codeInput = codeInput;
        this.confirmPasswordInput = confirmPasswordInput;
        this.emailInput = emailInput;
        this.passwordInput = passwordInput;
        this.backButton = backButton;
        this.closeButton = closeButton;
        this.titleIcon = titleIcon;
        this.passwordField = passwordField;
        this.codeLoginButton = codeLoginButton;
        this.forgotPasswordButton = forgotPasswordButton;
        this.secondaryButton = secondaryButton;
        this.tipText = tipText;
        this.titleText = titleText;
    }

    @Override
    public final View getRoot() {
        return this.container;
    }
}
