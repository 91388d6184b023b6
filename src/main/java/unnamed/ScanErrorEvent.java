package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * The Bluetooth device scan reported an error.
 */
public final class ScanErrorEvent implements Marker {
    public final ScanError error;

    public ScanErrorEvent(ScanError error) {
        this.error = error;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ScanErrorEvent && Intrinsics.areEqual(error, ((ScanErrorEvent) other).error);
    }

    @Override
    public int hashCode() {
        return error == null ? 0 : error.hashCode();
    }
}
