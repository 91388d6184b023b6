/*
 * Wraps a buffered source so the end of input is handled once: the first -1 from the parent read
 * marks the source finished and runs finishClose, and later reads return -1 at once.
 */
package unnamed;

public final class EofTrackingSource extends AbstractBufferedSource {
   public boolean finished;

   @Override
   public final void close() {
      // Closing twice does nothing, and finishClose runs here only if reading never reached the
      // end, so it is not run a second time.
      if (!this.closed) {
         if (!this.finished) {
            this.finishClose();
         }

         this.closed = true;
      }
   }

   @Override
   public final long read(ByteQueue sink, long byteCount) {
      if (byteCount >= 0L) {
         if (!this.closed) {
            // Once finished, the parent read is not called again.
            if (this.finished) {
               return -1L;
            }
            long read = super.read(sink, byteCount);
            if (read == -1L) {
               this.finished = true;
               this.finishClose();
               return -1L;
            }
            return read;
         }
         ExceptionThrower.throwIllegalState("closed");
         return 0L;
      }
      ExceptionThrower.throwIllegalArgument(CommonUtils.concat("byteCount < 0: ", byteCount));
      return 0L;
   }

   public EofTrackingSource(StreamCodec owner) {
      super(owner);
   }
}
