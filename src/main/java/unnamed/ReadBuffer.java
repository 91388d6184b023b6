/*
 * Mutable holder for one pending read: its source, a callback, a ByteBuffer and a read offset.
 * Only the source is set at construction.
 */
package unnamed;

import java.nio.ByteBuffer;

public final class ReadBuffer {

   public final ReadSource source;
   public long readOffset;
   public ReadCallback callback;
   public ByteBuffer buffer;


   public ReadBuffer(ReadSource source) {
      super();
      this.source = source;
      // Starts at -1 before any offset is set, while callback and buffer start null.
      this.readOffset = -1L;
   }
}
