package unnamed;

import android.os.Bundle;

import androidx.navigation.NavArgs;

/**
 * Navigation arguments of the device detail and device about screens: the serial of the frame
 * shown, under "deviceSn".
 */
public final class DeviceArgs implements NavArgs {
    public final String deviceSn;

    public DeviceArgs(String deviceSn) {
        this.deviceSn = deviceSn;
    }

    public static DeviceArgs fromBundle(Bundle bundle) {
        bundle.setClassLoader(DeviceArgs.class.getClassLoader());
        if (!bundle.containsKey("deviceSn")) {
            throw new IllegalArgumentException("Required argument \"deviceSn\" is missing and does not have an android:defaultValue");
        }
        String deviceSn = bundle.getString("deviceSn");
        if (deviceSn == null) {
            throw new IllegalArgumentException("Argument \"deviceSn\" is marked as non-null but was passed a null value.");
        }
        return new DeviceArgs(deviceSn);
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof DeviceArgs && this.deviceSn.equals(((DeviceArgs) other).deviceSn));
    }

    @Override
    public int hashCode() {
        return this.deviceSn.hashCode();
    }

    @Override
    public String toString() {
        return "DeviceArgs(deviceSn=" + this.deviceSn + ")";
    }
}
