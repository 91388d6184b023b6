/*
 * Wraps one ByteBufBase and forwards reads, writes, index moves and queries to it, keeping the
 * wrapper as the value returned by chained calls. Derived buffers such as slices, duplicates and
 * reordered views are passed through wrap, which ties them to the same delegate and leak tracker.
 * When release brings the delegate's count to zero, the leak tracker is told. State, reference
 * count and allocator all live in the delegate, and the wrapper holds none of its own.
 */
package unnamed;

import io.netty.buffer.ByteBuf;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.channels.GatheringByteChannel;
import java.nio.channels.ScatteringByteChannel;
import java.util.Iterator;

public class DelegatingByteBuf extends ByteBufBase {
    /**
     * The wrapped buffer; every index, byte and reference count seen through this object belongs
     * to it.
     */
    public final ByteBufBase delegate;
    /**
     * Receives the delegate when it is fully released and is handed on to each derived wrapper.
     */
    public final LeakTracker leakTracker;

    public DelegatingByteBuf(ByteBufBase delegate, LeakTracker leakTracker) {
        // Uses the delegate's allocator, so buffers made through this wrapper come from the same
        // source.
        super(delegate.alloc);
        this.delegate = delegate;
        this.leakTracker = leakTracker;
    }

    @Override
    public ByteBuf adjustCapacityBuf(int newCapacity) {
        return adjustCapacity(newCapacity);
    }

    @Override
    public ByteBuf putByteAtBuf(int index, int value) {
        return putByteAt(index, value);
    }

    @Override
    public final ByteBufIterator iterateComponents() {
        ByteBufBase delegate = this.delegate;
        // getClass only dereferences delegate, so a null delegate would throw here; the iterator
        // then walks the delegate itself.
        delegate.getClass();
        return new ByteBufIterator(delegate);
    }

    @Override
    public ByteBufBase writeByteValue(int value) {
        // The write moves the delegate's writer index; returning this keeps chained calls on the
        // wrapper.
        this.delegate.writeByteValue(value);
        return this;
    }

    @Override
    public byte byteAt(int index) {
        return this.delegate.byteAt(index);
    }

    @Override
    public int fillFromChannel(int index, ScatteringByteChannel channel, int length) throws IOException {
        return this.delegate.fillFromChannel(index, channel, length);
    }

    @Override
    public ByteBuf readIntoBuf(byte[] bytes, int offset, int length) {
        // Goes through readInto, which moves the delegate's reader index and returns this.
        return readInto(bytes, offset, length);
    }

    @Override
    public ByteBufBase writeShortValue(int value) {
        this.delegate.writeShortValue(value);
        return this;
    }

    @Override
    public int drainToChannel(int index, GatheringByteChannel channel, int length) throws IOException {
        return this.delegate.drainToChannel(index, channel, length);
    }

    @Override
    public ByteBuf copyBytesInBuf(int index, int offset, int length, byte[] bytes) {
        return copyBytesIn(index, offset, length, bytes);
    }

    @Override
    public int readIntValue() {
        return this.delegate.readIntValue();
    }

    @Override
    public final ByteBufBase moveReaderIndex(int index) {
        this.delegate.moveReaderIndex(index);
        return this;
    }

    @Override
    public ByteBuf copyBytesOutBuf(int index, int offset, int length, byte[] bytes) {
        return copyBytesOut(index, offset, length, bytes);
    }

    @Override
    public ByteBuf copyBufInBuf(int index, ByteBuf buf, int offset, int length) {
        return copyBufIn(index, buf, offset, length);
    }

    @Override
    public short readShortValue() {
        return this.delegate.readShortValue();
    }

    // Wraps a derived buffer so that it stays tracked together with the delegate
    public final WrappedBuffer wrap(ByteBuf buf) {
        // Passes the delegate, not this wrapper, as the tracked buffer so all derived views refer
        // back to one underlying buffer.
        return newWrapper(buf, this.delegate, this.leakTracker);
    }

    @Override
    public ByteBuf copyBufOutBuf(int index, ByteBuf buf, int offset, int length) {
        return copyBufOut(index, buf, offset, length);
    }

    @Override
    public ByteBuf copyNioInBuf(int index, ByteBuffer buffer) {
        return copyNioIn(index, buffer);
    }

