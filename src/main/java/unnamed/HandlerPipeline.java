package unnamed;

import io.netty.channel.ChannelHandlerContext;

/**
 * A channel's pipeline as seen by its pending handler callbacks: tells a handler it was added to
 * or removed from the pipeline; a failure goes down the pipeline as an exception.
 */
public final class HandlerPipeline {
    public void handlerAdded(ChannelHandlerContext ctx) {
        try {
            ctx.handler().handlerAdded(ctx);
        } catch (Throwable t) {
            ctx.fireExceptionCaught(t);
        }
    }

    public void handlerRemoved(ChannelHandlerContext ctx) {
        try {
            ctx.handler().handlerRemoved(ctx);
        } catch (Throwable t) {
            ctx.fireExceptionCaught(t);
        }
    }
}
