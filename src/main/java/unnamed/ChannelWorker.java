package unnamed;

/**
 * The part of a channel that does its I/O; start begins it and completes result when it runs.
 */
public interface ChannelWorker {
    void start(PendingResult result, Object argument);
}
