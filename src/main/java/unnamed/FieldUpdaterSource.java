/*
 * Chooses one of three static offset and updater pairs by the kind fixed at construction. Kind 0
 * selects IntFieldCell, kind 1 selects IntFieldRef, and any other value selects IntFieldSlot.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

public final class FieldUpdaterSource extends BaseCollections {

   public final int kind;

   public FieldUpdaterSource(int kind) {
      super();
      this.kind = kind;
   }

   @Override
   public final long getDelayMillis() {
      switch(this.kind) {
      case 0:
         return IntFieldCell.offset;
      case 1:
         return IntFieldRef.offset;
      default:
         // Only the IntFieldSlot case depends on FieldAccess.isAvailable() and reports -1 when it
         // is false. getFieldUpdater still returns IntFieldSlot.updater for the same kind.
         return FieldAccess.isAvailable() ? IntFieldSlot.offset : -1L;
      }
   }

   @Override
   public final AtomicIntegerFieldUpdater getFieldUpdater() {
      switch(this.kind) {
      case 0:
         return IntFieldCell.updater;
      case 1:
         return IntFieldRef.updater;
      default:
         return IntFieldSlot.updater;
      }
   }
}
