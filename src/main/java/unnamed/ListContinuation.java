/*
 * Continuation object for AlbumViewModel.attachCounts: it holds the suspended call's saved list
 * and result and, when resumed, calls attachCounts again with itself.
 */
package unnamed;

import java.util.List;

public final class ListContinuation extends ContinuationBase {
    public List items;
    public Object value;
    public int labelBits;
    public final AlbumViewModel viewModel;

    public ListContinuation(AlbumViewModel albumViewModel, ContinuationBase continuation) {
        super(continuation);
        this.viewModel = albumViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        this.labelBits |= Integer.MIN_VALUE;
        return this.viewModel.attachCounts(null, this);
    }
}