    @Override
    public ByteBuf sliceOf(int index, int length) {
        return wrap(this.delegate.sliceOf(index, length));
    }

    /**
     * Public and not final, so a subclass can return its own WrappedBuffer type for every derived
     * buffer.
     */
    public WrappedBuffer newWrapper(ByteBuf buf, ByteBuf trackedBuf, LeakTracker tracker) {
        return new WrappedBuffer(buf, trackedBuf, tracker);
    }

    @Override
    public final ByteBuf moveIndicesBuf(int readerIndex, int writerIndex) {
        // Sets both indices on the delegate in one call, so a new pair is applied together.
        this.delegate.moveIndices(readerIndex, writerIndex);
        return this;
    }

    @Override
    public ByteBuf copyNioOutBuf(int index, ByteBuffer buffer) {
        return copyNioOut(index, buffer);
    }

    @Override
    public ByteBuf putShortAtBuf(int index, int value) {
        return putShortAt(index, value);
    }

    @Override
    public void storeBuf(int index, ByteBuf buf) {
        putBufAt(index, buf);
    }

    @Override
    public int intAt(int index) {
        return this.delegate.intAt(index);
    }

    @Override
    public ByteBuf putLongAtBuf(int index, long value) {
        return putLongAt(index, value);
    }

    @Override
    public void storeBytes(int index, byte[] bytes) {
        putBytesAt(index, bytes);
    }

    @Override
    public int intLeAt(int index) {
        return this.delegate.intLeAt(index);
    }

    @Override
    public ByteBuf putMediumAtBuf(int index, int value) {
        return putMediumAt(index, value);
    }

    @Override
    public final void markReader() {
        this.delegate.markReader();
    }

    @Override
    public long longAt(int index) {
        return this.delegate.longAt(index);
    }

    @Override
    public ByteBuf putIntAtBuf(int index, int value) {
        return putIntAt(index, value);
    }

    @Override
    public int mediumAt(int index) {
        return this.delegate.mediumAt(index);
    }

    @Override
    public ByteBuf writeIntValueBuf(int value) {
        return writeIntValue(value);
    }

    @Override
    public short shortAt(int index) {
        return this.delegate.shortAt(index);
    }

    @Override
    public ByteBuf duplicateView() {
        return wrap(this.delegate.duplicateView());
    }

    @Override
    public ByteBufBase readIntoTarget(ByteBuf target) {
        this.delegate.readIntoTarget(target);
        return this;
    }

    @Override
    public short shortLeAt(int index) {
        return this.delegate.shortLeAt(index);
    }

    @Override
    public ByteBuf sharedSliceOf(int index, int length) {
        return wrap(this.delegate.sharedSliceOf(index, length));
    }

    @Override
    public ByteBufBase ensureSpace(int length) {
        this.delegate.ensureSpace(length);
        return this;
    }

    @Override
    public short unsignedByteAt(int index) {
        return this.delegate.unsignedByteAt(index);
    }

    @Override
    public ByteBuf traceBuf() {
        return trace();
    }

    @Override
    public final ByteBufBase resetIndices() {
        this.delegate.resetIndices();
        return this;
    }

    @Override
    public long longLeAt(int index) {
        return this.delegate.longLeAt(index);
    }

    @Override
    public ByteBuf traceWithBuf(Object hint) {
        return traceWith(hint);
    }

    @Override
    public long unsignedIntAt(int index) {
        return this.delegate.unsignedIntAt(index);
    }

    @Override
    public final ByteBuf unwrapped() {
        return this.delegate;
    }

    @Override
    public ByteBufBase discardSomeRead() {
        this.delegate.discardSomeRead();
        return this;
    }

    @Override
    public int mediumLeAt(int index) {
        return this.delegate.mediumLeAt(index);
    }

    @Override
    public final int readPosition() {
        return this.delegate.readPosition();
    }

    @Override
    public ByteBufBase discardPartial() {
        this.delegate.discardSomeRead();
        return this;
    }

    @Override
    public int unsignedShortAt(int index) {
        return this.delegate.unsignedShortAt(index);
    }

    @Override
    public ByteBuf skipBuf(int length) {
        return skip(length);
    }

    @Override
    public ByteBufBase adjustCapacity(int newCapacity) {
        this.delegate.adjustCapacity(newCapacity);
        return this;
    }

