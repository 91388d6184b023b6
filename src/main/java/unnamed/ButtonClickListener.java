package unnamed;

import android.view.View;

/**
 * Buttons of the change-password sheet: 0 closes it, 1 to 3 show or hide the current, new and
 * repeated password, 4 changes the password.
 */
public final class ButtonClickListener implements View.OnClickListener {
    public final ChangePasswordDialogFragment dialog;
    public final int index;

    public ButtonClickListener(ChangePasswordDialogFragment dialog, int index) {
        this.dialog = dialog;
        this.index = index;
    }

    @Override
    public final void onClick(View v) {
        ChangePasswordDialogFragment dialog = this.dialog;
        DialogChangePasswordBinding binding = dialog.binding;
        switch (this.index) {
            case 0:
                dialog.dismiss();
                return;
            case 1:
                dialog.currentPasswordVisible = !dialog.currentPasswordVisible;
                ChangePasswordDialogFragment.setPasswordVisible(binding.editCurrentPassword, binding.buttonToggleCurrentPassword, dialog.currentPasswordVisible);
                return;
            case 2:
                dialog.newPasswordVisible = !dialog.newPasswordVisible;
                ChangePasswordDialogFragment.setPasswordVisible(binding.editNewPassword, binding.buttonToggleNewPassword, dialog.newPasswordVisible);
                return;
            case 3:
                dialog.repeatedPasswordVisible = !dialog.repeatedPasswordVisible;
                ChangePasswordDialogFragment.setPasswordVisible(binding.editRepeatedPassword, binding.buttonToggleRepeatedPassword, dialog.repeatedPasswordVisible);
                return;
            default:
                ((ChangePasswordViewModel) dialog.viewModel.getValue()).changePassword(binding.editCurrentPassword.getText().toString(), binding.editNewPassword.getText().toString());
                return;
        }
    }
}
