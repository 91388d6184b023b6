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

    public ClientSession(long id, ConnectRequest request, ClientConfig config) {
        this.id = id;
        this.request = request;
        this.config = config;
    }
}
