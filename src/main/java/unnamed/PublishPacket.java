package unnamed;

/**
 * Entry of the MQTT encoder registry that ServiceFactory fills; a new one for each get().
 */
public final class PublishPacket {
    public final int packetId;

    public PublishPacket(int packetId) {
        this.packetId = packetId;
    }
}
