/*
 * Suspension state for SyncRepository.saveImageToFile: resuming stores the result, sets the sign
 * bit of labelBits and calls saveImageToFile again with this object, so the call continues from
 * where it suspended.
 */
package unnamed;

public final class ContinuationState extends Continuation2 {
    public PreviewDither value;

    public Object result;
    public final SyncRepository owner;
    public int labelBits;


    public ContinuationState(SyncRepository syncRepository, Continuation2 continuationImpl) {
        super(continuationImpl);
        this.owner = syncRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.labelBits |= Integer.MIN_VALUE;
        return this.owner.saveImageToFile(null, this);
    }
}
