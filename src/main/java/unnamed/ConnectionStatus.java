package unnamed;

/**
 * How one provisioning step row is shown: done, running, or still to come.
 */
public enum ConnectionStatus {
    COMPLETED,
    ACTIVE,
    PENDING
}
