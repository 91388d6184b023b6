package unnamed;

/**
 * Provisioning finished: the screen returns to the main screen, which refreshes home.
 */
public final class ProvisioningDone {
    public static final ProvisioningDone INSTANCE = new ProvisioningDone();

    private ProvisioningDone() {
    }

    @Override
    public String toString() {
        return "ProvisioningDone";
    }
}
