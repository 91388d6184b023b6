/*
 * Holds the suspended state of PouchManagerViewModel.loadAllPages: the item list and page number
 * kept across suspensions, the last resume result and a label. On resume it records the result and
 * calls loadAllPages again, passing itself.
 */
package unnamed;

import java.time.format.DateTimeFormatter;
import java.util.List;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation extends ContinuationImpl {
   public List items;
   public int page;
   public Object result;
   public int label;
   public final PouchManagerViewModel owner;

   public SuspendContinuation(PouchManagerViewModel owner, ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Setting the sign bit marks the label as coming from a resumption before the frame is
      // handed back.
      this.label |= Integer.MIN_VALUE;
      DateTimeFormatter formatter = PouchManagerViewModel.compactFormatter;
      return this.owner.loadAllPages(this);
   }
}
