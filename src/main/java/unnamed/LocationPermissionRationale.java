package unnamed;

/** Device search effect: Explain why the location permission is needed, then ask for it. */
public final class LocationPermissionRationale implements Marker {
    public static final LocationPermissionRationale INSTANCE = new LocationPermissionRationale();

    private LocationPermissionRationale() {
    }

    @Override
    public String toString() {
        return "LocationPermissionRationale";
    }
}
