package unnamed;

import io.netty.channel.ChannelPipeline;

/**
 * A channel: its pipeline, and whether it is registered with an event loop.
 */
public class ChannelBase implements NetChannel {
    public final ChannelPipeline pipeline;
    public volatile boolean registered;

    public ChannelBase(ChannelPipeline pipeline) {
        this.pipeline = pipeline;
    }
}
