package unnamed;

public final class ConnectingState implements DeviceConnectionState {
    public final ConnectRequest device;

    public ConnectingState(ConnectRequest connectRequest) {
        this.device = connectRequest;
    }

    /**
     * Equality and hash depend only on device. Device must be non-null, because hashCode
     * dereferences it.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ConnectingState)) {
            return false;
        }
        return b61.b(this.device, ((ConnectingState) obj).device);
    }

    @Override
    public final int hashCode() {
        return this.device.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Connecting(device=");
        sb.append(this.device);
        sb.append(')');
        return sb.toString();
    }
}
