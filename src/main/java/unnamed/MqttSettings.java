package unnamed;

/**
 * The data of the "mqtt_config" message sent to a frame: broker host, port and credentials.
 */
public final class MqttSettings {
    public final String host;
    public final String port;
    public final String username;
    public final String password;

    public MqttSettings(String host, String port, String username, String password) {
        this.host = host;
        this.port = port;
        this.username = username;
        this.password = password;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MqttSettings)) {
            return false;
        }
        MqttSettings o = (MqttSettings) other;
        return this.host.equals(o.host) && this.port.equals(o.port) && this.username.equals(o.username) && this.password.equals(o.password);
    }

    @Override
    public final int hashCode() {
        return java.util.Objects.hash(this.host, this.port, this.username, this.password);
    }

    @Override
    public final String toString() {
        return "MqttSettings(host=" + this.host + ", port=" + this.port + ", username=" + this.username + ")";
    }
}
