/*
 * Handles clicks on the device detail screen, one listener instance per button, with the action
 * code fixed at construction choosing what the click does. Codes 0, 2 and 5 navigate (back, device
 * about, device share), 3 and 4 set the view model's orientation, 1 opens a rename dialog, and any
 * other code opens an unbind confirmation dialog. Every branch reads the fragment's view model,
 * arguments and binding at click time, not when the listener was made.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwner;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.inkco.timepouch.R;
import com.talvirio.inkco.feature.device.detail.DeviceDetailFragment;

import java.util.UUID;
import kotlin.text.StringsKt;

public final class DeviceDetailClickListener implements View.OnClickListener {
    /**
     * Action code; any value outside 0 to 5 falls through to the unbind dialog branch.
     */
    public final int action;
    public final DeviceDetailFragment fragment;

    public DeviceDetailClickListener(DeviceDetailFragment fragment, int i) {
        this.action = i;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        int i = this.action;
        DeviceDetailFragment deviceDetailFragment = this.fragment;
        switch (i) {
            case 0:
                // Leaves the detail screen by popping the navigation back stack.
                NavHostFragment.findNavController(deviceDetailFragment).popBackStack();
                break;
            case 1:
                // Action 1 does nothing while no device is selected. The dialog is given two
                // values: the trimmed device name, or the trimmed fallback name when that is
                // blank (the serial then), and the text field's current content.
                DeviceInfo deviceInfo = ((DeviceDetailHolder) deviceDetailFragment.getViewModel().state.getValue()).device;
                if (deviceInfo != null) {
                    String string = ((DeviceDetailBinding) deviceDetailFragment.getBinding()).textDeviceName.getText().toString();
                    String string2 = StringsKt.trim(deviceInfo.name).toString();
                    if (StringsKt.isBlank(string2)) {
                        string2 = StringsKt.trim(deviceInfo.deviceId).toString();
                    }
                    ContinuationLambda callback = new ContinuationLambda(2, deviceDetailFragment);
                    // getClass() on each string throws a NullPointerException before the dialog is
                    // shown if either value were null.
                    string2.getClass();
                    string.getClass();
                    CoroutineBuildersKt.showNameDialog(deviceDetailFragment.getChildFragmentManager(), deviceDetailFragment.getViewLifecycleOwner(), string2, string, callback);
                }
                break;
            case 2:
                NavController aboutNavController = NavHostFragment.findNavController(deviceDetailFragment);
                // The serial is read from the fragment's navigation arguments rather than the view
                // model state, and is passed on under the key "deviceSn".
                String deviceId = ((DeviceArgs) deviceDetailFragment.deviceArgs.getValue()).deviceSn;
                aboutNavController.getClass();
                Bundle aboutBundle = new Bundle();
                aboutBundle.putString("deviceSn", deviceId);
                aboutNavController.navigate(R.id.action_global_deviceAboutFragment, aboutBundle);
                break;
            case 3:
                deviceDetailFragment.getViewModel().setOrientation(MatchMode.LANDSCAPE);
                break;
            case 4:
                deviceDetailFragment.getViewModel().setOrientation(MatchMode.PORTRAIT);
                break;
            case 5:
                NavController shareNavController = NavHostFragment.findNavController(deviceDetailFragment);
                // Builds the same argument bundle as the about branch, but navigates with the
                // detail-to-share action.
                String deviceId2 = ((DeviceArgs) deviceDetailFragment.deviceArgs.getValue()).deviceSn;
                shareNavController.getClass();
                Bundle shareBundle = new Bundle();
                shareBundle.putString("deviceSn", deviceId2);
                shareNavController.navigate(R.id.action_deviceDetailFragment_to_deviceShareFragment, shareBundle);
                break;
            default:
                FragmentAction resultCallback = new FragmentAction(6, deviceDetailFragment);
                FragmentManager fragmentManager = deviceDetailFragment.getChildFragmentManager();
                LifecycleOwner viewLifecycleOwner = deviceDetailFragment.getViewLifecycleOwner();
                // The dialog is only shown while the child fragment manager has not saved its
                // state; a click after that is dropped without any feedback.
                if (!fragmentManager.isStateSaved()) {
                    KeyValuePair[] pairs = new KeyValuePair[1];
                    // A random UUID makes each request key unique, so a result from an earlier
                    // dialog cannot reach this click's listener. For example, the key
                    // DeviceUnbindDialog_result_<uuid> gets the tag
                    // DeviceUnbindDialog:DeviceUnbindDialog_result_<uuid>.
                    String str = "DeviceUnbindDialog_result_" + UUID.randomUUID();
                    String str2 = "DeviceUnbindDialog:".concat(str);
                    // The listener is registered before the dialog is shown and is bound to the
                    // view lifecycle, so it is removed when the view is destroyed.
                    fragmentManager.setFragmentResultListener(str, viewLifecycleOwner, new ResultListenerAdapter(fragmentManager, str, resultCallback, 2));
                    ConfirmDialogFragment confirmDialogFragment = new ConfirmDialogFragment();
                    pairs[0] = new KeyValuePair("request_key", str);
                    Bundle dialogArgs = new Bundle();
                    // Only the request key is passed to the dialog, as the "request_key" string
                    // argument.
                    dialogArgs.putString(pairs[0].first, (String) pairs[0].second);
                    confirmDialogFragment.setArgs(dialogArgs);
                    confirmDialogFragment.showDialog(fragmentManager, str2);
                }
                break;
        }
    }
}
