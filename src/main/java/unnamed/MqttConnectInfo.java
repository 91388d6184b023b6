package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonObject;

/** The broker a frame is to connect to (host, port and credentials), as the server gives it. */
public final class MqttConnectInfo {
    public static final Companion Companion = new Companion();
    public final String host;
    public final int port;
    public final String username;
    public final String password;

    public MqttConnectInfo(String host, int port, String username, String password) {
        this.host = host;
        this.port = port;
        this.username = username;
        this.password = password;
    }

    @Override
    public String toString() {
        return "MqttConnectInfo(host=" + host + ", port=" + port + ", username=" + username + ")";
    }

    public static final class Companion {
        private static final KSerializer<MqttConnectInfo> SERIALIZER = new JsonTreeSerializer<MqttConnectInfo>("MqttConnectInfo") {
            @Override
            protected MqttConnectInfo read(JsonObject o, Json json) {
                return new MqttConnectInfo(str(o, "host", ""), integer(o, "port", 1883), str(o, "username", ""), str(o, "password", ""));
            }
        };

        public KSerializer<MqttConnectInfo> serializer() {
            return SERIALIZER;
        }
    }
}
