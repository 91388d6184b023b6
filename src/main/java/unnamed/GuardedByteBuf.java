/*
 * Wraps a ByteBufBase delegate so that nearly every read, write, copy and view call first reports
 * itself through TrackingByteBuf.recordAccess(listener) and then forwards to the delegate. Retain,
 * release and touch calls instead pass a hint, or null, straight to listener.record. Most
 * short-named overrides record nothing themselves; they call one of the named overrides here,
 * which records once and forwards, and then return this. Returning the wrapper rather than the
 * delegate's result keeps chained calls going through this class, so later accesses are still
 * recorded. Derived wrappers come from newWrapper, which builds a TrackingByteBuf.
 */
package unnamed;

import io.netty.buffer.ByteBuf;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.channels.GatheringByteChannel;
import java.nio.channels.ScatteringByteChannel;
import java.util.Iterator;

public final class GuardedByteBuf extends DelegatingByteBuf {
  public GuardedByteBuf(ByteBufBase delegate, Listener listener) {
    super(delegate, listener);
  }

  /**
   * Records nothing itself. ensureWritable below records and forwards, so a call here produces
   * exactly one recorded access, not two.
   */
  @Override
  public final ByteBuf A(int i) {
    ensureWritable(i);
    return this;
  }

  @Override
  public final ByteBuf A0(int i, int i1) {
    setByte(i, i1);
    return this;
  }

  /**
   * The access is recorded before the write, so the listener sees it even if the delegate's
   * writeInt throws. The delegate's return value is dropped in favour of this.
   */
  @Override
  public final ByteBufBase writeInt(int i) {
    TrackingByteBuf.recordAccess(listener);
    delegate.writeInt(i);
    return this;
  }

  /**
   * Indexed reads like this one record and then return the delegate's value unchanged. H, I, J, K,
   * L, M, N, O, P, Q, R and z follow the same pattern.
   */
  @Override
  public final byte getByte(int i) {
    TrackingByteBuf.recordAccess(listener);
    return delegate.getByte(i);
  }

  /**
   * Channel transfers return the delegate's byte count unchanged; only the access record is added
   * in front of the call.
   */
  @Override
  public final int setBytes(int i, ScatteringByteChannel channel, int i1) throws IOException {
    TrackingByteBuf.recordAccess(listener);
    return delegate.setBytes(i, channel, i1);
  }

  /**
   * Reads into the caller's array through readBytes(bytes, i, i1), which does the recording, and
   * returns the wrapper for chaining.
   */
  @Override
  public final ByteBuf B1(byte[] bytes, int i, int i1) {
    readBytes(bytes, i, i1);
    return this;
  }

  @Override
  public final ByteBufBase writeShort(int i) {
    TrackingByteBuf.recordAccess(listener);
    delegate.writeShort(i);
    return this;
  }

  @Override
  public final int getBytes(int i, GatheringByteChannel channel, int i1) throws IOException {
    TrackingByteBuf.recordAccess(listener);
    return delegate.getBytes(i, channel, i1);
  }

  /**
   * Arguments pass unchanged to setBytes(int, int, int, byte[]), which records. D does the same
   * with getBytes, and D0, E, E0 and G do likewise for the ByteBuf and ByteBuffer forms.
   */
  @Override
  public final ByteBuf C0(int i, int i1, int i2, byte[] bytes) {
    setBytes(i, i1, i2, bytes);
    return this;
  }

  /**
   * No-argument reads such as C1, D1, g0, r0, s0, t0, Y and readByte record and then return
   * whatever the delegate's method of the same name returns.
   */
  @Override
  public final int C1() {
    TrackingByteBuf.recordAccess(listener);
    return delegate.C1();
  }

  @Override
  public final ByteBuf D(int i, int i1, int i2, byte[] bytes) {
    getBytes(i, i1, i2, bytes);
    return this;
  }

  @Override
  public final ByteBuf D0(int i, ByteBuf byteBuf, int i1, int i2) {
    setBytes(i, byteBuf, i1, i2);
    return this;
  }

  @Override
  public final short D1() {
    TrackingByteBuf.recordAccess(listener);
    return delegate.D1();
  }

