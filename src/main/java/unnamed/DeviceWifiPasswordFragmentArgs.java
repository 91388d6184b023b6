/*
 * Holds the six navigation arguments of the Wi-Fi password screen as an immutable value.
 * fromBundle checks and reads them from a Bundle. The five strings are required and non-null, and
 * requiresPassword is optional. equals, hashCode and toString all use the same six fields, so
 * equal arguments hash alike and print alike.
 */
package unnamed;

import androidx.navigation.NavArgs;

import android.os.Bundle;

public final class DeviceWifiPasswordFragmentArgs implements NavArgs {
    public final String deviceAddress;
    public final String deviceId;
    public final String deviceName;
    public final boolean requiresPassword;
    public final String ssid;
    public final String tenantId;

    /**
     * The parameter order differs from the field declaration order. Callers must pass address,
     * name, ssid, tenantId, deviceId and then the flag.
     */
    public DeviceWifiPasswordFragmentArgs(String deviceAddress, String deviceName, String ssid, String tenantId, String deviceId, boolean requiresPassword) {
        this.deviceAddress = deviceAddress;
        this.deviceName = deviceName;
        this.ssid = ssid;
        this.tenantId = tenantId;
        this.deviceId = deviceId;
        this.requiresPassword = requiresPassword;
    }

    /**
     * Checks the keys in a fixed order, so the first missing or null string names the error. A
     * missing key and a key holding null produce different messages.
     */
    public static final DeviceWifiPasswordFragmentArgs fromBundle(Bundle bundle) {
        // Sets the class loader before any value is read, so the Bundle's contents are unparcelled
        // with this class's loader.
        bundle.setClassLoader(DeviceWifiPasswordFragmentArgs.class.getClassLoader());
        if (!bundle.containsKey("deviceAddress")) {
            ExceptionThrower.throwIllegalArgument("Required argument \"deviceAddress\" is missing and does not have an android:defaultValue");
            // Each return null after a helper call is reached only if that helper returns
            // normally.
            return null;
        }
        String string = bundle.getString("deviceAddress");
        if (string == null) {
            ExceptionThrower.throwIllegalArgument("Argument \"deviceAddress\" is marked as non-null but was passed a null value.");
            return null;
        }
        if (!bundle.containsKey("deviceName")) {
            ExceptionThrower.throwIllegalArgument("Required argument \"deviceName\" is missing and does not have an android:defaultValue");
            return null;
        }
        String string2 = bundle.getString("deviceName");
        if (string2 == null) {
            ExceptionThrower.throwIllegalArgument("Argument \"deviceName\" is marked as non-null but was passed a null value.");
            return null;
        }
        if (!bundle.containsKey("ssid")) {
            ExceptionThrower.throwIllegalArgument("Required argument \"ssid\" is missing and does not have an android:defaultValue");
            return null;
        }
        String string3 = bundle.getString("ssid");
        if (string3 == null) {
            ExceptionThrower.throwIllegalArgument("Argument \"ssid\" is marked as non-null but was passed a null value.");
            return null;
        }
        if (!bundle.containsKey("tenantId")) {
            ExceptionThrower.throwIllegalArgument("Required argument \"tenantId\" is missing and does not have an android:defaultValue");
            return null;
        }
        String string4 = bundle.getString("tenantId");
        if (string4 == null) {
            ExceptionThrower.throwIllegalArgument("Argument \"tenantId\" is marked as non-null but was passed a null value.");
            return null;
        }
        if (!bundle.containsKey("deviceId")) {
            ExceptionThrower.throwIllegalArgument("Required argument \"deviceId\" is missing and does not have an android:defaultValue");
            return null;
        }
        String string5 = bundle.getString("deviceId");
        if (string5 != null) {
            // If the bundle has no requiresPassword key, the value defaults to true. Example: a
            // bundle with only the five strings yields requiresPassword=true.
            return new DeviceWifiPasswordFragmentArgs(string, string2, string3, string4, string5, bundle.containsKey("requiresPassword") ? bundle.getBoolean("requiresPassword") : true);
        }
        ExceptionThrower.throwIllegalArgument("Argument \"deviceId\" is marked as non-null but was passed a null value.");
        return null;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DeviceWifiPasswordFragmentArgs)) {
            return false;
        }
        DeviceWifiPasswordFragmentArgs deviceWifiPasswordFragmentArgs = (DeviceWifiPasswordFragmentArgs) obj;
        // Calls equals on this object's strings, so these fields must be non-null. fromBundle
        // ensures that, but the constructor does not check.
        return this.deviceAddress.equals(deviceWifiPasswordFragmentArgs.deviceAddress) && this.deviceName.equals(deviceWifiPasswordFragmentArgs.deviceName) && this.ssid.equals(deviceWifiPasswordFragmentArgs.ssid) && this.tenantId.equals(deviceWifiPasswordFragmentArgs.tenantId) && this.deviceId.equals(deviceWifiPasswordFragmentArgs.deviceId) && this.requiresPassword == deviceWifiPasswordFragmentArgs.requiresPassword;
    }

    public final int hashCode() {
        // Starts from deviceAddress's hash times 31 and folds in each later string with
        // HashUtils.combine, passing 31 each time. The boolean's hash is added last.
        return Boolean.hashCode(this.requiresPassword) + HashUtils.combine(this.deviceId, HashUtils.combine(this.tenantId, HashUtils.combine(this.ssid, HashUtils.combine(this.deviceName, this.deviceAddress.hashCode() * 31, 31), 31), 31), 31);
    }

    public final String toString() {
        // The Format helpers and the appends after them emit the fields in constructor order and
        // end with requiresPassword and a closing parenthesis.
        StringBuilder q = Format.builderOf("DeviceWifiPasswordFragmentArgs(deviceAddress=", this.deviceAddress, ", deviceName=", this.deviceName, ", ssid=");
        Format.appendAll(q, this.ssid, ", tenantId=", this.tenantId, ", deviceId=");
        q.append(this.deviceId);
        q.append(", requiresPassword=");
        q.append(this.requiresPassword);
        q.append(")");
        return q.toString();
    }
}
