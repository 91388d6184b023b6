package unnamed;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

/**
 * Views of dialog_change_password that the change-password sheet uses.
 */
public final class DialogChangePasswordBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ImageButton buttonClose;
    public final MaterialButton buttonConfirm;
    public final ImageButton buttonToggleCurrentPassword;
    public final ImageButton buttonToggleNewPassword;
    public final ImageButton buttonToggleRepeatedPassword;
    public final EditText editCurrentPassword;
    public final EditText editNewPassword;
    public final EditText editRepeatedPassword;
    public final TextView textAgreement;

    public DialogChangePasswordBinding(ConstraintLayout root, ImageButton buttonClose, MaterialButton buttonConfirm, ImageButton buttonToggleCurrentPassword, ImageButton buttonToggleNewPassword, ImageButton buttonToggleRepeatedPassword, EditText editCurrentPassword, EditText editNewPassword, EditText editRepeatedPassword, TextView textAgreement) {
        this.root = root;
        this.buttonClose = buttonClose;
        this.buttonConfirm = buttonConfirm;
        this.buttonToggleCurrentPassword = buttonToggleCurrentPassword;
        this.buttonToggleNewPassword = buttonToggleNewPassword;
        this.buttonToggleRepeatedPassword = buttonToggleRepeatedPassword;
        this.editCurrentPassword = editCurrentPassword;
        this.editNewPassword = editNewPassword;
        this.editRepeatedPassword = editRepeatedPassword;
        this.textAgreement = textAgreement;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
