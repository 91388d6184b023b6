/*
 * Continuation frame for PhotoPouchViewModel.createEntry: on resume it stores the result in value,
 * sets the sign bit of flags, and calls createEntry again with null, 0, 0 and this frame.
 */
package unnamed;

import java.time.format.DateTimeFormatter;

public final class ResumeState extends Continuation2 {
    public Object value;
    public int flags;
    public final PhotoPouchViewModel this$0;

    public ResumeState(PhotoPouchViewModel photoPouchViewModel, Continuation2 completion) {
        super(completion);
        this.this$0 = photoPouchViewModel;
    }

    @Override // unnamed.Continuation2
    public final Object invokeSuspend(Object result) {
        this.value = result;
        this.flags |= Integer.MIN_VALUE;
        DateTimeFormatter compactTimestampFormatter = PhotoPouchViewModel.compactTimestampFormatter;
        return this.this$0.createEntry(null, 0, 0, this);
    }
}