  @Override
  public final ByteBuf E(int i, ByteBuf byteBuf, int i1, int i2) {
    getBytes(i, byteBuf, i1, i2);
    return this;
  }

  @Override
  public final ByteBuf E0(int i, ByteBuffer byteBuffer) {
    setBytes(i, byteBuffer);
    return this;
  }

  /**
   * Records, then lets the superclass implementation run instead of the delegate. L0, M0, order,
   * p0, q0, w1, y0 and z0 use the same split.
   */
  @Override
  public final ByteBuf E1(int i, int i1) {
    TrackingByteBuf.recordAccess(listener);
    return super.E1(i, i1);
  }

  /**
   * Factory for derived wrappers: it pairs a guarded and an unguarded ByteBuf with the given
   * listener in a TrackingByteBuf, not in another GuardedByteBuf.
   */
  @Override
  public final WrappedBuffer newWrapper(ByteBuf guarded, ByteBuf unguarded, Listener listener) {
    return new TrackingByteBuf(guarded, unguarded, listener);
  }

  @Override
  public final ByteBuf G(int i, ByteBuffer byteBuffer) {
    getBytes(i, byteBuffer);
    return this;
  }

  /**
   * The setter shortcuts G0, H0, I0 and J0 reach setInt, setLong, setMedium and setShort
   * respectively, and each of those records once.
   */
  @Override
  public final ByteBuf G0(int i, int i1) {
    setInt(i, i1);
    return this;
  }

  /**
   * Returns nothing and forwards to writeBytes(int, ByteBuf), whose record-and-forward step is the
   * only access recorded. The byte[] overload below works the same way.
   */
  @Override
  public final void putBytes(int i, ByteBuf byteBuf) {
    writeBytes(i, byteBuf);
  }

  @Override
  public final int H(int i) {
    TrackingByteBuf.recordAccess(listener);
    return delegate.H(i);
  }

  @Override
  public final ByteBuf H0(int i, long l) {
    setLong(i, l);
    return this;
  }

  @Override
  public final void putBytes(int i, byte[] bytes) {
    writeBytes(i, bytes);
  }

  @Override
  public final int I(int i) {
    TrackingByteBuf.recordAccess(listener);
    return delegate.I(i);
  }

  @Override
  public final ByteBuf I0(int i, int i1) {
    setMedium(i, i1);
    return this;
  }

  @Override
  public final long J(int i) {
    TrackingByteBuf.recordAccess(listener);
    return delegate.J(i);
  }

  @Override
  public final ByteBuf J0(int i, int i1) {
    setShort(i, i1);
    return this;
  }

  @Override
  public final int K(int i) {
    TrackingByteBuf.recordAccess(listener);
    return delegate.K(i);
  }

  @Override
  public final ByteBuf K0(int i) {
    skipBytes(i);
    return this;
  }

  @Override
  public final short L(int i) {
    TrackingByteBuf.recordAccess(listener);
    return delegate.L(i);
  }

  @Override
  public final ByteBuf L0() {
    TrackingByteBuf.recordAccess(listener);
    return super.L0();
  }

  /**
   * Adding a component is recorded like any other access; the added buffer is handed to the
   * delegate as it is.
   */
  @Override
  public final ByteBufBase addComponent(ByteBuf byteBuf) {
    TrackingByteBuf.recordAccess(listener);
    delegate.addComponent(byteBuf);
    return this;
  }

  @Override
  public final short M(int i) {
    TrackingByteBuf.recordAccess(listener);
    return delegate.M(i);
  }

  @Override
  public final ByteBuf M0(int i, int i1) {
    TrackingByteBuf.recordAccess(listener);
    return super.M0(i, i1);
  }

  /**
   * Resizing goes to the delegate after recording. v(int) reaches this same path and still returns
   * the wrapper.
   */
  @Override
  public final ByteBufBase capacity(int i) {
    TrackingByteBuf.recordAccess(listener);
    delegate.capacity(i);
    return this;
  }

  @Override
  public final short N(int i) {
    TrackingByteBuf.recordAccess(listener);
    return delegate.N(i);
  }

