package unnamed;

/**
 * Broker address, credentials and topics the app uses for MQTT. Elements missing from the input
 * keep their defaults: "" for the strings and an empty Topic for the topics.
 */
public final class AppMqttConnectInfoResponse {
    public static final Companion Companion = new Companion();

    public final String url;
    public final String username;
    public final String password;
    public final Topic responseTopic;
    public final Topic processTopic;
    public final Topic requestTopic;
    public final Topic connectStatusTopic;

    public AppMqttConnectInfoResponse(int seen, String url, String username, String password, Topic responseTopic, Topic processTopic, Topic requestTopic, Topic connectStatusTopic) {
        this.url = (seen & 1) == 0 ? "" : url;
        this.username = (seen & 2) == 0 ? "" : username;
        this.password = (seen & 4) == 0 ? "" : password;
        this.responseTopic = (seen & 0x8) == 0 ? new Topic() : responseTopic;
        this.processTopic = (seen & 0x10) == 0 ? new Topic() : processTopic;
        this.requestTopic = (seen & 0x20) == 0 ? new Topic() : requestTopic;
        this.connectStatusTopic = (seen & 0x40) == 0 ? new Topic() : connectStatusTopic;
    }

    @Override
    public final String toString() {
        return "AppMqttConnectInfoResponse(url=" + this.url + ", username=" + this.username + ", responseTopic=" + this.responseTopic + ", processTopic=" + this.processTopic + ", requestTopic=" + this.requestTopic + ", connectStatusTopic=" + this.connectStatusTopic + ")";
    }

    /** Hands out AppMqttConnectInfoResponseSerializer, so the JSON format finds the serializer of this class. */
    public static final class Companion {
        @SuppressWarnings("unchecked")
        public kotlinx.serialization.KSerializer<AppMqttConnectInfoResponse> serializer() {
            return (kotlinx.serialization.KSerializer<AppMqttConnectInfoResponse>) (kotlinx.serialization.KSerializer<?>) AppMqttConnectInfoResponseSerializer.INSTANCE;
        }
    }
}
