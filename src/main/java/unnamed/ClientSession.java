package unnamed;

/**
 * One BluFi connection attempt of BlufiClient2: its id, the frame it targets, the client, and
 * what has arrived so far (security, device version, MTU).
 */
public final class ClientSession {
    public final long id;
    public final ConnectRequest request;
    public final ClientConfig config;
    public boolean securityReceived;
    public boolean deviceInfoReceived;
    public boolean mtuReceived;
    public boolean readySent;
    public String version;
    public int mtu;
    /** The Wi-Fi network the frame is to join once its MQTT configuration is accepted. */
    public StoredCredentials wifiCredentials;
    /** How often the frame's Wi-Fi status was asked for while it was still joining. */
    public int statusPolls;

    public ClientSession(long id, ConnectRequest request, ClientConfig config) {
        this.id = id;
        this.request = request;
        this.config = config;
    }
}
