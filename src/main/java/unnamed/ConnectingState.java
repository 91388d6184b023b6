/*
 * Immutable connection-state value holding the ConnectRequest being connected to. Equality and
 * hashing go through device alone, and toString prints Connecting(device=...).
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ConnectingState implements ConnectionState2 {
    public final ConnectRequest device;
    /** The frame being connected to (the same as device). */
    public final ConnectRequest request;

    public ConnectingState(ConnectRequest connectRequest) {
        this.device = connectRequest;
        this.request = connectRequest;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ConnectingState)) {
            return false;
        }
        // Intrinsics.areEqual treats two nulls as equal, and otherwise uses the device's own
        // equals.
        return Intrinsics.areEqual(this.device, ((ConnectingState) obj).device);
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
