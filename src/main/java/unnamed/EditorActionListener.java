/*
 * Handles the keyboard action key for two screens, selected by kind. For kind 0 it saves the name
 * on a DeviceRenameFragment; for any other kind it submits a DeviceWifiPasswordFragment's view
 * model, but only while that screen's connect button is enabled. Only the Done action is handled.
 */
package unnamed;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.talvirio.inkco.feature.device.rename.DeviceRenameFragment;
import com.talvirio.inkco.feature.device.wifi.password.DeviceWifiPasswordFragment;

public final class EditorActionListener implements TextView.OnEditorActionListener {
    public final int kind;
    public final ScreenFragment fragment;

    /**
     * Same as the other constructor with the arguments in the other order.
     */
    public EditorActionListener(int kind, ScreenFragment screenFragment) {
        this(screenFragment, kind);
    }

    public EditorActionListener(ScreenFragment screenFragment, int kind) {
        this.kind = kind;
        this.fragment = screenFragment;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        int i = this.kind;
        ScreenFragment screenFragment = this.fragment;
        // The fragment is cast to the type that kind implies, so a mismatched kind and fragment
        // throws ClassCastException when Done is pressed.
        switch (i) {
            case 0:
                // Returning false leaves any action other than Done to the text view's default
                // handling.
                if (actionId != EditorInfo.IME_ACTION_DONE) {
                    return false;
                }
                DeviceRenameFragment deviceRenameFragment = (DeviceRenameFragment) screenFragment;
                deviceRenameFragment.saveName();
                return true;
            default:
                if (actionId != EditorInfo.IME_ACTION_DONE) {
                    return false;
                }
                DeviceWifiPasswordFragment deviceWifiPasswordFragment = (DeviceWifiPasswordFragment) screenFragment;
                // A disabled connect button makes Done a no-op here, so the keyboard cannot submit
                // what the button itself would not allow.
                if (!((WifiPasswordBinding) deviceWifiPasswordFragment.getBinding()).buttonConnect.isEnabled()) {
                    return false;
                }
                deviceWifiPasswordFragment.getViewModel().submit();
                return true;
        }
    }
}
