package unnamed;

/**
 * A Bluetooth or location permission is missing.
 */
public final class SecurityError implements ScanError {
    public static final SecurityError INSTANCE = new SecurityError();

    private SecurityError() {
    }

    @Override
    public final String toString() {
        return "SecurityError";
    }
}
