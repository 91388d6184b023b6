package unnamed;

/**
 * No BluFi client serves the requested frame.
 */
public final class DeviceNotFound implements ConnectError {
    public static final DeviceNotFound INSTANCE = new DeviceNotFound();

    private DeviceNotFound() {
    }

    @Override
    public final String toString() {
        return "DeviceNotFound";
    }
}
