package unnamed;

/** Device search effects of the session store: its cache or all of it was cleared. */
public final class DeviceBindEffect implements Marker {
    public static final DeviceBindEffect CacheCleared = new DeviceBindEffect("CacheCleared");
    public static final DeviceBindEffect AllCleared = new DeviceBindEffect("AllCleared");

    public final String name;

    private DeviceBindEffect(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return this.name;
    }
}
