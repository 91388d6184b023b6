/*
 * A ByteBuf with no bytes that can never grow. Value reads and indexed accessors throw
 * IndexOutOfBoundsException, while bulk transfers pass only when their length, and index if any,
 * is zero, checked through requireEmpty and requireEmptyRange. The NIO view methods hand back the
 * one shared zero-length direct buffer, whose native address is looked up once at class load and
 * gates T() and d0(). Asking j0 for the other byte order builds a second instance once and caches
 * it in swappedView.
 */
package unnamed;

import io.netty.buffer.ByteBuf;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.ReadOnlyBufferException;
import java.nio.channels.GatheringByteChannel;
import java.nio.channels.ScatteringByteChannel;

public final class EmptyByteBuf extends ByteBuf {
  /**
   * Zero-capacity direct buffer shared by every instance; U, e0, f0, h0 and i0 all return it.
   */
  public static final ByteBuffer EMPTY_BUFFER = ByteBuffer.allocateDirect(0);
  public static final long DIRECT_ADDRESS;

  static {
    // Stays 0 unless the platform check passes and the address lookup succeeds; 0 then means no
    // native address for T() and d0().
    long memoryAddress = 0;
    // Any Throwable from the lookup is swallowed so class loading still finishes, leaving the
    // address at 0.
    try {
      if (PlatformSupport.isUnsafeAvailable()) {
        memoryAddress = DirectMemory.addressOf(EMPTY_BUFFER);
      }
    } catch (Throwable ignore) {
    }
    DIRECT_ADDRESS = memoryAddress;
  }

  public final ByteBufAllocator allocator;
  public final ByteOrder byteOrder;
  public final String description;
  /**
   * Buffer for the opposite byte order, built on the first j0 call that asks for it; null until
   * then.
   */
  public EmptyByteBuf swappedView;

  public EmptyByteBuf(ByteBufAllocator alloc, ByteOrder endianness) {
    // Only the allocator is null-checked; a null order is stored as given and makes description
    // end in LE.
    DeviceDetailFactory.checkNotNull("alloc", alloc);
    this.allocator = alloc;
    this.byteOrder = endianness;
    this.description =
        ClassNames.simpleName(this).concat(endianness == ByteOrder.BIG_ENDIAN ? "BE" : "LE");
  }

  @Override
  public final ByteBufAllocator p() {
    return this.allocator;
  }

  @Override
  public final ByteOrder k0() {
    return this.byteOrder;
  }

  @Override
  public final int g0() {
    return 1;
  }

  @Override
  public final byte l0() {
    throw new IndexOutOfBoundsException();
  }

  /**
   * Unlike the other accessors this throws ReadOnlyBufferException, not IndexOutOfBoundsException.
   */
  @Override
  public final ByteBuf v(int index) {
    throw new ReadOnlyBufferException();
  }

  @Override
  public final boolean a0(int index) {
    return false;
  }

  /**
   * Every indexed read throws for any index, including 0, since there is no byte at position 0.
   */
  @Override
  public final short L(int index) {
    throw new IndexOutOfBoundsException();
  }

  @Override
  public final short M(int index) {
    throw new IndexOutOfBoundsException();
  }

  @Override
  public final short N(int index) {
    throw new IndexOutOfBoundsException();
  }

  @Override
  public final int H(int index) {
    throw new IndexOutOfBoundsException();
  }

  @Override
  public final int R(int index) {
    throw new IndexOutOfBoundsException();
  }

  @Override
  public final int I(int index) {
    throw new IndexOutOfBoundsException();
  }

  @Override
  public final int Q(int index) {
    throw new IndexOutOfBoundsException();
  }

  @Override
  public final long J(int index) {
    throw new IndexOutOfBoundsException();
  }

  @Override
  public final long O(int index) {
    throw new IndexOutOfBoundsException();
  }

  @Override
  public final long P(int index) {
    throw new IndexOutOfBoundsException();
  }

