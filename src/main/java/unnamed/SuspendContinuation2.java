/*
 * Continuation for PhotoPouchViewModel.readImageText. invokeSuspend saves the resumed value, sets
 * the top bit of label and calls readImageText again with this same object, so that call can read
 * result and label from it.
 */
package unnamed;

import java.time.format.DateTimeFormatter;

public final class SuspendContinuation2 extends e10 {
    public final PhotoPouchViewModel this$0;
    public int label;
    public Object result;

    public SuspendContinuation2(PhotoPouchViewModel photoPouchViewModel, e10 continuation) {
        super(continuation);
        this.this$0 = photoPouchViewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // 标记为恢复执行
        this.label |= Integer.MIN_VALUE;
        DateTimeFormatter formatter = PhotoPouchViewModel.compactTimestampFormatter;
        return this.this$0.readImageText(null, this);
    }
}
