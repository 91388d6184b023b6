package unnamed;

/**
 * Holds a single DeviceShareInfo, set once at construction and never reassigned.
 */
public final class DeviceInfoHolder {

    public final DeviceShareInfo info;

    public DeviceInfoHolder(DeviceShareInfo deviceShareInfo) {
        this.info = deviceShareInfo;
    }
}
