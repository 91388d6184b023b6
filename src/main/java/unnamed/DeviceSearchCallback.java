package unnamed;

import androidx.activity.result.ActivityResultCallback;

import com.talvirio.inkco.feature.device.search.DeviceSearchFragment;

import java.util.Map;

import kotlinx.coroutines.channels.ChannelsKt;

/**
 * Results of the device search screen's launchers: 0 the Bluetooth permissions, 1 the location
 * permissions, 2 the request to turn Bluetooth on, 3 the location settings, 4 the app settings.
 * Granted permissions go on with the scan; refused ones are explained again, or, when the system
 * no longer asks, lead to the app settings. The settings screens are checked again on resume.
 */
public final class DeviceSearchCallback implements ActivityResultCallback<Object> {
    public final DeviceSearchFragment fragment;
    public final int kind;

    public DeviceSearchCallback(DeviceSearchFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onActivityResult(Object result) {
        DeviceSearchFragment fragment = this.fragment;
        if (this.kind != 0 && this.kind != 1) {
            return;
        }
        Map granted = (Map) result;
        boolean allGranted = true;
        boolean askAgain = false;
        for (Object entry : granted.entrySet()) {
            Map.Entry item = (Map.Entry) entry;
            if (!Boolean.TRUE.equals(item.getValue())) {
                allGranted = false;
                if (fragment.shouldShowRequestPermissionRationale((String) item.getKey())) {
                    askAgain = true;
                }
            }
        }
        // For location, either permission is enough.
        if (this.kind == 1 && (fragment.hasPermission("android.permission.ACCESS_FINE_LOCATION")
                || fragment.hasPermission("android.permission.ACCESS_COARSE_LOCATION"))) {
            allGranted = true;
        }
        if (allGranted) {
            fragment.startScan();
            return;
        }
        Object effect;
        if (this.kind == 0) {
            effect = askAgain ? BlePermissionDenied.INSTANCE : BlePermissionSettings.INSTANCE;
        } else {
            effect = askAgain ? LocationPermissionDenied.INSTANCE : LocationPermissionSettings.INSTANCE;
        }
        ChannelsKt.trySendBlocking(fragment.getViewModel().eventChannel, effect);
    }
}
