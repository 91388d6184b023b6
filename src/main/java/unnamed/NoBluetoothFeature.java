package unnamed;

/**
 * The device has no Bluetooth LE.
 */
public final class NoBluetoothFeature implements ScanError {
    public static final NoBluetoothFeature INSTANCE = new NoBluetoothFeature();

    private NoBluetoothFeature() {
    }

    @Override
    public final String toString() {
        return "NoBluetoothFeature";
    }
}
