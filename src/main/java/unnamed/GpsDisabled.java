package unnamed;

/** Wi-Fi selection effect: location services are off, so no scan results come. */
public final class GpsDisabled implements WifiSelectEvent {
    public static final GpsDisabled INSTANCE = new GpsDisabled();

    private GpsDisabled() {
    }

    @Override
    public String toString() {
        return "GpsDisabled";
    }
}
