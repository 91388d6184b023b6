package unnamed;

/**
 * Entry of the MQTT encoder registry that ServiceFactory fills; a new one for each get().
 */
public final class PingResponsePacket {
    public final int packetId;

    public PingResponsePacket(int packetId) {
        this.packetId = packetId;
    }
}
