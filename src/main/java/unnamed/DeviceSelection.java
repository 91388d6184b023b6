package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * The frame chosen in a device lookup: its serial, or null while none is chosen.
 */
public final class DeviceSelection {
    public final String deviceId;

    public DeviceSelection(String deviceId) {
        this.deviceId = deviceId;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof DeviceSelection && Intrinsics.areEqual(this.deviceId, ((DeviceSelection) other).deviceId));
    }

    @Override
    public int hashCode() {
        return this.deviceId == null ? 0 : this.deviceId.hashCode();
    }
}
