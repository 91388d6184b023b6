package unnamed;

/**
 * Extra data of a frame used when picking a photo for it: the unit's MAC and name.
 */
public final class DeviceExtra {
    public final String unitMac;
    public final String unitName;

    public DeviceExtra(String unitMac, String unitName) {
        this.unitMac = unitMac;
        this.unitName = unitName;
    }
}
