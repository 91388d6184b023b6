package unnamed;

/**
 * Entry of the MQTT encoder registry that ServiceFactory fills; a new one for each get().
 */
public final class UnknownPacket {
}
