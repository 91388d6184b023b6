package unnamed;

/**
 * The event loop an address connector runs on; results of its lookups are notified there.
 */
public interface EventLoopContext extends ExecutorHandle {
}
