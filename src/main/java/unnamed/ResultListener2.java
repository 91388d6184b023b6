package unnamed;

/**
 * Told when a future completes.
 */
public interface ResultListener2 {
    void onResult(CompletedFuture completedFuture);
}
