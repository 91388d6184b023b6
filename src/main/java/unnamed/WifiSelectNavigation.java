package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * The device is connected over Bluetooth: go on to choosing its Wi-Fi network.
 */
public final class WifiSelectNavigation implements Marker {
    public final String deviceAddress;
    public final String deviceName;
    public final String tenantId;
    public final String deviceId;

    public WifiSelectNavigation(String deviceAddress, String deviceName, String tenantId, String deviceId) {
        this.deviceAddress = deviceAddress;
        this.deviceName = deviceName;
        this.tenantId = tenantId;
        this.deviceId = deviceId;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof WifiSelectNavigation)) {
            return false;
        }
        WifiSelectNavigation event = (WifiSelectNavigation) other;
        return Intrinsics.areEqual(deviceAddress, event.deviceAddress) && Intrinsics.areEqual(deviceName, event.deviceName)
                && Intrinsics.areEqual(tenantId, event.tenantId) && Intrinsics.areEqual(deviceId, event.deviceId);
    }

    @Override
    public int hashCode() {
        int result = deviceAddress == null ? 0 : deviceAddress.hashCode();
        result = result * 31 + (deviceName == null ? 0 : deviceName.hashCode());
        result = result * 31 + (tenantId == null ? 0 : tenantId.hashCode());
        return result * 31 + (deviceId == null ? 0 : deviceId.hashCode());
    }
}
