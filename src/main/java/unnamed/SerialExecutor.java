package unnamed;

/**
 * An event loop that runs its tasks one after another.
 */
public interface SerialExecutor extends TaskExecutor {
}
