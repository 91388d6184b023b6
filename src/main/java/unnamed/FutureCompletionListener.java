package unnamed;

import java.util.concurrent.Future;

public final class FutureCompletionListener
implements CompletionListener {
    public final CompletedFuture future;
    public final io.netty.channel.a channel;
    public final gu handler;

    /**
     * The owner argument is not stored.
     */
    public FutureCompletionListener(zo2 owner, ai2 future, io.netty.channel.a channel, gu handler) {
        this.future = future;
        this.channel = channel;
        this.handler = handler;
    }

    @Override
    public final void onComplete(CompletedFuture completedFuture) {
        // Cancels any pending future without interrupting a running task, before the promise is
        // created.
        Future future = this.future;
        if (future != null) {
            future.cancel(false);
        }
        io.netty.channel.a channel = this.channel;
        g60 promise = channel.e0();
        channel.r(promise);
        g72.a(promise, this.handler);
    }
}
