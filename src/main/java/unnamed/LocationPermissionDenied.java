package unnamed;

/** Device search effect: The location permission was refused: explain and offer to ask again. */
public final class LocationPermissionDenied implements Marker {
    public static final LocationPermissionDenied INSTANCE = new LocationPermissionDenied();

    private LocationPermissionDenied() {
    }

    @Override
    public String toString() {
        return "LocationPermissionDenied";
    }
}
