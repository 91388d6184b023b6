package unnamed;

/**
 * Who hears about a connection attempt: callback gets its failure.
 */
public final class ListenerHolder {
    /** Receives a connection failure. */
    public interface ErrorCallback {
        void onError(WrappedError error);
    }

    public final ErrorCallback callback;

    public ListenerHolder(ErrorCallback callback) {
        this.callback = callback;
    }
}
