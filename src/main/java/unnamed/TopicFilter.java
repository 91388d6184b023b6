package unnamed;

import java.nio.charset.StandardCharsets;

import io.netty.buffer.ByteBuf;

/**
 * A UTF-8 string of an MQTT packet (topic filter, authentication method, reason string): written
 * as a two-byte length and its bytes.
 */
public final class TopicFilter {
    public final byte[] binary;

    public TopicFilter(String text) {
        this.binary = text.getBytes(StandardCharsets.UTF_8);
    }

    public int encodedLength() {
        return 2 + this.binary.length;
    }

    public void encode(ByteBuf out) {
        out.writeShort(this.binary.length);
        out.writeBytes(this.binary);
    }

    @Override
    public String toString() {
        return new String(this.binary, StandardCharsets.UTF_8);
    }
}
