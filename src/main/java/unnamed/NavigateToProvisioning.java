package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * The Wi-Fi password was accepted: go on to provisioning the device at deviceAddress with the
 * network ssid.
 */
public final class NavigateToProvisioning implements WifiPasswordEvent {
    public final String deviceAddress;
    public final String ssid;

    public NavigateToProvisioning(String deviceAddress, String ssid) {
        this.deviceAddress = deviceAddress;
        this.ssid = ssid;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof NavigateToProvisioning)) {
            return false;
        }
        NavigateToProvisioning event = (NavigateToProvisioning) other;
        return Intrinsics.areEqual(deviceAddress, event.deviceAddress) && Intrinsics.areEqual(ssid, event.ssid);
    }

    @Override
    public int hashCode() {
        return (deviceAddress == null ? 0 : deviceAddress.hashCode()) * 31 + (ssid == null ? 0 : ssid.hashCode());
    }
}
