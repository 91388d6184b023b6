package unnamed;

/** A Wi-Fi provisioning failure of the BluFi client caused by an exception. */
public final class ProvisioningError implements ClientEvent {
    public final Throwable cause;

    public ProvisioningError(Throwable cause) {
        this.cause = cause;
    }

    @Override
    public String toString() {
        return "ProvisioningError(cause=" + this.cause + ")";
    }
}
