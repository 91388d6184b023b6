package unnamed;

import androidx.lifecycle.ViewModel;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * View model of the album tab's guest layout. It holds no albums of its own: state is the list
 * shown to a guest, empty until the user signs in and the real albums load.
 */
public final class GuestAlbumViewModel extends ViewModel {
    public final MutableStateFlow state = StateFlowKt.MutableStateFlow(sl0.c);
}
