package unnamed;

import java.util.ArrayDeque;

import io.netty.channel.ChannelPromise;
import io.netty.util.concurrent.ImmediateEventExecutor;
import io.netty.util.concurrent.Promise;

/**
 * The TLS handler's state that its listeners use: outbound is the handshake's promise (failed
 * once when the handshake fails); the writes waiting for the handshake are failed with it.
 */
public final class SslHandler {
    public final Promise outbound = ImmediateEventExecutor.INSTANCE.newPromise();
    public final ArrayDeque pendingWrites = new ArrayDeque();

    /** A write that waits for the handshake. */
    public synchronized void addPendingWrite(ChannelPromise promise) {
        this.pendingWrites.add(promise);
    }

    /** Fails every write still waiting for the handshake. */
    public void failPendingWrites(ChannelContext ctx, Throwable cause) {
        ChannelPromise promise;
        while (true) {
            synchronized (this) {
                promise = (ChannelPromise) this.pendingWrites.poll();
            }
            if (promise == null) {
                return;
            }
            promise.tryFailure(cause);
        }
    }
}
