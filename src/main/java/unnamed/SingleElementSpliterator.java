/*
 * Spliterator over exactly one element held by an ElementHolder; remaining goes from 1 to 0 once
 * the element is handed out.
 */
package unnamed;

import java.util.Spliterator;
import java.util.function.Consumer;

public final class SingleElementSpliterator implements Spliterator {
   public final ElementHolder source;
   public int remaining;

   @Override
   public final Spliterator trySplit() {
      // Never splits, since one element cannot be divided.
      return null;
   }

   @Override
   public final long estimateSize() {
      return this.remaining;
   }

   @Override
   public final long getExactSizeIfKnown() {
      return this.remaining;
   }

   @Override
   public final int characteristics() {
      return 17745;
   }

   @Override
   public final boolean tryAdvance(Consumer consumer) {
      SupportUtils.checkNotNull("Consumer", consumer);
      if (this.remaining == 1) {
         // The element is read from source when it is consumed, not when the spliterator is built,
         // so a later change to the holder is seen.
         consumer.accept(this.source.element);
         this.remaining = 0;
         return true;
      } else {
         return false;
      }
   }

   @Override
   public final void forEachRemaining(Consumer consumer) {
      SupportUtils.checkNotNull("Consumer", consumer);
      // At most one element remains, so a single tryAdvance covers everything left.
      tryAdvance(consumer);
   }

   public SingleElementSpliterator(ElementHolder source) {
      this.source = source;
      this.remaining = 1;
   }
}
