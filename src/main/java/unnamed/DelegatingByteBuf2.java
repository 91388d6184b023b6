/*
 * Wraps another buffer and forwards state queries and mutations to it, so a subclass supplies only
 * delegate() and the capacity limit. Public entry points are final and route through overridable
 * *Impl hooks, letting subclasses change behaviour at one point.
 */
package unnamed;

import io.netty.buffer.ByteBuf;

import java.nio.ByteBuffer;

public abstract class DelegatingByteBuf2 extends ByteBufBase3
{
    public boolean isReadableImpl() {
        return delegate().isReadable();
    }

    public int readableBytesImpl() {
        return delegate().readableBytes();
    }

    public boolean isWritableImpl() {
        return delegate().isWritable();
    }

    /**
     * Mutators run on the delegate but return this wrapper, so chained calls stay on the wrapper
     * instead of moving to the inner buffer.
     */
    public ByteBuf discardReadBytesImpl() {
        delegate().discardReadBytes();
        return this;
    }

    public ByteBuf clearImpl() {
        delegate().clear();
        return this;
    }

    public ByteBuf touchImpl(Object hint) {
        delegate().touch(hint);
        return this;
    }

    /**
     * Reference counting lives in the delegate; returning this keeps the caller holding the
     * wrapper.
     */
    @Override
    public final Releasable retain() {
        delegate().retain();
        return this;
    }

    @Override
    public final int readableBytes() {
        return readableBytesImpl();
    }

    @Override
    public final ByteBuf discardReadBytes() {
        return discardReadBytesImpl();
    }

    @Override
    public final ByteBuf clear() {
        return clearImpl();
    }

    @Override
    public final ByteBuf touch(Object hint) {
        return touchImpl(hint);
    }

    /**
     * Shares touchImpl with touch, so an override there covers both entry points.
     */
    @Override
    public final Releasable touchReleasable(Object hint) {
        return touchImpl(hint);
    }

    @Override
    public final boolean isReadable() {
        return isReadableImpl();
    }

    @Override
    public final boolean isReadOnly() {
        return delegate().isReadOnly();
    }

    @Override
    public boolean isDirect() {
        return delegate().isDirect();
    }

    @Override
    public final boolean isWritable() {
        return isWritableImpl();
    }

    @Override
    public ByteBuffer nioBuffer(int index, int length) {
        return delegate().nioBuffer(index, length);
    }

    public DelegatingByteBuf2(int maxCapacity) {
        super(maxCapacity);
    }
}