    @Override
    public final boolean hasBackingArray() {
        return this.delegate.hasBackingArray();
    }

    @Override
    public int readFromChannel(ScatteringByteChannel channel, int length) throws IOException {
        return this.delegate.readFromChannel(channel, length);
    }

    @Override
    public final boolean hasAddress() {
        return this.delegate.hasAddress();
    }

    @Override
    public ByteBuf copyBufRangeInBuf(int index, int length, ByteBuf buf) {
        return copyBufRangeIn(index, length, buf);
    }

    @Override
    public ByteBuffer internalNioView(int index, int length) {
        return this.delegate.internalNioView(index, length);
    }

    @Override
    public ByteBuf writeFromBuf(ByteBuf buf) {
        return writeFrom(buf);
    }

    @Override
    public ByteBufBase copyBytesOut(int index, int offset, int length, byte[] bytes) {
        this.delegate.copyBytesOut(index, offset, length, bytes);
        return this;
    }

    @Override
    public final boolean accessible() {
        return !this.delegate.freed;
    }

    @Override
    public ByteBuf writeNioBuf(ByteBuffer buffer) {
        return writeNio(buffer);
    }

    @Override
    public ByteBufBase copyBufOut(int index, ByteBuf buf, int offset, int length) {
        this.delegate.copyBufOut(index, buf, offset, length);
        return this;
    }

    @Override
    public ByteBuf writeArrayBuf(byte[] bytes) {
        return writeArray(bytes);
    }

    @Override
    public ByteBufBase copyNioOut(int index, ByteBuffer buffer) {
        this.delegate.copyNioOut(index, buffer);
        return this;
    }

    @Override
    public final boolean isDirectBuffer() {
        return this.delegate.isDirectBuffer();
    }

    @Override
    public ByteBuf writeByteValueBuf(int value) {
        return writeByteValue(value);
    }

    @Override
    public boolean isContiguousBuffer() {
        return this.delegate.isContiguousBuffer();
    }

    @Override
    public ByteBuf writeShortValueBuf(int value) {
        return writeShortValue(value);
    }

    @Override
    public final int writePosition() {
        return this.delegate.writePosition();
    }

    @Override
    public final boolean isReadOnlyBuffer() {
        return this.delegate.isReadOnlyBuffer();
    }

    @Override
    public final int readableCount() {
        return this.delegate.readableCount();
    }

    @Override
    public ByteBufBase readIntoNio(ByteBuffer buffer) {
        this.delegate.readIntoNio(buffer);
        return this;
    }

    // Notifies the leak tracker once the delegate has been fully released
    @Override
    public boolean release() {
        RefCountedBuf delegate = this.delegate;
        // Only the delegate's count changes; false means references remain and the tracker hears
        // nothing.
        if (delegate.release()) {
            this.leakTracker.onReleased(delegate);
            return true;
        }
        return false;
    }

    @Override
    public final boolean canWrite(int length) {
        return this.delegate.canWrite(length);
    }

    @Override
    public final ByteBuf moveReaderIndexBuf(int index) {
        this.delegate.moveReaderIndex(index);
        return this;
    }

    @Override
    public ByteBufBase readFully(byte[] bytes) {
        this.delegate.readFully(bytes);
        return this;
    }

    @Override
    public final int currentReaderIndex() {
        return this.delegate.readPosition();
    }

    @Override
    public final byte rawByteAt(int index) {
        return this.delegate.rawByteAt(index);
    }

    @Override
    public ByteBufBase readInto(byte[] bytes, int offset, int length) {
        this.delegate.readInto(bytes, offset, length);
        return this;
    }

    @Override
    public RefCounted traceWithRef(Object hint) {
        return traceWith(hint);
    }

    @Override
    public final int maxCapacityValue() {
        return this.delegate.maxCapacityValue();
    }

    @Override
    public final int rawIntAt(int index) {
        return this.delegate.rawIntAt(index);
    }

    @Override
    public final ByteBufBase moveWriterIndex(int index) {
        this.delegate.moveWriterIndex(index);
        return this;
    }

    @Override
    public final int compareTo(Object object) {
        // The argument must be a ByteBuf, or the cast throws ClassCastException; the delegate does
        // the comparison.
        ByteBuf buf = (ByteBuf) object;
        return this.delegate.compareBuf(buf);
    }

