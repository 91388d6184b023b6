package unnamed;

/**
 * MQTT message that carries a packet identifier, with its type and fixed header byte.
 */
public abstract class IdentifiedMessage {
    public final int packetIdentifier;

    public IdentifiedMessage(int packetIdentifier) {
        this.packetIdentifier = packetIdentifier;
    }

    public abstract ByteValue getType();

    public abstract int fixedHeader();
}
