/*
 * Continuation for SyncRepository.updateLimit; r stores the resume value, flags the label's sign
 * bit and re-enters updateLimit with itself. The cursor, count, index and key fields are not set
 * within this class.
 */
package unnamed;

public final class LookupContinuation extends e10 {
    public mr1 cursor;
    public int count;
    public int index;
    public String key;
    public Object result;
    public int resumeLabel;
    public final SyncRepository this$0;

    public LookupContinuation(SyncRepository syncRepository, e10 continuation) {
        super(continuation);
        this.this$0 = syncRepository;
    }

    @Override
    public final Object r(Object obj) {
        this.result = obj;
        this.resumeLabel |= Integer.MIN_VALUE;
        return this.this$0.updateLimit(null, 0, this);
    }
}
