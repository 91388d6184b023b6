package unnamed;

/** Device search effect: The location permission was refused for good: offer the app settings. */
public final class LocationPermissionSettings implements Marker {
    public static final LocationPermissionSettings INSTANCE = new LocationPermissionSettings();

    private LocationPermissionSettings() {
    }

    @Override
    public String toString() {
        return "LocationPermissionSettings";
    }
}
