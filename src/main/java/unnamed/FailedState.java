package unnamed;

public final class FailedState implements ConnectionState2 {
    public final ConnectRequest request;
    public final ConnectError cause;

    public FailedState(ConnectRequest request, ConnectError cause) {
        this.request = request;
        this.cause = cause;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FailedState)) {
            return false;
        }
        FailedState o = (FailedState) other;
        return java.util.Objects.equals(this.request, o.request) && java.util.Objects.equals(this.cause, o.cause);
    }

    @Override
    public final int hashCode() {
        return java.util.Objects.hash(this.request, this.cause);
    }

    @Override
    public final String toString() {
        return "Failed(request=" + this.request + ", cause=" + this.cause + ")";
    }
}
