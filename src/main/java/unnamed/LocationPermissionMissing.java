package unnamed;

/** Wi-Fi selection effect: the location permission needed to scan is missing. */
public final class LocationPermissionMissing implements WifiSelectEvent {
    public static final LocationPermissionMissing INSTANCE = new LocationPermissionMissing();

    private LocationPermissionMissing() {
    }

    @Override
    public String toString() {
        return "LocationPermissionMissing";
    }
}
