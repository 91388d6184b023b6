package unnamed;

/** Device search effect: Explain why the Bluetooth permissions are needed, then ask for them. */
public final class BlePermissionRationale implements Marker {
    public static final BlePermissionRationale INSTANCE = new BlePermissionRationale();

    private BlePermissionRationale() {
    }

    @Override
    public String toString() {
        return "BlePermissionRationale";
    }
}
