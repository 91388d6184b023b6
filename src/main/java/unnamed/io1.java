package unnamed;

/**
 * An MQTT message (decoded from or encoded into a packet).
 */
public interface io1 {
}
