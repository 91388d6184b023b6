/*
 * Continuation frame for PhotoSendProgressViewModel.pollUploadProgress: on resume it keeps the
 * result in value, sets the sign bit of flags, and calls pollUploadProgress again with this frame.
 */
package unnamed;

public final class ResumeStateHolder extends Continuation2 {

    public IntBox frame;
    public Object value;
    public int flags;
    public final PhotoSendProgressViewModel this$0;

    public ResumeStateHolder(PhotoSendProgressViewModel photoSendProgressViewModel, Continuation2 completion) {
        super(completion);
        this.this$0 = photoSendProgressViewModel;
    }

    @Override 
    public final Object invokeSuspend(Object result) {
        this.value = result;
        this.flags |= Integer.MIN_VALUE;
        return this.this$0.pollUploadProgress(this);
    }
}
