package unnamed;

import androidx.lifecycle.ViewModelKt;

import com.talvirio.inkco.feature.album.detail.AlbumDetailFragment;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Confirm of the delete-photos dialog on the album detail page: deletes the given photos.
 */
public final class RemoveMemberAction implements Function0<Unit> {
    public final int kind;
    public final AlbumDetailFragment fragment;
    public final List ids;

    public RemoveMemberAction(int kind, AlbumDetailFragment fragment, List ids) {
        this.kind = kind;
        this.fragment = fragment;
        this.ids = ids;
    }

    @Override
    public final Unit invoke() {
        PouchManagerViewModel viewModel = this.fragment.getViewModel();
        AlbumDetailUiState state = viewModel.uiState.getValue();
        // One delete at a time.
        if (!state.isDeleting) {
            ImageLoader.launch(ViewModelKt.getViewModelScope(viewModel), null,
                    new SuspendTaskContinuation(viewModel, state, this.ids, null, 1), 3);
        }
        return Unit.INSTANCE;
    }
}
