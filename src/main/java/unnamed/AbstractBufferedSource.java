/*
 * Base for response-body sources that read through a StreamCodec's underlying source and move the
 * codec through its closing states. Reads go to codec.source. An IOException first marks the
 * codec's connection as taking no new exchanges, then runs finishClose, then propagates.
 * finishClose detaches the shared timeout wrapper from the source's timeout and advances the codec
 * from state 5 to state 6.
 */
package unnamed;

import java.io.IOException;

public abstract class AbstractBufferedSource implements Body {

   /**
    * Wraps the codec source's timeout so that finishClose can cut the link without touching the
    * source itself.
    */
   public final DelegatingTimeout timeoutHolder;
   public final StreamCodec owner;
   public boolean closed;

   public AbstractBufferedSource(StreamCodec owner) {
      super();
      this.owner = owner;
      this.timeoutHolder = new DelegatingTimeout(owner.source.timeout());
   }

   /**
    * Does nothing once the codec is in state 6, so a second close is harmless. Any state other
    * than 5 or 6 throws IllegalStateException naming that state.
    */
   public final void finishClose() {
      StreamCodec owner = this.owner;
      if(owner.state != 6) {
         if(owner.state != 5) {
            throw new IllegalStateException("state: " + owner.state);
         } else {
            DelegatingTimeout timeout = this.timeoutHolder;
            IoTimeout oldDelegate = timeout.delegate;
            // The delegate is swapped before the old one is cleared, so timeout() callers from
            // here on see IoTimeout.NONE.
            timeout.delegate = IoTimeout.NONE;
            oldDelegate.clearDeadline();
            oldDelegate.clearTimeout();
            this.owner.state = 6;
         }
      }
   }

   @Override
   public final IoTimeout timeout() {
      return this.timeoutHolder;
   }

   @Override
   public long read(ByteQueue sink, long byteCount) {
      try {
         StreamCodec codec = this.owner;
         // getClass() throws NullPointerException for a null sink before anything is read.
         sink.getClass();

         long bytesRead;
         try {
            // Lets the compiler accept the IOException catch below.
            if(false) {
               throw (IOException) null;
            }
            bytesRead = codec.source.read(sink, byteCount);
         } catch (IOException e) {
            codec.connection.prohibitNewExchanges();
            this.finishClose();
            throw e;
         }

         return bytesRead;
      } catch (Throwable thrown) {
         throw sneakyRethrow(thrown);
      }
   }

   // Rethrows a checked exception without declaring it.
   private static <T extends Throwable> RuntimeException sneakyRethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