  @Override
  public final int K(int index) {
    throw new IndexOutOfBoundsException();
  }

  @Override
  public final byte B(int index) {
    throw new IndexOutOfBoundsException();
  }

  /**
   * X0, Y0 and R0 throw even for 0, unlike p0 and q0, which accept a zero length.
   */
  @Override
  public final ByteBuf X0(int index) {
    throw new IndexOutOfBoundsException();
  }

  @Override
  public final ByteBuf Y0(int index) {
    throw new IndexOutOfBoundsException();
  }

  @Override
  public final ByteBuf R0(int length) {
    throw new IndexOutOfBoundsException();
  }

  @Override
  public final short r0() {
    throw new IndexOutOfBoundsException();
  }

  @Override
  public final int t0() {
    throw new IndexOutOfBoundsException();
  }

  @Override
  public final long s0() {
    throw new IndexOutOfBoundsException();
  }

  @Override
  public final ByteBuf G0(int index, int value) {
    throw new IndexOutOfBoundsException();
  }

  @Override
  public final ByteBuf I0(int index, int value) {
    throw new IndexOutOfBoundsException();
  }

  @Override
  public final ByteBuf H0(int index, long value) {
    throw new IndexOutOfBoundsException();
  }

  /**
   * v0, u, Z0 and Q0 each return the constant 0.
   */
  @Override
  public final int v0() {
    return 0;
  }

  @Override
  public final int u() {
    return 0;
  }

  @Override
  public final int Z0() {
    return 0;
  }

  @Override
  public final int Q0() {
    return 0;
  }

  @Override
  public final boolean S() {
    return true;
  }

  @Override
  public final boolean X() {
    return true;
  }

  @Override
  public final boolean Z() {
    return false;
  }

  /**
   * Bulk transfers succeed as no-ops when the source holds nothing: W0(new byte[0]) returns this,
   * while W0(new byte[3]) reaches requireEmpty(3) and throws.
   */
  @Override
  public final ByteBuf W0(byte[] src) {
    this.requireEmpty(src.length);
    return this;
  }

  @Override
  public final ByteBuf V0(ByteBuffer src) {
    this.requireEmpty(src.remaining());
    return this;
  }

  @Override
  public final ByteBuf n0(ByteBuffer src) {
    this.requireEmpty(src.remaining());
    return this;
  }

  @Override
  public final ByteBuf o0(byte[] src) {
    this.requireEmpty(src.length);
    return this;
  }

  @Override
  public final ByteBuf p0(int length) {
    this.requireEmpty(length);
    return this;
  }

  @Override
  public final ByteBuf q0(int length) {
    this.requireEmpty(length);
    return this;
  }

  /**
   * Negative values fail in checkPositiveOrZero, positive ones throw IndexOutOfBoundsException,
   * and only 0 returns this.
   */
  @Override
  public final ByteBuf A(int minWritableBytes) {
    DeviceDetailFactory.checkPositiveOrZero(minWritableBytes, "minWritableBytes");
    if (minWritableBytes != 0) {
      throw new IndexOutOfBoundsException();
    }
    return this;
  }

  /**
   * w0 and a1 skip checkPositiveOrZero, so any non-zero length, -1 included, throws
   * IndexOutOfBoundsException directly.
   */
  @Override
  public final ByteBuf w0(int length) {
    if (length != 0) throw new IndexOutOfBoundsException();
    return this;
  }

  @Override
  public final ByteBuf a1(int length) {
    if (length != 0) throw new IndexOutOfBoundsException();
    return this;
  }

  /**
   * Length comes from src.u0(); for another EmptyByteBuf that is 0, so the call passes.
   */
  @Override
  public final ByteBuf U0(ByteBuf src) {
    this.requireEmpty(src.u0());
    return this;
  }

  /**
   * Channel transfers return 0 once requireEmpty accepts the length; the channel itself is never
   * touched.
   */
  @Override
  public final int m0(GatheringByteChannel out, int length) {
    this.requireEmpty(length);
    return 0;
  }

