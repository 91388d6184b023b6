/*
 * Serializes an auth packet into a Netty buffer. The output is a flag byte holding the packet
 * type, a header, then tagged fields for the name, optional binary data and optional text, and
 * finally the properties. encodedLength sizes the body from the same fields, and registerIndex
 * decides which trailing fields encode writes.
 */
package unnamed;

import io.netty.buffer.ByteBuf;

import java.nio.ByteBuffer;

public final class AuthPacketCodec extends PacketEncoder {

    /**
     * The packet type code sits in the upper four bits, and the lower four bits are zero.
     */
    public static final int authFlags = (PacketType.AUTH.code() << 4);

    public AuthPacketCodec(int registerIndex) {
        super(registerIndex);
    }

    @Override
    public final int encodedLength(final PacketMessage packet) {
        final AuthPacket message = (AuthPacket) packet;
        // The extra byte is the 0x15 tag written before the name.
        int length = message.name.encodedLength() + 1;

        if (message.data != null) {
            length += 2 + message.data.remaining() + 1; // +1 TLV type
        }
        length += DeviceDetailFactory.optionalLength(message.optionalText);
        length += message.properties.encodedLength();

        return length;
    }

    @Override
    public final void encode(final PacketMessage packet, final ByteBuf buf, final int checksum, final int protoVersion, final int registerIndex) {
        final AuthPacket message = (AuthPacket) packet;

        buf.writeByte(authFlags);
        vh1.o(checksum, buf);
        buf.writeByte(((ReasonCode) message.reasonCode).code);
        vh1.o(protoVersion, buf);

        // TLV(0x15) required
        buf.writeByte(21);
        message.name.encode(buf);

        // TLV(0x16)
        {
            ByteBuffer buffer = message.data;
            if (buffer != null) {
                buf.writeByte(22);
                buf.writeShort(buffer.remaining());
                // duplicate() gives writeBytes its own position, so message.data is not consumed
                // and can be encoded again.
                buf.writeBytes(buffer.duplicate());
            }
        }

        // TLV(0x1f)
        if (registerIndex == 0 && message.optionalText != null) {
            buf.writeByte(31);
            message.optionalText.encode(buf);
        }

        if (registerIndex <= 1) {
            message.properties.encode(buf);
        }
    }

    @Override
    public final int minimumLength(final PacketMessage packet) {
        return 1;
    }
}
