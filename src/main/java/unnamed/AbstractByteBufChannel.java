/*
 * Prepares outbound messages for a socket channel and switches its write interest on and off.
 * filterOutboundMessage lets only ByteBuf messages through. Where it can, it copies their readable
 * bytes into a direct buffer and releases the original, so later writes work from direct memory.
 * setWriteInterest sets or clears the OP_WRITE bit (value 4) on the channel's selection key, and
 * when clearing it schedules flushTask on the event loop. getPool returns the single static POOL
 * shared by every instance.
 */
package unnamed;

import io.netty.buffer.ByteBuf;

import java.nio.channels.SelectionKey;
import java.nio.channels.SocketChannel;

public abstract class AbstractByteBufChannel extends NioChannelBase {
    public static final ConfirmDialogs POOL = new ConfirmDialogs();
    public static final String expectedTypesMessage =
            " (expected: " + ClassNames.simpleClassName(ByteBuf.class)
            + ", " + ClassNames.simpleClassName(FileRegionMessage.class) + ')';

    public boolean flushPending;
    public final ChannelTask flushTask = new ChannelTask(1, this);

    public AbstractByteBufChannel(SocketChannel ch) {
        super(ch);
    }

    @Override
    public final Object filterOutboundMessage(Object msg) {
        if (msg instanceof ByteBuf) {
            ByteBuf buf = (ByteBuf) msg;
            // When X() reports true, the message passes through unchanged, with no copy and no
            // release.
            if (buf.X()) {
                return msg;
            }

            int readableBytes = buf.u0();
            // An empty buffer is released and replaced by the shared EMPTY_BUFFER, so nothing is
            // copied.
            if (readableBytes == 0) {
                MessageReleaser.releaseQuietly(buf);
                return Buffers.EMPTY_BUFFER;
            }

            // This cast requires the channel to be a NioSocketChannelImpl; any other subclass
            // fails here with ClassCastException.
            final ByteBufAllocator alloc = ((NioSocketChannelImpl) this).config().allocator;
            if (alloc.isDirectBufferPooled()) {
                // In both copy branches the original is released only after the T0 call that
                // receives it, and the caller gets the new buffer in its place.
                ByteBuf directBuf = ((BufferAllocatorBase) alloc).directBuffer(readableBytes, Integer.MAX_VALUE);
                directBuf.T0(buf.v0(), readableBytes, buf);
                MessageReleaser.releaseQuietly(buf);
                return directBuf;
            }

            // Falls back to a recycled thread-local direct buffer when enabled.
            ThreadLocalDirectBuf directBuf;
            // A configured size of zero or below turns the fallback off, so the original buffer is
            // returned as it is.
            if (ByteBufConfig.threadLocalDirectBufferSize <= 0) {
                directBuf = null;
            } else if (PlatformSupport.hasUnsafe()) {
                directBuf = (UnsafeThreadLocalDirectBuf) ((RecyclerPool) UnsafeThreadLocalDirectBuf.RECYCLER.pool).get();
                // The getClass calls throw NullPointerException if the pool or the holder yields
                // null.
                directBuf.getClass();
                RefCountedBuf.REFCNT_HOLDER.getClass();
                RefCountedBuf.REFCNT_UPDATER.lazySet(directBuf, 2);
            } else {
                directBuf = (SafeThreadLocalDirectBuf) ((RecyclerPool) SafeThreadLocalDirectBuf.RECYCLER.pool).get();
                directBuf.getClass();
                RefCountedBuf.REFCNT_HOLDER.getClass();
                RefCountedBuf.REFCNT_UPDATER.lazySet(directBuf, 2);
            }
            if (directBuf != null) {
                directBuf.T0(buf.v0(), readableBytes, buf);
                MessageReleaser.releaseQuietly(buf);
                return directBuf;
            }

            return buf;
        }

        throw new UnsupportedOperationException(
                "unsupported message type: " + ClassNames.simpleClassNameOf(msg) + expectedTypesMessage);
    }

    public final void setWriteInterest(boolean wasFull) {
        SelectionKey key = selectionKey;

        if (wasFull) {
            if (key.isValid()) {
                int ops = key.interestOps();
                if ((ops & 4) == 0) {
                    key.interestOps(ops | 4);
                }
            }
        } else {
            if (key.isValid()) {
                int ops = key.interestOps();
                if ((ops & 4) != 0) {
                    key.interestOps(ops & ~4);
                }
            }

            eventLoop().execute(flushTask);
        }
    }

    @Override
    public final ConfirmDialogs getPool() {
        return POOL;
    }
}
