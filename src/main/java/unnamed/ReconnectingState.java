package unnamed;

public final class ReconnectingState implements ConnectionState2 {
    public final ConnectRequest request;

    public ReconnectingState(ConnectRequest request) {
        this.request = request;
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || (other instanceof ReconnectingState && this.request.equals(((ReconnectingState) other).request));
    }

    @Override
    public final int hashCode() {
        return this.request.hashCode();
    }

    @Override
    public final String toString() {
        return "Reconnecting(request=" + this.request + ")";
    }
}
