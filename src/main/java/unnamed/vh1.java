package unnamed;

import io.netty.buffer.ByteBuf;

/**
 * MQTT variable byte integers (remaining length, property length): 7 bits per byte, high bit set
 * while more bytes follow.
 */
public final class vh1 {
    /** Writes value as a variable byte integer. */
    public static void o(int value, ByteBuf out) {
        do {
            int encodedByte = value & 0x7f;
            value >>>= 7;
            if (value > 0) {
                encodedByte |= 0x80;
            }
            out.writeByte(encodedByte);
        } while (value > 0);
    }

    /** The number of bytes value takes as a variable byte integer. */
    public static int p(int value) {
        int size = 1;
        while (value > 0x7f) {
            value >>>= 7;
            size++;
        }
        return size;
    }

    private vh1() {
    }
}
