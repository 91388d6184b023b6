/*
 * Suspend continuation for the view model's pouch deletion. On resume it stores the result, marks
 * its label and calls deletePouches again with itself, so that call picks up from its saved state.
 */
package unnamed;

import java.time.format.DateTimeFormatter;

public final class FormatterContinuation extends BaseContinuation {
    public Object result;
    public int label;
    public final PouchManagerViewModel viewModel;

    public FormatterContinuation(PouchManagerViewModel viewModel, BaseContinuation completion) {
        super(completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit marks this continuation as resumed rather than newly created.
        this.label |= Integer.MIN_VALUE;
        DateTimeFormatter dateTimeFormatter = PouchManagerViewModel.compactFormatter;
        return this.viewModel.deletePouches(null, this);
    }
}
