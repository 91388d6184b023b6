package unnamed;

/**
 * What the device detail screen shows: the stored device (null until it is known) and the photo
 * direction chosen for it.
 */
public final class DeviceDetailHolder {
    public final DeviceInfo device;
    public final MatchMode orientation;

    public DeviceDetailHolder(DeviceInfo device, MatchMode orientation) {
        this.device = device;
        this.orientation = orientation;
    }
}
