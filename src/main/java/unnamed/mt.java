package unnamed;

/**
 * The settings of an established MQTT connection, handed to the connection's handlers.
 */
public final class mt {
    public final int keepAlive;
    public final int maximumPacketSize;

    public mt(int keepAlive, int maximumPacketSize) {
        this.keepAlive = keepAlive;
        this.maximumPacketSize = maximumPacketSize;
    }
}