  @Override
  public final int S0(ScatteringByteChannel in, int length) {
    this.requireEmpty(length);
    return 0;
  }

  @Override
  public final ByteBuf T0(int sourceIndex, int length, ByteBuf dst) {
    this.requireEmpty(length);
    return this;
  }

  @Override
  public final int c0() {
    return 0;
  }

  /**
   * Indexed transfers need both index and length to be 0; E0(0, ByteBuffer.allocate(0)) passes,
   * while an index of 1 throws.
   */
  @Override
  public final ByteBuf E0(int index, ByteBuffer source) {
    this.requireEmptyRange(index, source.remaining());
    return this;
  }

  @Override
  public final ByteBuf G(int index, ByteBuffer src) {
    this.requireEmptyRange(index, src.remaining());
    return this;
  }

  @Override
  public final int B0(int index, ScatteringByteChannel in, int length) {
    this.requireEmptyRange(index, length);
    return 0;
  }

  @Override
  public final int C(int index, GatheringByteChannel out, int length) {
    this.requireEmptyRange(index, length);
    return 0;
  }

  @Override
  public final ByteBuf A0(int index, int capacity) {
    throw new IndexOutOfBoundsException();
  }

  @Override
  public final ByteBuf C0(int index, int sourceIndex, int length, byte[] src) {
    this.requireEmptyRange(index, length);
    return this;
  }

  @Override
  public final ByteBuf D0(int index, ByteBuf src, int srcIndex, int length) {
    this.requireEmptyRange(index, length);
    return this;
  }

  /**
   * The index is fixed at 0, so sourceIndex is ignored and only length is checked.
   */
  @Override
  public final ByteBuf J0(int sourceIndex, int length) {
    this.requireEmptyRange(0, length);
    return this;
  }

  @Override
  public final ByteBuf M0(int index, int length) {
    this.requireEmptyRange(index, length);
    return this;
  }

  @Override
  public final ByteBuf D(int index, int sourceIndex, int length, byte[] dst) {
    this.requireEmptyRange(index, length);
    return this;
  }

  @Override
  public final ByteBuf E(int index, ByteBuf dst, int dstIndex, int length) {
    this.requireEmptyRange(index, length);
    return this;
  }

  /**
   * Shared guard for single-length operations: a negative length fails the sign check first, then
   * any positive length throws, so only 0 gets through.
   */
  public final void requireEmpty(int length) {
    DeviceDetailFactory.checkPositiveOrZero(length, "length");
    if (length != 0) {
      throw new IndexOutOfBoundsException();
    }
  }

  /**
   * Range guard: the sign check runs on length alone, then both values must be 0, so (0, 0) passes
   * while (1, 0) or (0, 2) throw.
   */
  public final void requireEmptyRange(int index, int length) {
    DeviceDetailFactory.checkPositiveOrZero(length, "length");
    if (index != 0 || length != 0) {
      throw new IndexOutOfBoundsException();
    }
  }

  /**
   * Y returns false; y, y0, z0 and x0 return this, so these calls never create a new object.
   */
  @Override
  public final boolean Y() {
    return false;
  }

  @Override
  public final ByteBuf y() {
    return this;
  }

  @Override
  public final ByteBuf y0() {
    return this;
  }

  @Override
  public final ByteBuf z0() {
    return this;
  }

  @Override
  public final ByteBuf x0() {
    return this;
  }

  /**
   * Both indices must be 0; either one non-zero throws, and nothing is stored in any case.
   */
  @Override
  public final ByteBuf F0(int readerIndex, int writerIndex) {
    if (readerIndex != 0) {
      throw new IndexOutOfBoundsException();
    }
    if (writerIndex != 0) {
      throw new IndexOutOfBoundsException();
    }
    return this;
  }

  @Override
  public final ByteBuf K0(int length) {
    this.requireEmpty(length);
    return this;
  }

  @Override
  public final boolean a() {
    return false;
  }

  @Override
  public final ByteBuf L0() {
    return this;
  }

