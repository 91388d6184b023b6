package unnamed;

/**
 * Holds a single DeviceShareMember, set once at construction and never reassigned.
 */
public final class DeviceInfoHolder {

    public final DeviceShareMember info;

    public DeviceInfoHolder(DeviceShareMember deviceShareInfo) {
        this.info = deviceShareInfo;
    }
}
