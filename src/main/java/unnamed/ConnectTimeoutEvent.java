package unnamed;

/** Device search effect: connecting to the frame at deviceAddress failed or timed out. */
public final class ConnectTimeoutEvent implements Marker {
    public final String deviceAddress;

    public ConnectTimeoutEvent(String deviceAddress) {
        this.deviceAddress = deviceAddress;
    }

    @Override
    public String toString() {
        return "ConnectTimeoutEvent(deviceAddress=" + this.deviceAddress + ")";
    }
}
