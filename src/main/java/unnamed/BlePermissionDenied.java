package unnamed;

/** Device search effect: The Bluetooth permissions were refused: explain and offer to ask again. */
public final class BlePermissionDenied implements Marker {
    public static final BlePermissionDenied INSTANCE = new BlePermissionDenied();

    private BlePermissionDenied() {
    }

    @Override
    public String toString() {
        return "BlePermissionDenied";
    }
}
