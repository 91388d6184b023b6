package unnamed;

/** User properties read from an MQTT packet. */
public class ze {
}
