package unnamed;

import android.os.Bundle;

import androidx.navigation.NavArgs;

/**
 * Arguments of the provisioning progress screen: the frame (address, name, server id, tenant) and
 * the Wi-Fi network it is to join.
 */
public final class ProvisioningNavArgs implements NavArgs {
    public final String address;
    public final String deviceName;
    public final String wifiSsid;
    public final String tenantId;
    public final String deviceId;

    public ProvisioningNavArgs(String address, String deviceName, String wifiSsid, String tenantId, String deviceId) {
        this.address = address;
        this.deviceName = deviceName;
        this.wifiSsid = wifiSsid;
        this.tenantId = tenantId;
        this.deviceId = deviceId;
    }

    public static ProvisioningNavArgs fromBundle(Bundle bundle) {
        bundle.setClassLoader(ProvisioningNavArgs.class.getClassLoader());
        return new ProvisioningNavArgs(required(bundle, "deviceAddress"), required(bundle, "deviceName"),
                required(bundle, "ssid"), required(bundle, "tenantId"), required(bundle, "deviceId"));
    }

    private static String required(Bundle bundle, String key) {
        if (!bundle.containsKey(key)) {
            throw new IllegalArgumentException("Required argument \"" + key + "\" is missing and does not have an android:defaultValue");
        }
        String value = bundle.getString(key);
        if (value == null) {
            throw new IllegalArgumentException("Argument \"" + key + "\" is marked as non-null but was passed a null value.");
        }
        return value;
    }
}
