package unnamed;

/**
 * What the device about screen shows: the stored device, null until it is known.
 */
public final class DeviceAboutState {
    public final DeviceInfo device;

    public DeviceAboutState(DeviceInfo device) {
        this.device = device;
    }
}
