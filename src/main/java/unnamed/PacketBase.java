package unnamed;

import io.netty.buffer.ByteBuf;

/**
 * Encoder of an MQTT packet type: encodedLength is the size of its variable header and payload,
 * encode writes the whole packet.
 */
public abstract class PacketBase {
    public final int packetId;

    public PacketBase(int packetId) {
        this.packetId = packetId;
    }

    public abstract void encode(PacketContext context, ByteBuf out, int remainingLength);

    public abstract int encodedLength(PacketContext context);
}
