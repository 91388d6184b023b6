/*
 * Continuation that re-enters ImageEditViewModel.uploadImage each time it is resumed.
 */
package unnamed;

public final class RestartingContinuation extends Continuation2 {
    public int label;
    public Object result;
    public final ImageEditViewModel viewModel;

    public RestartingContinuation(ImageEditViewModel imageEditViewModel, Continuation2 completion) {
        super(completion);
        this.viewModel = imageEditViewModel;
    }

    /**
     * Saves the result and sets the top bit of label before calling uploadImage again with itself
     * as the continuation.
     */
    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return this.viewModel.uploadImage(null, this);
    }
}