  @Override
  public final ByteBuf N0_2() {
    touchComposite();
    return this;
  }

  @Override
  public final long O(int i) {
    TrackingByteBuf.recordAccess(listener);
    return delegate.O(i);
  }

  /**
   * The hint object is passed to the listener untouched, as touch(Object) and
   * touchComposite(Object) also do.
   */
  @Override
  public final ByteBuf O0_2(Object hint) {
    listener.record(hint);
    return this;
  }

  @Override
  public final long P(int i) {
    TrackingByteBuf.recordAccess(listener);
    return delegate.P(i);
  }

  @Override
  public final ByteBufBase discardReadBytes() {
    TrackingByteBuf.recordAccess(listener);
    delegate.discardReadBytes();
    return this;
  }

  @Override
  public final int Q(int i) {
    TrackingByteBuf.recordAccess(listener);
    return delegate.Q(i);
  }

  /**
   * Target of y(), which therefore records once through here rather than on its own.
   */
  @Override
  public final ByteBufBase discardSomeReadBytes() {
    TrackingByteBuf.recordAccess(listener);
    delegate.discardSomeReadBytes();
    return this;
  }

  @Override
  public final int R(int i) {
    TrackingByteBuf.recordAccess(listener);
    return delegate.R(i);
  }

  /**
   * The write shortcuts R0, T0, U0, V0, W0, X0 and Y0 all route to the named writer overrides, so
   * recording happens there once per call.
   */
  @Override
  public final ByteBuf R0(int i) {
    writeByte(i);
    return this;
  }

  @Override
  public final ByteBufBase ensureWritable(int i) {
    TrackingByteBuf.recordAccess(listener);
    delegate.ensureWritable(i);
    return this;
  }

  @Override
  public final int writeBytes(ScatteringByteChannel channel, int i) throws IOException {
    TrackingByteBuf.recordAccess(listener);
    return delegate.writeBytes(channel, i);
  }

  @Override
  public final ByteBuf T0(int i, int i1, ByteBuf byteBuf) {
    writeBytes(i, i1, byteBuf);
    return this;
  }

  /**
   * Returns the delegate's ByteBuffer view directly. Only creating it is recorded; later use of
   * the view does not pass through this class.
   */
  @Override
  public final ByteBuffer U(int i, int i1) {
    TrackingByteBuf.recordAccess(listener);
    return delegate.U(i, i1);
  }

  @Override
  public final ByteBuf U0(ByteBuf byteBuf) {
    writeBytes(byteBuf);
    return this;
  }

  @Override
  public final ByteBufBase getBytes(int i, int i1, int i2, byte[] bytes) {
    TrackingByteBuf.recordAccess(listener);
    delegate.getBytes(i, i1, i2, bytes);
    return this;
  }

  @Override
  public final ByteBuf V0(ByteBuffer byteBuffer) {
    writeBytes(byteBuffer);
    return this;
  }

  @Override
  public final ByteBufBase getBytes(int i, ByteBuf byteBuf, int i1, int i2) {
    TrackingByteBuf.recordAccess(listener);
    delegate.getBytes(i, byteBuf, i1, i2);
    return this;
  }

  @Override
  public final ByteBuf W0(byte[] bytes) {
    writeBytes(bytes);
    return this;
  }

  @Override
  public final ByteBufBase getBytes(int i, ByteBuffer byteBuffer) {
    TrackingByteBuf.recordAccess(listener);
    delegate.getBytes(i, byteBuffer);
    return this;
  }

  @Override
  public final ByteBuf X0(int i) {
    writeInt(i);
    return this;
  }

  @Override
  public final boolean Y() {
    TrackingByteBuf.recordAccess(listener);
    return delegate.Y();
  }

  @Override
  public final ByteBuf Y0(int i) {
    writeShort(i);
    return this;
  }

  @Override
  public final ByteBufBase readBytes(ByteBuffer byteBuffer) {
    TrackingByteBuf.recordAccess(listener);
    delegate.readBytes(byteBuffer);
    return this;
  }

  /**
   * Gives the listener a null hint, then leaves the actual release and its boolean result to the
   * superclass.
   */
  @Override
  public final boolean release() {
    listener.record(null);
    return super.release();
  }

