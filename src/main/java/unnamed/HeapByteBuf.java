/*
 * Holds bytes in a plain Java array and serves big-endian reads and writes on it, plus a
 * little-endian short read. Single-value accessors call ensureAccessible and then an unchecked
 * helper that indexes the array directly. Bulk copies choose between an unsafe memory copy,
 * System.arraycopy, or asking the other buffer to do the copy. A ByteBuffer wrapping the array is
 * created lazily in nioBuffer and reused for channel I/O and NIO views; capacity changes drop it
 * because it wraps the old array. Every array is obtained and released through allocateArray and
 * freeArray.
 */
package unnamed;

import io.netty.buffer.ByteBuf;

import java.io.IOException;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.channels.ClosedChannelException;
import java.nio.channels.GatheringByteChannel;
import java.nio.channels.ScatteringByteChannel;

public class HeapByteBuf extends ByteBufBase2 {
    public final ByteBufAllocator allocator;
    /**
     * Backing storage. Its length is the capacity, and it is replaced on resize and on deallocate.
     */
    public byte[] array;
    /**
     * Lazily created wrapper over array, reset to null when capacity(int) swaps in a new array.
     */
    public ByteBuffer nioBuffer;

    public HeapByteBuf(ByteBufAllocatorImpl allocator, int initialCapacity, int maxCapacity) {
        super(maxCapacity);
        // Rejects an initial capacity above the maximum before any array is allocated.
        if (initialCapacity > maxCapacity) {
            tt1.n("initialCapacity(%d) > maxCapacity(%d)", new Object[]{initialCapacity, maxCapacity});
            throw null;
        }
        this.allocator = allocator;
        this.array = allocateArray(initialCapacity);
        this.nioBuffer = null;
        setIndex(0, 0);
    }

    public HeapByteBuf(ByteBufAllocator allocator, byte[] initialArray, int maxCapacity) {
        super(maxCapacity);
        Checks.checkNotNull("alloc", allocator);
        Checks.checkNotNull("initialArray", initialArray);
        if (initialArray.length > maxCapacity) {
            tt1.n("initialCapacity(%d) > maxCapacity(%d)", new Object[]{initialArray.length, maxCapacity});
            throw null;
        }
        this.allocator = allocator;
        // The caller's array becomes the storage as it is, so later writes through either side are
        // visible to the other.
        this.array = initialArray;
        this.nioBuffer = null;
        // Setting the writer index to the array length makes every supplied byte readable at once.
        setIndex(0, initialArray.length);
    }

    @Override
    public ByteBuf A0(int index, int value) {
        ensureAccessible();
        setByteUnchecked(index, value);
        return this;
    }

    @Override
    public byte B(int index) {
        ensureAccessible();
        return getByteUnchecked(index);
    }

    @Override
    public final int B0(int position, ScatteringByteChannel in, int length) throws IOException {
        ensureAccessible();
        try {
            ByteBuffer tmpBuf = this.nioBuffer;
            if (tmpBuf == null) {
                tmpBuf = ByteBuffer.wrap(this.array);
                this.nioBuffer = tmpBuf;
            }
            // clear() first resets position and limit to the full array, so setting the position
            // and then the limit is not blocked by a leftover limit. For example, position 4 with
            // length 8 reads into array[4..12). The Buffer cast keeps the call valid on runtimes
            // where ByteBuffer overrides these methods.
            return in.read((ByteBuffer) ((Buffer) tmpBuf).clear().position(position).limit(position + length));
        } catch (ClosedChannelException unused) {
            // A closed channel is reported as -1 instead of an exception.
            return -1;
        }
    }

    @Override
    public final int C(int position, GatheringByteChannel out, int length) throws IOException {
        ensureAccessible();
        // Passes cache as false, so this call wraps a fresh ByteBuffer and leaves the shared
        // nioBuffer untouched.
        return writeToChannel(position, out, length, false);
    }

    @Override
    public final ByteBuf C0(int index, int srcIndex, int length, byte[] src) {
        checkSrcIndex(index, length, srcIndex, src.length);
        System.arraycopy(src, srcIndex, this.array, index, length);
        return this;
    }

    @Override
    public final ByteBuf D(int index, int dstIndex, int length, byte[] dst) {
        checkDstIndex(index, length, dstIndex, dst.length);
        System.arraycopy(this.array, index, dst, dstIndex, length);
        return this;
    }

