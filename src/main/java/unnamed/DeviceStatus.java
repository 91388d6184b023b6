package unnamed;

/** Reported state of a frame; level is its battery percentage when known. */
public final class DeviceStatus {
    public final Integer level;

    public DeviceStatus(Integer level) {
        this.level = level;
    }
}
