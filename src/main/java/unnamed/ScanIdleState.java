package unnamed;

/**
 * No provisioning result yet for the current session.
 */
public final class ScanIdleState {
    public static final ScanIdleState INSTANCE = new ScanIdleState();

    private ScanIdleState() {
    }

    @Override
    public final String toString() {
        return "Idle";
    }
}
