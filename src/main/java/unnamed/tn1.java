package unnamed;

/**
 * The event that an MQTT connection was closed, which each connection handler takes once.
 */
public interface tn1 {
}
