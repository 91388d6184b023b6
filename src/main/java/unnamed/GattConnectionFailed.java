/*
 * Value-type ConnectError that wraps one int status: two instances are equal exactly when their
 * statuses match, the hash is Integer.hashCode of the status, and toString prints
 * GattConnectionFailed(status=N).
 */
package unnamed;

public final class GattConnectionFailed implements ConnectError {
    public final int status;

    public GattConnectionFailed(int status) {
        this.status = status;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GattConnectionFailed)) {
            return false;
        }
        GattConnectionFailed gattConnectionFailed = (GattConnectionFailed) other;
        return this.status == gattConnectionFailed.status;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.status);
    }

    @Override
    public final String toString() {
        return "GattConnectionFailed(status=" + this.status + ")";
    }
}
