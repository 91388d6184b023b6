package unnamed;

/**
 * A channel's pipeline; channel is where the pipeline's results are notified.
 */
public final class PipelineRef {
    public final ExecutorHandle channel;

    public PipelineRef(ExecutorHandle channel) {
        this.channel = channel;
    }
}
