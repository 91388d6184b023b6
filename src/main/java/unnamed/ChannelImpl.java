package unnamed;

/**
 * A channel with its pipeline, its event loop and its I/O worker.
 */
public class ChannelImpl implements ChannelHandle {
    public final PipelineRef pipeline;
    public final TaskExecutor eventLoop;
    public final Object worker;

    public ChannelImpl(PipelineRef pipeline, TaskExecutor eventLoop, ChannelWorker worker) {
        this.pipeline = pipeline;
        this.eventLoop = eventLoop;
        this.worker = worker;
    }

    public TaskExecutor executor() {
        return this.eventLoop;
    }
}
