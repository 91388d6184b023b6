/*
 * Netty completion callback tied to an SslHandler. On completion it cancels the stored future if
 * there is one, closes the channel context with a fresh promise, and passes that promise and the
 * saved handler promise to g72.a.
 */
package unnamed;

import java.util.concurrent.Future;

import io.netty.channel.ChannelPromise;

public final class FutureCompletionListener
implements CompletionListener {
    public final CompletedFuture future;
    public final io.netty.channel.ChannelHandlerContext channel;
    public final ChannelPromise handler;

    public FutureCompletionListener(SslHandler owner, ai2 future, io.netty.channel.ChannelHandlerContext channel, ChannelPromise handler) {
        this.future = future;
        this.channel = channel;
        this.handler = handler;
    }

    @Override
    public final void operationComplete(CompletedFuture completedFuture) {
        Future future = this.future;
        if (future != null) {
            // cancel(false) does not interrupt a task that is already running; a null future is
            // skipped.
            future.cancel(false);
        }
        io.netty.channel.ChannelHandlerContext channel = this.channel;
        ChannelPromise promise = channel.newPromise();
        channel.close(promise);
        g72.a(promise, this.handler);
    }
}
