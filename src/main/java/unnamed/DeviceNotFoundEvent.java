package unnamed;

/** Device search effect: the server knows no frame with the serial deviceId. */
public final class DeviceNotFoundEvent implements Marker {
    public final String deviceId;

    public DeviceNotFoundEvent(String deviceId) {
        this.deviceId = deviceId;
    }

    @Override
    public String toString() {
        return "DeviceNotFoundEvent(deviceId=" + this.deviceId + ")";
    }
}
