/*
 * Carries one navigation argument, a device serial string, for a rename screen and rebuilds it
 * from a Bundle. Equality and hash follow that string alone.
 */
package unnamed;

import androidx.navigation.NavArgs;

import android.os.Bundle;

public final class DeviceRenameFragmentArgs implements NavArgs {
    public final String deviceSn;

    public DeviceRenameFragmentArgs(String deviceSn) {
        this.deviceSn = deviceSn;
    }

    public static DeviceRenameFragmentArgs fromBundle(Bundle bundle) {
        // Setting the class loader first lets the bundle unmarshal its contents using this app's
        // classes.
        bundle.setClassLoader(DeviceRenameFragmentArgs.class.getClassLoader());
        // Both a missing key and a key mapped to null are rejected through throwIllegalArgument.
        // The final return null is reached only if that helper returns without throwing.
        if (bundle.containsKey("deviceSn")) {
            String deviceSn = bundle.getString("deviceSn");
            if (deviceSn != null) {
                return new DeviceRenameFragmentArgs(deviceSn);
            }
            ExceptionThrower.throwIllegalArgument("Argument \"deviceSn\" is marked as non-null but was passed a null value.");
        } else {
            ExceptionThrower.throwIllegalArgument("Required argument \"deviceSn\" is missing and does not have an android:defaultValue");
        }
        return null;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) return true;
        if (!(object instanceof DeviceRenameFragmentArgs)) return false;
        DeviceRenameFragmentArgs that = (DeviceRenameFragmentArgs) object;
        return deviceSn.equals(that.deviceSn);
    }

    @Override
    public int hashCode() {
        return deviceSn.hashCode();
    }

    @Override
    public String toString() {
        return Format.concat("DeviceRenameFragmentArgs(deviceSn=", deviceSn, ")");
    }
}