  @Override
  public final ByteBuf N0_2() {
    return this;
  }

  @Override
  public final ByteBuf O0_2(Object hint) {
    return this;
  }

  @Override
  public final int u0() {
    return 0;
  }

  /**
   * Returns null rather than this, unlike the neighbouring methods that return the buffer itself.
   */
  @Override
  public final ByteBuf P0() {
    return null;
  }

  @Override
  public final int r() {
    return 0;
  }

  @Override
  public final byte[] q() {
    return Objects2.EMPTY_BYTES;
  }

  @Override
  public final ByteBuf w() {
    return this;
  }

  /**
   * True only when the class-load lookup found a non-zero address.
   */
  @Override
  public final boolean T() {
    return DIRECT_ADDRESS != 0;
  }

  @Override
  public final ByteBuffer U(int index, int length) {
    return EMPTY_BUFFER;
  }

  @Override
  public final ByteBuffer e0() {
    return EMPTY_BUFFER;
  }

  /**
   * Builds a new one-element array on each call, so a caller that edits the array affects no other
   * caller.
   */
  @Override
  public final ByteBuffer[] h0() {
    return new ByteBuffer[] {EMPTY_BUFFER};
  }

  /**
   * Same single-element result as h0, after requireEmptyRange rejects any non-zero index or
   * length.
   */
  @Override
  public final ByteBuffer[] i0(int i, int length) {
    requireEmptyRange(i, length);
    return new ByteBuffer[] {EMPTY_BUFFER};
  }

  @Override
  public final ByteBuffer f0(int i, int i1) {
    requireEmptyRange(i, i1);
    return EMPTY_BUFFER;
  }

  /**
   * Returns 0 when no bytes are asked for and 1 otherwise; z(5) gives 1, and z(-1) fails the sign
   * check.
   */
  @Override
  public final int z(int minWritableBytes) {
    DeviceDetailFactory.checkPositiveOrZero(minWritableBytes, "minWritableBytes");
    return minWritableBytes == 0 ? 0 : 1;
  }

  /**
   * Returns -1 when the other buffer's Z() is true and 0 otherwise; against another EmptyByteBuf,
   * whose Z() is false, that is 0.
   */
  @Override
  public final int x(ByteBuf buffer) {
    return buffer.Z() ? -1 : 0;
  }

  /**
   * Equal to any ByteBuf whose Z() is false, including EmptyByteBufs of either byte order, which
   * matches x returning 0 for them.
   */
  @Override
  public final boolean equals(Object obj) {
    return obj instanceof ByteBuf && !((ByteBuf) obj).Z();
  }

  /**
   * The constant 1 keeps equal instances, such as both byte-order variants, hashing alike.
   */
  @Override
  public final int hashCode() {
    return 1;
  }

  /**
   * A null order is rejected, the current order returns this, and any other order returns the
   * cached swappedView, building it on first use with the same allocator.
   */
  @Override
  public final ByteBuf j0(ByteOrder endianness) {
    DeviceDetailFactory.checkNotNull("endianness", endianness);
    if (endianness == this.byteOrder) {
      return this;
    }
    EmptyByteBuf swapped = this.swappedView;
    if (swapped != null) {
      return swapped;
    }
    swapped = new EmptyByteBuf(this.allocator, endianness);
    this.swappedView = swapped;
    return swapped;
  }

  @Override
  public final String toString() {
    return this.description;
  }

  /**
   * i returns the constant 1, while g and c return this whatever hint is given; no count is kept.
   */
  @Override
  public final int i() {
    return 1;
  }

  @Override
  public final Releasable g() {
    return this;
  }

  @Override
  public final Releasable c(Object hint) {
    return this;
  }

  /**
   * Throws UnsupportedOperationException when T() is false, so the 0 default address is never
   * returned.
   */
  @Override
  public final long d0() {
    if (!this.T()) {
      throw new UnsupportedOperationException();
    }
    return DIRECT_ADDRESS;
  }
}
