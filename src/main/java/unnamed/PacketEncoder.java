package unnamed;

import io.netty.buffer.ByteBuf;

/**
 * Encoder of an MQTT 5 packet type: the length of its variable header and payload, the smallest
 * length it can be cut to (dropping reason string and user properties), and the writing itself.
 * registerIndex is the encoder's slot in the encoder registry.
 */
public abstract class PacketEncoder {
    public final int registerIndex;

    public PacketEncoder(int registerIndex) {
        this.registerIndex = registerIndex;
    }

    public abstract int encodedLength(PacketMessage packet);

    public abstract int minimumLength(PacketMessage packet);

    /**
     * Writes the packet; remainingLength and propertyLength as computed, omit 0 keeps everything,
     * 1 drops the reason string, 2 and more also the user properties.
     */
    public abstract void encode(PacketMessage packet, ByteBuf out, int remainingLength, int propertyLength, int omit);
}
