package unnamed;

import io.netty.channel.ChannelFuture;
import io.netty.channel.ChannelPromise;
import io.netty.util.concurrent.PromiseNotifier;

/**
 * Passes a close's outcome on to the promise of whoever asked for the close.
 */
public final class g72 {
    public static void a(ChannelFuture future, ChannelPromise promise) {
        PromiseNotifier.cascade(false, future, promise);
    }

    private g72() {
    }
}
