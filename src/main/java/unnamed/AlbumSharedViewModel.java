package unnamed;

import androidx.lifecycle.ViewModel;
import kotlin.collections.MapsKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * Album changes made on an album's detail page (name, photo count, covers), keyed by album, for
 * the album list to apply. Shared by the album pages through the activity.
 */
public final class AlbumSharedViewModel extends ViewModel {
    public final MutableStateFlow syncStates = StateFlowKt.MutableStateFlow(MapsKt.emptyMap());
}
