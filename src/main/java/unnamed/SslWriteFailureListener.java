/*
 * Completion listener for writes of TLS control frames that ignores successful writes. On failure
 * it wraps the cause in an SSLException and fails the handler's pending writes with it. It signals
 * an error event only if it is the first to fail the outbound, then closes the channel.
 */
package unnamed;

import javax.net.ssl.SSLException;

public final class SslWriteFailureListener implements CompletionListener  {
    public final SslHandler   handler;

    public final ChannelContext channelContext;

    public SslWriteFailureListener(SslHandler sslHandler, ChannelContext ctx) {
        this.handler = sslHandler;
        this.channelContext = ctx;
    }

    @Override
    public final void operationComplete(CompletedFuture future) {
        Throwable cause = ((FutureWithCause) future).cause();
        if (cause != null) {
            SslHandler sslHandler = this.handler;
            ChannelContext ctx = this.channelContext;

            try {
                SSLException cause2 = new SSLException("failure when writing TLS control frames", cause);
                sslHandler.failPendingWrites(ctx, cause2);

                // The event fires only when this call succeeds in failing the outbound, so it is
                // not raised again once the outbound has already completed.
                if (sslHandler.outbound.tryFailure(cause2)) {
                    ((io.netty.channel.ChannelHandlerContext) ctx).fireUserEventTriggered(new ErrorFrame(4, cause2));
                }

            } finally {
                ((io.netty.channel.ChannelHandlerContext) ctx).close();
            }
        }
    }

}
