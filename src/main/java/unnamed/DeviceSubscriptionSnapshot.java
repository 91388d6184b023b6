/*
 * Value object pairing the login state with a device list, whose equality and hashing cover both
 * fields.
 */
package unnamed;

import java.util.ArrayList;

public final class DeviceSubscriptionSnapshot {
    public final boolean loggedIn;
    public final ArrayList devices;

    public DeviceSubscriptionSnapshot(final ArrayList devices, final boolean loggedIn) {
        this.loggedIn = loggedIn;
        this.devices = devices;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this != o) {
            if (o instanceof DeviceSubscriptionSnapshot) {
                final DeviceSubscriptionSnapshot deviceSubscriptionSnapshot = (DeviceSubscriptionSnapshot) o;
                // devices.equals is called directly, so equals and hashCode need a non-null device
                // list.
                if (loggedIn == deviceSubscriptionSnapshot.loggedIn && devices.equals(deviceSubscriptionSnapshot.devices)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is 31 times the login-flag hash plus the hash of the list.
        int loggedInHash = Boolean.hashCode(this.loggedIn) * 31;
        return this.devices.hashCode() + loggedInHash;
    }

    @Override
    public final String toString() {
        return "DeviceSubscriptionSnapshot(isLoggedIn=" + loggedIn + ", devices=" + this.devices + ")";
    }
}
