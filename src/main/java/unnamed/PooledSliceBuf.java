/*
 * Recyclable buffer view that forwards its properties to the wrapped buffer and keeps a parent
 * reference for its lifetime. init attaches both and sets the indexes, capacity and count.
 * deallocate detaches them and hands this object back to handle for reuse.
 */
package unnamed;

import io.netty.buffer.ByteBuf;

import java.nio.ByteOrder;

public abstract class PooledSliceBuf extends ByteBufBase2 {
    public final ResultListener3 handle;
    public ByteBufWrapper wrapped;
    public ByteBuf parent;

    public PooledSliceBuf(ResultListener3 handle) {
        super(0);
        this.handle = handle;
    }

    @Override
    public final void deallocate() {
        Releasable releasable = this.parent;
        this.wrapped = null;
        this.parent = null;
        this.handle.recycle(this);
        releasable.a();
    }

    /**
     * If setting the fields throws, both references are dropped and lifecycle.a() runs before the
     * exception is rethrown. On success the count is stored as 2 with lazySet.
     */
    public final void init(ByteBufWrapper wrapped, ByteBufWrapper lifecycle, int readerIndex, int writerIndex, int maxCapacity) {
        lifecycle.x0();
        this.parent = lifecycle;
        this.wrapped = wrapped;
        try {
            this.maxCapacity = maxCapacity;
            this.readerIndex = readerIndex;
            this.writerIndex = writerIndex;
            ByteBufBase2.refCntUpdater.getClass();
            ByteBufBase2.refCntField.lazySet(this, 2);
        } catch (Throwable th) {
            this.wrapped = null;
            this.parent = null;
            lifecycle.a();
            throw th;
        }
    }

    @Override
    public final ByteBufWrapper P0() {
        ByteBufWrapper byteBuf = this.wrapped;
        if (byteBuf != null) {
            return byteBuf;
        }
        throw new IllegalRefCountException();
    }

    @Override
    public ByteBuf M0(int index, int length) {
        // New slices are built over P0() with this as the owner, after ensureAccessible.
        ensureAccessible();
        return new DerivedSliceBuf(this, P0(), index, length);
    }

    @Override
    public final boolean S() {
        return P0().S();
    }

    @Override
    public final boolean T() {
        return P0().T();
    }

    @Override
    public final boolean W() {
        return P0().W();
    }

    @Override
    public final boolean X() {
        return P0().X();
    }

    @Override
    public final boolean Y() {
        return P0().Y();
    }

    @Override
    public final int g0() {
        return P0().g0();
    }

    @Override
    public final ByteOrder k0() {
        return P0().k0();
    }

    @Override
    public final BufAllocator p() {
        return P0().p();
    }

    @Override
    public final byte[] q() {
        return P0().q();
    }

    @Override
    public final ByteBuf z0() {
        int readerIndex = this.readerIndex;
        return E1(readerIndex, this.writerIndex - readerIndex);
    }
}