  @Override
  public final ByteBufBase readBytes(byte[] bytes) {
    TrackingByteBuf.recordAccess(listener);
    delegate.readBytes(bytes);
    return this;
  }

  @Override
  public final ByteBufBase readBytes(byte[] bytes, int i, int i1) {
    TrackingByteBuf.recordAccess(listener);
    delegate.readBytes(bytes, i, i1);
    return this;
  }

  @Override
  public final RefCounted touch(Object hint) {
    listener.record(hint);
    return this;
  }

  @Override
  public final ByteBuffer nioBuffer() {
    TrackingByteBuf.recordAccess(listener);
    return delegate.nioBuffer();
  }

  /**
   * Records a null hint, forwards retain to the delegate and returns the wrapper rather than the
   * delegate, so the caller keeps holding a guarded buffer. x0() comes through here.
   */
  @Override
  public final ByteBufBase retain() {
    listener.record(null);
    delegate.retain();
    return this;
  }

  @Override
  public final ByteBuffer f0(int i, int i1) {
    TrackingByteBuf.recordAccess(listener);
    return delegate.f0(i, i1);
  }

  @Override
  public final ByteBufBase setByte(int i, int i1) {
    TrackingByteBuf.recordAccess(listener);
    delegate.setByte(i, i1);
    return this;
  }

  /**
   * touch() without a hint ends in touchComposite(), which records a null hint, the same as N0_2.
   */
  @Override
  public final RefCounted touch() {
    touchComposite();
    return this;
  }

  @Override
  public final int g0() {
    TrackingByteBuf.recordAccess(listener);
    return delegate.g0();
  }

  @Override
  public final ByteBufBase setBytes(int i, int i1, int i2, byte[] bytes) {
    TrackingByteBuf.recordAccess(listener);
    delegate.setBytes(i, i1, i2, bytes);
    return this;
  }

  /**
   * The array of views belongs to the delegate, so the views escape the recording, as with
   * nioBuffer, f0 and U.
   */
  @Override
  public final ByteBuffer[] nioBuffers() {
    TrackingByteBuf.recordAccess(listener);
    return delegate.nioBuffers();
  }

  @Override
  public final ByteBufBase setBytes(int i, ByteBuf byteBuf, int i1, int i2) {
    TrackingByteBuf.recordAccess(listener);
    delegate.setBytes(i, byteBuf, i1, i2);
    return this;
  }

  @Override
  public final ByteBuffer[] nioBuffers(int i, int i1) {
    TrackingByteBuf.recordAccess(listener);
    return delegate.nioBuffers(i, i1);
  }

  @Override
  public final ByteBufBase setBytes(int i, ByteBuffer byteBuffer) {
    TrackingByteBuf.recordAccess(listener);
    delegate.setBytes(i, byteBuffer);
    return this;
  }

  /**
   * The iterator comes straight from the delegate, so stepping through it is not recorded; only
   * obtaining it is.
   */
  @Override
  public final Iterator iterator() {
    TrackingByteBuf.recordAccess(listener);
    return delegate.iterator();
  }

  @Override
  public final ByteBuf order(ByteOrder byteOrder) {
    TrackingByteBuf.recordAccess(listener);
    return super.order(byteOrder);
  }

  @Override
  public final ByteBufBase setInt(int i, int i1) {
    TrackingByteBuf.recordAccess(listener);
    delegate.setInt(i, i1);
    return this;
  }

  @Override
  public final byte readByte() {
    TrackingByteBuf.recordAccess(listener);
    return delegate.readByte();
  }

  @Override
  public final ByteBufBase setLong(int i, long l) {
    TrackingByteBuf.recordAccess(listener);
    delegate.setLong(i, l);
    return this;
  }

  /**
   * Returns the delegate's transferred byte count. A thrown IOException passes through after the
   * access has already been recorded.
   */
  @Override
  public final int readBytes(GatheringByteChannel channel, int i) throws IOException {
    TrackingByteBuf.recordAccess(listener);
    return delegate.readBytes(channel, i);
  }

