package unnamed;

/** A Wi-Fi provisioning failure of the BluFi client: no Wi-Fi credentials were stored. */
public final class MissingCredentials implements ClientEvent {
    public static final MissingCredentials INSTANCE = new MissingCredentials();

    private MissingCredentials() {
    }

    @Override
    public String toString() {
        return "MissingCredentials";
    }
}
