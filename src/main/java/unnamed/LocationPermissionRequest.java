package unnamed;

/** Device search effect: Ask for the location permission. */
public final class LocationPermissionRequest implements Marker {
    public static final LocationPermissionRequest INSTANCE = new LocationPermissionRequest();

    private LocationPermissionRequest() {
    }

    @Override
    public String toString() {
        return "LocationPermissionRequest";
    }
}
