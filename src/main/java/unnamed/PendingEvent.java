package unnamed;

/**
 * Configuration was sent and its answer is awaited.
 */
public final class PendingEvent implements EventStateValue {
    public static final PendingEvent INSTANCE = new PendingEvent();

    private PendingEvent() {
    }

    @Override
    public final String toString() {
        return "Pending";
    }
}
