package unnamed;

/**
 * An UNSUBSCRIBE with its packet identifier.
 */
public final class UnsubscribeMessage implements PacketContext {
    public final int packetId;
    public final Object payload;

    public UnsubscribeMessage(int packetId, UnsubscribePayload payload) {
        this.packetId = packetId;
        this.payload = payload;
    }
}
