package unnamed;

/**
 * The location permission needed for Wi-Fi scan results is missing.
 */
public final class MissingPermission implements ScanEvent {
    public static final MissingPermission INSTANCE = new MissingPermission();

    private MissingPermission() {
    }

    @Override
    public final String toString() {
        return "MissingPermission";
    }
}
