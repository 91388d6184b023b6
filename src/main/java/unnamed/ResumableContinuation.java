/*
 * Continuation frame for PouchManagerViewModel.addMembers: on resume it saves the result in input,
 * sets the sign bit of state to mark a resumed call, and re-enters addMembers with null arguments
 * and itself.
 */
package unnamed;

import java.time.format.DateTimeFormatter;

public final class ResumableContinuation extends e10 {
    public Object input;
    public int state;
    public final PouchManagerViewModel owner;

    public ResumableContinuation(PouchManagerViewModel pouchManagerViewModel, e10 continuation) {
        super(continuation);
        this.owner = pouchManagerViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.input = obj;
        this.state |= Integer.MIN_VALUE;
        DateTimeFormatter dateTimeFormatter = PouchManagerViewModel.compactFormatter;
        return this.owner.addMembers(null, null, this);
    }
}
