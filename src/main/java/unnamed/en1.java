package unnamed;

/**
 * An MQTT CONNECT message: keep-alive in seconds, clean session, session expiry interval,
 * restrictions and credentials (null when none).
 */
public final class en1 {
    public final int keepAlive;
    public final boolean cleanSession;
    public final long sessionExpiryInterval;
    public final Restrictions restrictions;
    public final Credentials credentials;

    public en1(int keepAlive, boolean cleanSession, long sessionExpiryInterval, Restrictions restrictions,
            Credentials credentials) {
        this.keepAlive = keepAlive;
        this.cleanSession = cleanSession;
        this.sessionExpiryInterval = sessionExpiryInterval;
        this.restrictions = restrictions;
        this.credentials = credentials;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof en1)) {
            return false;
        }
        en1 that = (en1) other;
        return this.keepAlive == that.keepAlive && this.cleanSession == that.cleanSession
                && this.sessionExpiryInterval == that.sessionExpiryInterval
                && java.util.Objects.equals(this.restrictions, that.restrictions)
                && java.util.Objects.equals(this.credentials, that.credentials);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(this.keepAlive, this.cleanSession, this.sessionExpiryInterval,
                this.restrictions, this.credentials);
    }
}
