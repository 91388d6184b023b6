package unnamed;

/**
 * A scheduled timeout task's future; cancelling it stops the timeout.
 */
public interface ai2 extends CompletedFuture {
}
