/*
 * Suspension state for PouchManagerViewModel.createPouch: resuming stores the result, sets the
 * sign bit of labelBits and calls createPouch again with this object in place of its continuation.
 */
package unnamed;

import java.time.format.DateTimeFormatter;

public final class FormatContinuation extends Continuation2 {
    public Object result;
    public final PouchManagerViewModel owner;
    public int labelBits;

    public FormatContinuation(PouchManagerViewModel pouchManagerViewModel, Continuation2 e) {
        super(e);
        this.owner = pouchManagerViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.labelBits |= Integer.MIN_VALUE;
        DateTimeFormatter dateTimeFormatter = PouchManagerViewModel.compactFormatter;
        return this.owner.createPouch(null, 0, 0, this);
    }
}
