package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * What the device rename screen shows: the stored device being renamed (null until it is known)
 * and whether a new name is being saved.
 */
public final class DeviceNameState {
    public final DeviceInfo device;
    public final boolean saving;

    public DeviceNameState(DeviceInfo device, boolean saving) {
        this.device = device;
        this.saving = saving;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof DeviceNameState && Intrinsics.areEqual(this.device, ((DeviceNameState) other).device)
                && this.saving == ((DeviceNameState) other).saving);
    }

    @Override
    public int hashCode() {
        return (this.device == null ? 0 : this.device.hashCode()) * 31 + Boolean.hashCode(this.saving);
    }
}
