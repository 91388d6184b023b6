package unnamed;

/**
 * The outcome of an asynchronous operation, complete or still pending.
 */
public interface FutureResult extends CompletedFuture {
    boolean isDone();
}
