package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * Handling the scanned code failed; message is shown and scanning resumes.
 */
public final class QrScanFailure implements QrScanResult {
    public final String message;

    public QrScanFailure(String message) {
        this.message = message;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof QrScanFailure && Intrinsics.areEqual(message, ((QrScanFailure) other).message);
    }

    @Override
    public int hashCode() {
        return message == null ? 0 : message.hashCode();
    }
}
