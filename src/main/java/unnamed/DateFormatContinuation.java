/*
 * Holds a suspended call's result and state label for SuggestionViewModel.run. invokeSuspend
 * stores the resumed value, sets the sign bit of label, and re-enters run with this same object.
 */
package unnamed;

import java.time.format.DateTimeFormatter;

public final class DateFormatContinuation extends Continuation2 {
    public Object value;
    public int label;
    public final SuggestionViewModel viewModel;

    public DateFormatContinuation(SuggestionViewModel suggestionsuggestionViewModelTodo, Continuation2 continuation2) {
        super(continuation2);
        this.viewModel = suggestionsuggestionViewModelTodo;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        this.label |= Integer.MIN_VALUE;
        DateTimeFormatter dateTimeFormatter = SuggestionViewModel.DATE_TIME_FORMAT;
        return this.viewModel.run(this);
    }
}
