package unnamed;

import io.netty.buffer.ByteBuf;

/**
 * Wipes sensitive buffers before they are released.
 */
public final class ReferenceUtils {
    /** Overwrites every byte of buffer with zero (a read-only buffer is left as it is). */
    public static void wipe(ByteBuf buffer) {
        if (!buffer.isReadOnly()) {
            buffer.setZero(0, buffer.capacity());
        }
    }

    private ReferenceUtils() {
    }
}
