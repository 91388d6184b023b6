/*
 * Wraps a sequence so that it can be iterated only once.
 */
package unnamed;

import java.util.Iterator;
import java.util.concurrent.atomic.AtomicReference;

public final class OnceSequence implements IndexedIterable {
   public final AtomicReference sequenceRef;

   public OnceSequence(IndexedIterable sequence) {
      this.sequenceRef = new AtomicReference<>(sequence);
   }

   @Override
   public final Iterator iterator() {
      // getAndSet(null) clears the reference atomically, so even with concurrent calls exactly one
      // caller gets the iterator and every later call reaches the "consumed only once" error.
      IndexedIterable sequence = (IndexedIterable) sequenceRef.getAndSet(null);
      if (sequence != null) {
         return sequence.iterator();
      } else {
         ExceptionThrower.throwIllegalState("This sequence can be consumed only once.");
         return null;
      }
   }
}
