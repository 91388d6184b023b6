package unnamed;

/** Device search effect: Ask for the missing Bluetooth permissions. */
public final class BlePermissionRequest implements Marker {
    public static final BlePermissionRequest INSTANCE = new BlePermissionRequest();

    private BlePermissionRequest() {
    }

    @Override
    public String toString() {
        return "BlePermissionRequest";
    }
}
