package unnamed;

/**
 * Location services are switched off.
 */
public final class LocationDisabled implements ScanError {
    public static final LocationDisabled INSTANCE = new LocationDisabled();

    private LocationDisabled() {
    }

    @Override
    public final String toString() {
        return "LocationDisabled";
    }
}
