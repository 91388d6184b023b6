package unnamed;

/**
 * A piece of work waiting for a serial dispatcher to queue it; it is run as a plain Runnable.
 */
public interface PendingWork extends Runnable {
}
