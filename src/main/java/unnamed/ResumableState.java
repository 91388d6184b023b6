/*
 * Holds state for a suspended SyncRepository.renameItems call. invokeSuspend stores the resumed
 * result, ORs the sign bit into resultFlags while keeping the other bits, and calls renameItems
 * again with null strings and this object as its continuation.
 */
package unnamed;

import kotlinx.coroutines.sync.Mutex;

public final class ResumableState
    extends Continuation2
  {
    public Object result;

    public int resultFlags;

    public Mutex source;

    public String tag;

    public String text;

    public int start;

    public int end;

    public ResumableState(SyncRepository owner, Continuation2 completion) {
      super(completion);
      this.owner = owner;
    }
    public final SyncRepository owner;

    @Override
    public final Object invokeSuspend(Object result) {
      this.result = result;
      this.resultFlags |= Integer.MIN_VALUE;
      return owner.renameItems((String)null, (String)null, this);
    }
}
