package unnamed;

import io.netty.channel.ChannelHandlerContext;

/**
 * The context of the TLS handler in its channel's pipeline.
 */
public interface ChannelContext extends ChannelHandlerContext {
}
