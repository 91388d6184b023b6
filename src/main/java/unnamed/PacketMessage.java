package unnamed;

/**
 * An MQTT 5 message handed to its encoder.
 */
public interface PacketMessage {
}
