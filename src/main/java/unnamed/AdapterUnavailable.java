package unnamed;

/**
 * The device has no Bluetooth adapter.
 */
public final class AdapterUnavailable implements ConnectError {
    public static final AdapterUnavailable INSTANCE = new AdapterUnavailable();

    private AdapterUnavailable() {
    }

    @Override
    public final String toString() {
        return "AdapterUnavailable";
    }
}