    @Override
    public final ByteBuf D0(int dstIndex, ByteBuf src, int srcIndex, int length) {
        checkSrcIndex(dstIndex, length, srcIndex, src.capacity());
        // When unsafe access exists, direct memory is copied straight into the array. Otherwise a
        // heap source is copied array to array, and any other source copies itself into this
        // array.
        if (src.hasMemoryAddress() && UnsafeMemory.isAvailable()) {
            UnsafeMemory.copyToArray(src.memoryAddress() + srcIndex, this.array, dstIndex, length);
            return this;
        } else if (src.hasArray()) {
            byte[] srcArray = src.array();
            // arrayOffset is added because the source's content may start partway into its backing
            // array.
            C0(dstIndex, src.arrayOffset() + srcIndex, length, srcArray);
            return this;
        } else {
            src.D(srcIndex, dstIndex, length, this.array);
            return this;
        }
    }

    @Override
    public final ByteBuf E(int index, ByteBuf dst, int dstIndex, int length) {
        checkDstIndex(index, length, dstIndex, dst.capacity());
        // Mirror of D0 in the other direction, using the same three strategies.
        if (dst.hasMemoryAddress() && UnsafeMemory.isAvailable()) {
            UnsafeMemory.copyFromArray(this.array, index, dst.memoryAddress() + dstIndex, length);
            return this;
        } else if (dst.hasArray()) {
            byte[] dstArray = dst.array();
            D(index, dst.arrayOffset() + dstIndex, length, dstArray);
            return this;
        } else {
            dst.C0(dstIndex, index, length, this.array);
            return this;
        }
    }

    @Override
    public final ByteBuf E0(int index, ByteBuffer src) {
        ensureAccessible();
        // Copies all remaining bytes of src into the array starting at index, and advances src's
        // position by that count.
        src.get(this.array, index, src.remaining());
        return this;
    }

    @Override
    public final ByteBuf G(int index, ByteBuffer dst) {
        ensureAccessible();
        // Fills exactly dst.remaining() bytes from index onward and advances dst's position.
        dst.put(this.array, index, dst.remaining());
        return this;
    }

    @Override
    public ByteBuf G0(int index, int value) {
        ensureAccessible();
        setIntUnchecked(index, value);
        return this;
    }

    @Override
    public int H(int index) {
        ensureAccessible();
        return getIntUnchecked(index);
    }

    @Override
    public ByteBuf H0(int index, long value) {
        ensureAccessible();
        setLongUnchecked(index, value);
        return this;
    }

    @Override
    public int I(int index) {
        ensureAccessible();
        return getIntLEUnchecked(index);
    }

    @Override
    public ByteBuf I0(int index, int value) {
        ensureAccessible();
        setShortUnchecked(index, value);
        return this;
    }

    @Override
    public final void deallocate() {
        // After freeing, swaps in Objects2.EMPTY_BYTES so the freed array is no longer referenced
        // by this buffer.
        freeArray(this.array);
        this.array = Objects2.EMPTY_BYTES;
    }

    @Override
    public long J(int index) {
        ensureAccessible();
        return getLongUnchecked(index);
    }

    /**
     * Hooks for subclasses. The base versions allocate a new zeroed array and release nothing.
     */
    public byte[] allocateArray(int initialCapacity) {
        return new byte[initialCapacity];
    }

    public void freeArray(byte[] array) {
    }

    @Override
    public short L(int index) {
        ensureAccessible();
        return getShortUnchecked(index);
    }

    // With cache set, the shared NIO view is reused; otherwise a fresh one is wrapped.
    public final int writeToChannel(int index, GatheringByteChannel out, int length, boolean cache) throws IOException {
        ensureAccessible();
        ByteBuffer tmpBuf;
        if (cache) {
            tmpBuf = this.nioBuffer;
            if (tmpBuf == null) {
                tmpBuf = ByteBuffer.wrap(this.array);
                this.nioBuffer = tmpBuf;
            }
        } else {
            tmpBuf = ByteBuffer.wrap(this.array);
        }
        // Returns the channel's count, which may be less than length.
        return out.write((ByteBuffer) ((Buffer) tmpBuf).clear().position(index).limit(index + length));
    }

    @Override
    public short M(int index) {
        ensureAccessible();
        return getShortLEUnchecked(index);
    }

    @Override
    public final ByteBuf P0() {
        return null;
    }

    @Override
    public int Q(int index) {
        ensureAccessible();
        return getUnsignedMediumUnchecked(index);
    }

    @Override
    public final boolean hasArray() {
        return true;
    }

    @Override
    public final boolean hasMemoryAddress() {
        return false;
    }

