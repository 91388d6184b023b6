package unnamed;

/**
 * The MQTT broker settings a frame is given during provisioning.
 */
public final class MqttConfig {
    public final String host;
    public final String port;
    public final String username;
    public final String password;

    public MqttConfig(String host, String port, String username, String password) {
        this.host = host;
        this.port = port;
        this.username = username;
        this.password = password;
    }

    @Override
    public final String toString() {
        return "MqttConfig(host=" + this.host + ", port=" + this.port + ", username=" + this.username + ")";
    }
}