  @Override
  public final ByteBufBase setMedium(int i, int i1) {
    TrackingByteBuf.recordAccess(listener);
    delegate.setMedium(i, i1);
    return this;
  }

  /**
   * Like B1, n0 and o0 read into the caller's target through readBytes and return the wrapper
   * instead of the delegate's result.
   */
  @Override
  public final ByteBuf n0(ByteBuffer byteBuffer) {
    readBytes(byteBuffer);
    return this;
  }

  @Override
  public final ByteBufBase setShort(int i, int i1) {
    TrackingByteBuf.recordAccess(listener);
    delegate.setShort(i, i1);
    return this;
  }

  @Override
  public final ByteBuf o0(byte[] bytes) {
    readBytes(bytes);
    return this;
  }

  /**
   * Target of K0. Moving the read position is recorded like any read.
   */
  @Override
  public final ByteBufBase skipBytes(int i) {
    TrackingByteBuf.recordAccess(listener);
    delegate.skipBytes(i);
    return this;
  }

  @Override
  public final ByteBuf p0(int i) {
    TrackingByteBuf.recordAccess(listener);
    return super.p0(i);
  }

  @Override
  public final ByteBuf q0(int i) {
    TrackingByteBuf.recordAccess(listener);
    return super.q0(i);
  }

  /**
   * Common end point of touch() and N0_2(). It passes null because no hint was supplied.
   */
  @Override
  public final ByteBufBase touchComposite() {
    listener.record(null);
    return this;
  }

  @Override
  public final short r0() {
    TrackingByteBuf.recordAccess(listener);
    return delegate.r0();
  }

  @Override
  public final ByteBufBase touchComposite(Object hint) {
    listener.record(hint);
    return this;
  }

  @Override
  public final long s0() {
    TrackingByteBuf.recordAccess(listener);
    return delegate.s0();
  }

  @Override
  public final int t0() {
    TrackingByteBuf.recordAccess(listener);
    return delegate.t0();
  }

  @Override
  public final ByteBufBase writeByte(int i) {
    TrackingByteBuf.recordAccess(listener);
    delegate.writeByte(i);
    return this;
  }

  @Override
  public final ByteBufBase writeBytes(int i, int i1, ByteBuf byteBuf) {
    TrackingByteBuf.recordAccess(listener);
    delegate.writeBytes(i, i1, byteBuf);
    return this;
  }

  @Override
  public final ByteBuf v(int i) {
    capacity(i);
    return this;
  }

  @Override
  public final ByteBufBase writeBytes(int i, ByteBuf byteBuf) {
    TrackingByteBuf.recordAccess(listener);
    delegate.writeBytes(i, byteBuf);
    return this;
  }

  @Override
  public final ByteBuf w1() {
    TrackingByteBuf.recordAccess(listener);
    return super.w1();
  }

  @Override
  public final ByteBufBase writeBytes(int i, byte[] bytes) {
    TrackingByteBuf.recordAccess(listener);
    delegate.writeBytes(i, bytes);
    return this;
  }

  @Override
  public final ByteBuf x0() {
    retain();
    return this;
  }

  @Override
  public final ByteBufBase writeBytes(ByteBuf byteBuf) {
    TrackingByteBuf.recordAccess(listener);
    delegate.writeBytes(byteBuf);
    return this;
  }

  @Override
  public final ByteBuf y() {
    discardSomeReadBytes();
    return this;
  }

  @Override
  public final ByteBuf y0() {
    TrackingByteBuf.recordAccess(listener);
    return super.y0();
  }

  @Override
  public final ByteBufBase writeBytes(ByteBuffer byteBuffer) {
    TrackingByteBuf.recordAccess(listener);
    delegate.writeBytes(byteBuffer);
    return this;
  }

  @Override
  public final int z(int i) {
    TrackingByteBuf.recordAccess(listener);
    return delegate.z(i);
  }

  @Override
  public final ByteBuf z0() {
    TrackingByteBuf.recordAccess(listener);
    return super.z0();
  }

  @Override
  public final ByteBufBase writeBytes(byte[] bytes) {
    TrackingByteBuf.recordAccess(listener);
    delegate.writeBytes(bytes);
    return this;
  }
}
