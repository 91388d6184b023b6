package unnamed;

/**
 * Base of the MQTT message encoders: each turns one message type into its packet bytes.
 */
public abstract class lo1 {
}
