package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * Renaming the device failed; message is the server's (a blank one shows the generic text).
 */
public final class RenameFailure implements Marker3 {
    public final String message;

    public RenameFailure(String message) {
        this.message = message;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof RenameFailure && Intrinsics.areEqual(message, ((RenameFailure) other).message);
    }

    @Override
    public int hashCode() {
        return message == null ? 0 : message.hashCode();
    }
}
