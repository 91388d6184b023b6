package unnamed;

/**
 * An MQTT message handed to its packet's encoder.
 */
public interface PacketContext {
}