    @Override
    public final long addressValue() {
        return this.delegate.addressValue();
    }

    @Override
    public final int rawMediumAt(int index) {
        return this.delegate.rawMediumAt(index);
    }

    @Override
    public ByteBuffer nioView() {
        return this.delegate.nioView();
    }

    @Override
    public final long rawLongAt(int index) {
        return this.delegate.rawLongAt(index);
    }

    @Override
    public ByteBufBase discardRead() {
        this.delegate.discardRead();
        return this;
    }

    @Override
    public final boolean equals(Object object) {
        return this.delegate.equals(object);
    }

    @Override
    public ByteBuffer nioViewAt(int index, int length) {
        return this.delegate.nioViewAt(index, length);
    }

    @Override
    public final short rawShortAt(int index) {
        return this.delegate.rawShortAt(index);
    }

    @Override
    public ByteBufBase putByteAt(int index, int value) {
        this.delegate.putByteAt(index, value);
        return this;
    }

    @Override
    public RefCounted traceRef() {
        return trace();
    }

    @Override
    public int bufferCount() {
        return this.delegate.bufferCount();
    }

    @Override
    public final short rawShortLeAt(int index) {
        return this.delegate.rawShortLeAt(index);
    }

    @Override
    public ByteBufBase copyBytesIn(int index, int offset, int length, byte[] bytes) {
        this.delegate.copyBytesIn(index, offset, length, bytes);
        return this;
    }

    @Override
    public ByteBuffer[] nioViews() {
        return this.delegate.nioViews();
    }

    @Override
    public final int rawIntLeAt(int index) {
        return this.delegate.rawIntLeAt(index);
    }

    @Override
    public ByteBufBase copyBufIn(int index, ByteBuf buf, int offset, int length) {
        this.delegate.copyBufIn(index, buf, offset, length);
        return this;
    }

    @Override
    public final int hashCode() {
        return this.delegate.hashCode();
    }

    @Override
    public final int referenceCount() {
        ByteBufBase delegate = this.delegate;
        // The count is read by the shared static counter for the delegate, the same count that
        // release lowers.
        delegate.getClass();
        return RefCountedBuf.refCounter.countOf(delegate);
    }

    @Override
    public ByteBuffer[] nioViewsAt(int index, int length) {
        return this.delegate.nioViewsAt(index, length);
    }

    @Override
    public final void storeByte(int index, int value) {
        this.delegate.storeByte(index, value);
    }

    @Override
    public ByteBufBase copyNioIn(int index, ByteBuffer buffer) {
        this.delegate.copyNioIn(index, buffer);
        return this;
    }

    @Override
    public Iterator iterator() {
        return this.delegate.iterator();
    }

    @Override
    public ByteBuf withOrder(ByteOrder order) {
        AbstractBuf delegate = this.delegate;
        delegate.getClass();
        // Big-endian keeps this wrapper; any other order yields a new wrapped view of the delegate
        // in that order.
        if (ByteOrder.BIG_ENDIAN == order) {
            return this;
        }
        return wrap(delegate.withOrder(order));
    }

    @Override
    public final void storeShort(int index, int value) {
        this.delegate.storeShort(index, value);
    }

    @Override
    public final ByteBufBase moveIndices(int readerIndex, int writerIndex) {
        this.delegate.moveIndices(readerIndex, writerIndex);
        return this;
    }

    @Override
    public final ByteOrder byteOrder() {
        return this.delegate.byteOrder();
    }

    @Override
    public final void storeLong(int index, long value) {
        this.delegate.storeLong(index, value);
    }

    @Override
    public ByteBufBase putShortAt(int index, int value) {
        this.delegate.putShortAt(index, value);
        return this;
    }

    @Override
    public byte readByteValue() {
        return this.delegate.readByteValue();
    }

    @Override
    public final void storeInt(int index, int value) {
        this.delegate.storeInt(index, value);
    }

    @Override
    public ByteBufBase putLongAt(int index, long value) {
        this.delegate.putLongAt(index, value);
        return this;
    }

    @Override
    public int writeToChannel(GatheringByteChannel channel, int length) throws IOException {
        return this.delegate.writeToChannel(channel, length);
    }

