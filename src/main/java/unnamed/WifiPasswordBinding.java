package unnamed;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.google.android.material.button.MaterialButton;

/**
 * Views of fragment_device_wifi_password that DeviceWifiPasswordFragment uses.
 */
public final class WifiPasswordBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final MaterialButton buttonConnect;
    public final EditText editWifiPassword;
    public final ImageView imageRememberPassword;
    public final LinearLayout layoutRememberPassword;
    public final TextView textTip;
    public final TextView textTitle;
    public final TextView textWifiName;
    public final Toolbar toolbar;
    /** The same views under the names the render code uses (the password row is the remember-password row). */
    public final TextView textSsid;
    public final EditText editPassword;
    public final View passwordLabel;
    public final View passwordDivider;
    public final ImageView imageRememberCheckbox;
    public final MaterialButton buttonNext;

    public WifiPasswordBinding(ConstraintLayout root, MaterialButton buttonConnect, EditText editWifiPassword, ImageView imageRememberPassword, LinearLayout layoutRememberPassword, TextView textTip, TextView textTitle, TextView textWifiName, Toolbar toolbar) {
        this.root = root;
        this.buttonConnect = buttonConnect;
        this.editWifiPassword = editWifiPassword;
        this.imageRememberPassword = imageRememberPassword;
        this.layoutRememberPassword = layoutRememberPassword;
        this.textTip = textTip;
        this.textTitle = textTitle;
        this.textWifiName = textWifiName;
        this.toolbar = toolbar;
        this.textSsid = textWifiName;
        this.editPassword = editWifiPassword;
        this.passwordLabel = layoutRememberPassword;
        this.passwordDivider = imageRememberPassword;
        this.imageRememberCheckbox = imageRememberPassword;
        this.buttonNext = buttonConnect;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
