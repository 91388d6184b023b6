package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Watches a password field. Fields 0 to 2 are the change-password sheet's current, new and repeated
 * password: each change re-checks whether the password can be changed. Field 3 is the Wi-Fi
 * password screen's field.
 */
public final class PasswordTextWatcher implements TextWatcher {
    public final int field;
    public final Object owner;

    public PasswordTextWatcher(int field, Object owner) {
        this.field = field;
        this.owner = owner;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        if (this.owner instanceof ChangePasswordDialogFragment) {
            ((ChangePasswordDialogFragment) this.owner).updateSubmitButton();
        } else if (this.owner instanceof com.talvirio.inkco.feature.device.wifi.password.DeviceWifiPasswordFragment) {
            // Field 3: the Wi-Fi password goes to the screen's view model.
            ((com.talvirio.inkco.feature.device.wifi.password.DeviceWifiPasswordFragment) this.owner).getViewModel()
                    .updatePassword(editable == null ? "" : editable.toString());
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }
}
