package unnamed;

import java.nio.charset.StandardCharsets;

import io.netty.buffer.ByteBuf;

/**
 * A UTF-8 string of an MQTT packet, read as a two-byte length and its bytes.
 */
public final class yq1 {
    public final byte[] binary;

    public yq1(byte[] binary) {
        this.binary = binary;
    }

    /** Reads a string, or returns null when buf holds too few bytes. */
    public static yq1 read(ByteBuf buf) {
        if (buf.readableBytes() < 2) {
            return null;
        }
        int length = buf.readUnsignedShort();
        if (buf.readableBytes() < length) {
            return null;
        }
        byte[] binary = new byte[length];
        buf.readBytes(binary);
        return new yq1(binary);
    }

    @Override
    public String toString() {
        return new String(this.binary, StandardCharsets.UTF_8);
    }
}
