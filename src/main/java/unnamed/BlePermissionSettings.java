package unnamed;

/** Device search effect: The Bluetooth permissions were refused for good: offer the app settings. */
public final class BlePermissionSettings implements Marker {
    public static final BlePermissionSettings INSTANCE = new BlePermissionSettings();

    private BlePermissionSettings() {
    }

    @Override
    public String toString() {
        return "BlePermissionSettings";
    }
}
