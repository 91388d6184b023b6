package unnamed;

/** A Wi-Fi provisioning failure of the BluFi client: the client is not connected to the target frame. */
public final class ClientNotReady implements ClientEvent {
    public static final ClientNotReady INSTANCE = new ClientNotReady();

    private ClientNotReady() {
    }

    @Override
    public String toString() {
        return "ClientNotReady";
    }
}
