package unnamed;

/** A Wi-Fi provisioning result of the BluFi client: the frame joined the Wi-Fi network. */
public final class ProvisioningSucceeded implements ClientEvent {
    public static final ProvisioningSucceeded INSTANCE = new ProvisioningSucceeded();

    private ProvisioningSucceeded() {
    }

    @Override
    public String toString() {
        return "ProvisioningSucceeded";
    }
}
