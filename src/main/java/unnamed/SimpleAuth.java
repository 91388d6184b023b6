package unnamed;

/**
 * MQTT 3 view of a CONNECT's credentials; its text shows whether a username and password are set,
 * never the password.
 */
public final class SimpleAuth {
    public final Credentials credentials;

    public SimpleAuth(Credentials credentials) {
        this.credentials = credentials;
    }

    @Override
    public String toString() {
        return "MqttSimpleAuth{username=" + this.credentials.username
                + (this.credentials.password == null ? "" : ", password") + '}';
    }
}
