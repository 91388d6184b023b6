package unnamed;

/**
 * BLUETOOTH_CONNECT is not granted.
 */
public final class PermissionError implements ConnectError {
    public static final PermissionError INSTANCE = new PermissionError();

    private PermissionError() {
    }

    @Override
    public final String toString() {
        return "PermissionError";
    }
}
