/*
 * Continuation for PouchManagerViewModel.recognizeText; invokeSuspend stores the resume value,
 * flags the label's sign bit and re-enters recognizeText on the same view model with itself.
 */
package unnamed;

import java.time.format.DateTimeFormatter;

public final class FormatterContinuation2 extends e10 {
    public Object result;
    public int resumeLabel;
    public final PouchManagerViewModel this$0;

    public FormatterContinuation2(PouchManagerViewModel pouchManagerViewModel, e10 continuation) {
        super(continuation);
        this.this$0 = pouchManagerViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.resumeLabel |= Integer.MIN_VALUE;
        DateTimeFormatter dateTimeFormatter = PouchManagerViewModel.compactFormatter;
        return this.this$0.recognizeText(null, this);
    }
}
