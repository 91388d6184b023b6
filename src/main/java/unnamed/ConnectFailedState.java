package unnamed;

public final class ConnectFailedState implements ConnectionState2 {
    public final ConnectRequest request;
    public final ConnectError error;

    public ConnectFailedState(ConnectRequest request, ConnectError error) {
        this.request = request;
        this.error = error;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ConnectFailedState)) {
            return false;
        }
        ConnectFailedState o = (ConnectFailedState) other;
        return java.util.Objects.equals(this.request, o.request) && java.util.Objects.equals(this.error, o.error);
    }

    @Override
    public final int hashCode() {
        return java.util.Objects.hash(this.request, this.error);
    }

    @Override
    public final String toString() {
        return "ConnectFailed(request=" + this.request + ", error=" + this.error + ")";
    }
}