    @Override
    public final ByteBuffer U(int index, int length) {
        checkIndex(index, length);
        // Returns the shared cached view, so the next call on this buffer that repositions
        // nioBuffer also moves the view a caller is holding.
        ByteBuffer tmpBuf = this.nioBuffer;
        if (tmpBuf == null) {
            tmpBuf = ByteBuffer.wrap(this.array);
            this.nioBuffer = tmpBuf;
        }
        return (ByteBuffer) ((Buffer) tmpBuf).clear().position(index).limit(index + length);
    }

    @Override
    public final boolean W() {
        return true;
    }

    @Override
    public final boolean X() {
        return false;
    }

    @Override
    public byte getByteUnchecked(int index) {
        return this.array[index];
    }

    @Override
    public int getIntUnchecked(int index) {
        return wr1.z(index, this.array);
    }

    @Override
    public final long memoryAddress() {
        throw new UnsupportedOperationException();
    }

    @Override
    public int getIntLEUnchecked(int index) {
        return wr1.A(index, this.array);
    }

    @Override
    public long getLongUnchecked(int index) {
        return wr1.B(index, this.array);
    }

    @Override
    public final ByteBuffer f0(int index, int length) {
        ensureAccessible();
        // slice() gives a view whose position 0 is array[index] and whose capacity is length,
        // sharing the array's content.
        return ByteBuffer.wrap(this.array, index, length).slice();
    }

    @Override
    public short getShortUnchecked(int index) {
        byte[] bytes = this.array;
        // Big-endian: bytes 0x12, 0x34 at index give 0x1234. The & 255 stops the low byte from
        // sign-extending into the high bits.
        return (short) (bytes[index + 1] & 255 | ((short) (bytes[index] << 8)));
    }

    @Override
    public final int g0() {
        return 1;
    }

    @Override
    public short getShortLEUnchecked(int index) {
        byte[] bytes = this.array;
        // Little-endian: bytes 0x34, 0x12 at index give 0x1234.
        return (short) ((bytes[index + 1] << 8) | (bytes[index] & 255));
    }

    @Override
    public int getUnsignedMediumUnchecked(int index) {
        return wr1.C(index, this.array);
    }

    @Override
    public final ByteBuffer[] i0(int index, int length) {
        return new ByteBuffer[]{f0(index, length)};
    }

    @Override
    public void setByteUnchecked(int index, int value) {
        this.array[index] = (byte) value;
    }

    @Override
    public void setIntUnchecked(int index, int value) {
        wr1.U(this.array, index, value);
    }

    @Override
    public final ByteOrder order() {
        return ByteOrder.BIG_ENDIAN;
    }

    @Override
    public void setLongUnchecked(int index, long value) {
        wr1.V(this.array, index, value);
    }

    @Override
    public final int m0(GatheringByteChannel out, int length) throws IOException {
        checkReadableBytes(length);
        // Uses the cached view and advances readerIndex by the bytes actually written, not by
        // length.
        int readBytes = writeToChannel(this.readerIndex, out, length, true);
        this.readerIndex += readBytes;
        return readBytes;
    }

    @Override
    public void setShortUnchecked(int index, int value) {
        byte[] bytes = this.array;
        // Stores the high byte first, using only the low 16 bits of value; 0x1234 stores 0x12 then
        // 0x34.
        bytes[index] = (byte) (value >>> 8);
        bytes[index + 1] = (byte) value;
    }

    @Override
    public final ByteBufAllocator alloc() {
        return this.allocator;
    }

    @Override
    public final byte[] array() {
        ensureAccessible();
        // Returns the live storage, not a copy.
        return this.array;
    }

    @Override
    public final int arrayOffset() {
        return 0;
    }

    @Override
    public final ByteBuf capacity(int newCapacity) {
        checkNewCapacity(newCapacity);
        byte[] oldArray = this.array;
        int oldCapacity = oldArray.length;
        if (newCapacity == oldCapacity) {
            return this;
        }
        // When shrinking, indices are trimmed and only the retained bytes are copied.
        if (newCapacity <= oldCapacity) {
            trimIndicesToCapacity(newCapacity);
            oldCapacity = newCapacity;
        }
        // Growing copies every old byte and leaves the new tail zeroed. Shrinking from 16 to 8
        // trims the indices first and copies only bytes 0..7.
        byte[] newArray = allocateArray(newCapacity);
        System.arraycopy(oldArray, 0, newArray, 0, oldCapacity);
        this.array = newArray;
        // The cached wrapper still points at the old array, so it must be dropped.
        this.nioBuffer = null;
        // The old array is released only after its bytes have been copied.
        freeArray(oldArray);
        return this;
    }

    @Override
    public final int capacity() {
        return this.array.length;
    }
}
