package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * The Bluetooth scan failed; reason is shown in the message.
 */
public final class ScanFailedWithReason implements ScanError {
    public final String reason;

    public ScanFailedWithReason(String reason) {
        this.reason = reason;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ScanFailedWithReason && Intrinsics.areEqual(reason, ((ScanFailedWithReason) other).reason);
    }

    @Override
    public int hashCode() {
        return reason == null ? 0 : reason.hashCode();
    }
}
