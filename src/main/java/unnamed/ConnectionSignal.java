package unnamed;

/**
 * An MQTT message; it reports its type.
 */
public interface ConnectionSignal {
    DisconnectAction getDisconnectReason();
}
