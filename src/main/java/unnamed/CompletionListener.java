package unnamed;

/**
 * Told when a channel operation's future completes.
 */
public interface CompletionListener {
    void operationComplete(CompletedFuture future);
}
