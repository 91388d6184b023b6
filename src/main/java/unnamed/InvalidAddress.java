package unnamed;

/**
 * The address does not name a Bluetooth device.
 */
public final class InvalidAddress implements ConnectError {
    public static final InvalidAddress INSTANCE = new InvalidAddress();

    private InvalidAddress() {
    }

    @Override
    public final String toString() {
        return "InvalidAddress";
    }
}
