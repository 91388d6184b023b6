package unnamed;

/**
 * An MQTT DISCONNECT message: reason code, session expiry interval (-1 when absent), server
 * reference, reason string and user properties.
 */
public final class DisconnectInfo extends KeyedItem implements DisconnectableSignal {
    public final long sessionExpiryInterval;
    public final KeyPartA serverReference;

    public DisconnectInfo(DisconnectReason reasonCode, long sessionExpiryInterval, KeyPartA serverReference,
            KeyPartA reasonString, ConstantsHolder userProperties) {
        super(reasonCode, reasonString, userProperties);
        this.sessionExpiryInterval = sessionExpiryInterval;
        this.serverReference = serverReference;
    }
}