    @Override
    public ByteBufBase putMediumAt(int index, int value) {
        this.delegate.putMediumAt(index, value);
        return this;
    }

    @Override
    public ByteBuf readIntoNioBuf(ByteBuffer buffer) {
        return readIntoNio(buffer);
    }

    @Override
    public ByteBufBase putIntAt(int index, int value) {
        this.delegate.putIntAt(index, value);
        return this;
    }

    @Override
    public ByteBuf readFullyBuf(byte[] bytes) {
        return readFully(bytes);
    }

    @Override
    public ByteBufBase writeIntValue(int value) {
        this.delegate.writeIntValue(value);
        return this;
    }

    @Override
    public final BufferAllocator allocator() {
        return this.delegate.allocator();
    }

    @Override
    public ByteBuf readSliceOf(int length) {
        return wrap(this.delegate.readSliceOf(length));
    }

    @Override
    public final byte[] backingArray() {
        return this.delegate.backingArray();
    }

    @Override
    public ByteBuf readSharedSlice(int length) {
        return wrap(this.delegate.readSharedSlice(length));
    }

    @Override
    public ByteBufBase trace() {
        this.delegate.getClass();
        return this;
    }

    @Override
    public final int arrayOffsetValue() {
        return this.delegate.arrayOffsetValue();
    }

    @Override
    public short readUnsignedByteValue() {
        return this.delegate.readUnsignedByteValue();
    }

    @Override
    public ByteBufBase traceWith(Object hint) {
        this.delegate.getClass();
        return this;
    }

    @Override
    public long readLongValue() {
        return this.delegate.readLongValue();
    }

    @Override
    public int readMediumValue() {
        return this.delegate.readMediumValue();
    }

    @Override
    public ByteBufBase skip(int length) {
        this.delegate.skip(length);
        return this;
    }

    @Override
    public final String toString() {
        return this.delegate.toString();
    }

    @Override
    public final int capacityValue() {
        return this.delegate.capacityValue();
    }

    @Override
    public final int writableCount() {
        return this.delegate.writableCount();
    }

    @Override
    public ByteBufBase copyBufRangeIn(int index, int length, ByteBuf buf) {
        this.delegate.copyBufRangeIn(index, length, buf);
        return this;
    }

    @Override
    public ByteBuf ensureSpaceBuf(int length) {
        return ensureSpace(length);
    }

    @Override
    public final int maxWritableCount() {
        return this.delegate.maxWritableCount();
    }

    @Override
    public ByteBufBase putBufAt(int index, ByteBuf buf) {
        this.delegate.putBufAt(index, buf);
        return this;
    }

    @Override
    public final ByteBuf resetIndicesBuf() {
        this.delegate.resetIndices();
        return this;
    }

    @Override
    public final ByteBuf moveWriterIndexBuf(int index) {
        this.delegate.moveWriterIndex(index);
        return this;
    }

    @Override
    public ByteBuf sharedDuplicate() {
        return wrap(this.delegate.sharedDuplicate());
    }

    @Override
    public ByteBufBase putBytesAt(int index, byte[] bytes) {
        this.delegate.putBytesAt(index, bytes);
        return this;
    }

    @Override
    public final int compareBuf(ByteBuf buf) {
        return this.delegate.compareBuf(buf);
    }

    @Override
    public ByteBuf discardReadBuf() {
        return discardRead();
    }

    @Override
    public ByteBufBase writeFrom(ByteBuf buf) {
        this.delegate.writeFrom(buf);
        return this;
    }

    @Override
    public ByteBuf discardPartialBuf() {
        return discardPartial();
    }

    @Override
    public ByteBuf sliceView() {
        return wrap(this.delegate.sliceView());
    }

    @Override
    public ByteBufBase writeNio(ByteBuffer buffer) {
        this.delegate.writeNio(buffer);
        return this;
    }

    @Override
    public int unsignedMediumAt(int index) {
        return this.delegate.unsignedMediumAt(index);
    }

    @Override
    public ByteBuf sharedSlice() {
        return wrap(this.delegate.sharedSlice());
    }

    @Override
    public final int componentCount() {
        return this.delegate.componentCount();
    }

    @Override
    public ByteBufBase writeArray(byte[] bytes) {
        this.delegate.writeArray(bytes);
        return this;
    }
}
