package unnamed;

/**
 * Bluetooth is switched off: stops a scan, and fails a BluFi connect.
 */
public final class BluetoothDisabled implements ScanError, ConnectError {
    public static final BluetoothDisabled INSTANCE = new BluetoothDisabled();

    private BluetoothDisabled() {
    }

    @Override
    public final String toString() {
        return "BluetoothDisabled";
    }
}
