package unnamed;

/**
 * A connection being set up, with the listener of its outcome.
 */
public final class PendingConnect {
    public final ListenerHolder listener;

    public PendingConnect(ListenerHolder listener) {
        this.listener = listener;
    }
}
