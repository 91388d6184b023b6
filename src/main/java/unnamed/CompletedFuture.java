package unnamed;

/**
 * A completed operation: whether it succeeded, and why it failed (null when it didn't).
 */
public interface CompletedFuture {
    boolean succeeded();

    Throwable cause();
}
