package unnamed;

/**
 * Limits a client asks for in CONNECT: receive maximum, maximum packet size and topic alias
 * maximum.
 */
public final class Restrictions {
    public static final Restrictions DEFAULT = new Restrictions(65535, 268435460, 0);

    public final int receiveMaximum;
    public final int maximumPacketSize;
    public final int topicAliasMaximum;

    public Restrictions(int receiveMaximum, int maximumPacketSize, int topicAliasMaximum) {
        this.receiveMaximum = receiveMaximum;
        this.maximumPacketSize = maximumPacketSize;
        this.topicAliasMaximum = topicAliasMaximum;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof Restrictions)) {
            return false;
        }
        Restrictions that = (Restrictions) other;
        return this.receiveMaximum == that.receiveMaximum && this.maximumPacketSize == that.maximumPacketSize
                && this.topicAliasMaximum == that.topicAliasMaximum;
    }

    @Override
    public int hashCode() {
        return (this.receiveMaximum * 31 + this.maximumPacketSize) * 31 + this.topicAliasMaximum;
    }

    @Override
    public String toString() {
        return "MqttConnectRestrictions{receiveMaximum=" + this.receiveMaximum + ", maximumPacketSize="
                + this.maximumPacketSize + ", topicAliasMaximum=" + this.topicAliasMaximum + '}';
    }
}
