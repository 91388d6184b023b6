/*
 * A slice view over a wrapped buffer, whose indices are shifted by adjustment, paired with a
 * separate parent buffer field. Several overrides only forward a call to that parent and return
 * this or its result. The slicing overrides check bounds in slice coordinates, add adjustment, and
 * build new views over the unwrapped buffer, so derived views never stack on top of this slice.
 */
package unnamed;

import io.netty.buffer.ByteBuf;

public final class SlicedByteBuf extends AbstractSlicedByteBuf {
	public final ByteBuf buffer;

	public SlicedByteBuf(ByteBuf buffer, ByteBufBase3 wrapped, int index, int length) {
		super(wrapped, index, length);
		this.buffer = buffer;
	}

	@Override
	public final ByteBuf E1(int index, int length) {
		// Checks the range against this slice, shifts it by adjustment, checks it again against
		// the wrapped buffer, and then builds the view. For example, with adjustment 10, E1(2, 4)
		// covers wrapped bytes 12 to 15.
		ByteBufBase3 unwrapped = (ByteBufBase3) this.wrapped;
		this.checkIndex(index, length);
		index += this.adjustment;
		SliceBounds.check(index, length, unwrapped);
		return RetainedSliceFactory.create(unwrapped, this, index, length);
	}

	@Override
	public final boolean I1() {
		return this.buffer.V();
	}

	@Override
	public final int J1() {
		return this.buffer.i();
	}

	@Override
	public final boolean K1() {
		return this.buffer.a();
	}

	@Override
	public final ByteBuf L1() {
		this.buffer.x0();
		return this;
	}

	@Override
	public final ByteBuf M0(int index, int length) {
		this.checkIndex(index, length);
		ByteBufBase3 unwrapped = (ByteBufBase3) this.wrapped;
		index += this.adjustment;
		// The sub-slice shares this slice's parent buffer and wraps the unwrapped buffer directly,
		// so nested slices stay one level deep.
		return new SlicedByteBuf(this.buffer, unwrapped, index, length);
	}

	@Override
	public final ByteBuf M1() {
		this.buffer.N0_2();
		return this;
	}

	@Override
	public final ByteBuf N1(Object hint) {
		this.buffer.O0_2(hint);
		return this;
	}

	@Override
	public final ByteBuf w1() {
		this.ensureAccessible();
		ByteBufBase3 unwrapped = (ByteBufBase3) this.wrapped;
		ByteBuf delegate = this.buffer;
		ByteBufBase3 duplicate = new CopiedByteBuf(delegate, unwrapped);
		// The current reader and writer indices are shifted into wrapped coordinates and applied
		// to the new CopiedByteBuf.
		duplicate.setRange(this.readerIndex + this.adjustment, this.writerIndex + this.adjustment);
		return duplicate;
	}

	@Override
	public final ByteBuf y0() {
		ByteBufBase3 unwrapped = (ByteBufBase3) this.wrapped;
		return
			RetainedDuplicateFactory.create(unwrapped, this, this.readerIndex + this.adjustment, this.writerIndex + this.adjustment);
	}

	@Override
	public final ByteBuf z0() {
		// Covers the whole slice, from 0 to capacity, through E1.
		return this.E1(0, this.capacity);
	}
}
