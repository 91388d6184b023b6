/*
 * Carries the single required deviceSn navigation argument, built directly or from a Bundle by
 * fromBundle, which rejects a missing key or a null value. Equality, hashing and toString all
 * depend only on deviceSn.
 */
package unnamed;

import androidx.navigation.NavArgs;

import android.os.Bundle;

public final class DeviceShareFragmentArgs implements NavArgs {

    public final String deviceSn;

    public DeviceShareFragmentArgs(String str) {
        this.deviceSn = str;
    }

    /**
     * bundle.getClass() makes a null bundle fail with NullPointerException before anything is
     * read. The class loader is set before the key lookup. An absent key and a key holding null
     * are reported with different messages.
     */
    public static final DeviceShareFragmentArgs fromBundle(Bundle bundle) {
        bundle.getClass();
        bundle.setClassLoader(DeviceShareFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("deviceSn")) {
            String string = bundle.getString("deviceSn");
            if (string != null) {
                return new DeviceShareFragmentArgs(string);
            }
            ExceptionThrower.throwIllegalArgument("Argument \"deviceSn\" is marked as non-null but was passed a null value.");
            return null;
        }
        ExceptionThrower.throwIllegalArgument("Required argument \"deviceSn\" is missing and does not have an android:defaultValue");
        return null;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if ((obj instanceof DeviceShareFragmentArgs) && this.deviceSn.equals(((DeviceShareFragmentArgs) obj).deviceSn)) {
                return true;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.deviceSn.hashCode();
    }

    @Override
    public final String toString() {
        return Format.concat("DeviceShareFragmentArgs(deviceSn=", this.deviceSn, ")");
    }
}
