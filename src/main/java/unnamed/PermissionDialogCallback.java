package unnamed;

import android.content.Intent;
import android.net.Uri;

import com.talvirio.inkco.feature.device.search.DeviceSearchFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Confirm actions of the device search screen's permission dialogs: 1 and 4 ask for the location
 * permissions, 6 and 7 for the Bluetooth permissions, 2 and 3 open the app's settings.
 */
public final class PermissionDialogCallback implements Function0<Unit> {
    public final DeviceSearchFragment fragment;
    public final int kind;

    public PermissionDialogCallback(DeviceSearchFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final Unit invoke() {
        DeviceSearchFragment fragment = this.fragment;
        switch (this.kind) {
            case 1:
            case 4:
                fragment.locationPermissionLauncher.launch(new String[]{"android.permission.ACCESS_COARSE_LOCATION",
                        "android.permission.ACCESS_FINE_LOCATION"});
                break;
            case 6:
            case 7: {
                String[] missing = fragment.getMissingBluetoothPermissions();
                if (missing.length == 0) {
                    fragment.startScan();
                } else {
                    fragment.scanPermissionLauncher.launch(missing);
                }
                break;
            }
            default:
                fragment.appSettingsLauncher.launch(new Intent("android.settings.APPLICATION_DETAILS_SETTINGS",
                        Uri.fromParts("package", fragment.requireContext().getPackageName(), null)));
        }
        return Unit.INSTANCE;
    }
}
