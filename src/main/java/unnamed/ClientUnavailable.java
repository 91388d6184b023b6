package unnamed;

/** A Wi-Fi provisioning failure of the BluFi client: no usable client or session. */
public final class ClientUnavailable implements ClientEvent {
    public static final ClientUnavailable INSTANCE = new ClientUnavailable();

    private ClientUnavailable() {
    }

    @Override
    public String toString() {
        return "ClientUnavailable";
    }
}
