/*
 * Handles three kinds of album-detail callbacks, chosen by kind: 0 opens the preview screen for a
 * tapped photo, 1 toggles a photo's selection in the view model's uiState, and any other value
 * asks for the album to be renamed. Kinds 0 and 1 are given a PhotoItem and the rename kind a
 * String, so a wrong argument type fails with a ClassCastException. The selection and rename paths
 * read the current AlbumDetailUiState from the view model's MutableStateFlow. Selection either
 * leaves it as it is or replaces it with a copy, while rename starts a job.
 */
package unnamed;

import android.os.Bundle;

import androidx.lifecycle.ViewModelKt;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.inkco.timepouch.R;
import com.talvirio.inkco.feature.album.detail.AlbumDetailFragment;

import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class AlbumDetailAction implements Callback2 {
    public final int kind;
    public final AlbumDetailFragment fragment;

    public AlbumDetailAction(AlbumDetailFragment albumDetailFragment, int i) {
        this.kind = i;
        this.fragment = albumDetailFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        AlbumDetailFragment fragment = this.fragment;
        switch (i) {
            case 0:
                PhotoItem photoItem = (PhotoItem) obj;
                photoItem.getClass();
                NavController navController = NavHostFragment.findNavController(fragment);
                Photo photo = photoItem.photo;
                String str = photo.id;
                String str2 = photo.name;
                // These getClass calls throw NullPointerException on a null id or name before any
                // Bundle is built.
                str.getClass();
                str2.getClass();
                navController.getClass();
                Bundle bundle = new Bundle();
                // The destination gets the photo's name under the imageUrl key.
                bundle.putString("photoId", str);
                bundle.putString("imageUrl", str2);
                navController.navigate(R.id.action_albumDetailFragment_to_albumPhotoPreviewFragment, bundle);
                return unit;
            case 1:
                PhotoItem photoItem2 = (PhotoItem) obj;
                photoItem2.getClass();
                PouchManagerViewModel viewModel = fragment.getViewModel();
                String str3 = photoItem2.photo.id;
                MutableStateFlow state = viewModel.uiState;
                str3.getClass();
                // Ids are matched after trimming, so an item id of " p1 " selects the photo whose
                // id is "p1"; a blank id does nothing.
                String trimmedId = StringsKt.trim(str3).toString();
                if (!StringsKt.isBlank(trimmedId)) {
                    AlbumDetailUiState uiState = (AlbumDetailUiState) state.getValue();
                    // Selection only changes while selecting.
                    if (!uiState.isSelecting) {
                        return unit;
                    }
                    List list = uiState.photos;
                    if (list == null || !list.isEmpty()) {
                        Iterator it = list.iterator();
                        while (true) {
                            if (!it.hasNext()) {
                                return unit;
                            }
                            // Only an id found in the current photos list changes the selection;
                            // an id that is not found leaves the state as it was.
                            if (Intrinsics.areEqual(((Photo) it.next()).id, trimmedId)) {
                                Set set = uiState.selectedPhotoIds;
                                set.getClass();
                                // The set is copied so the current state's set is never modified
                                // in place; LinkedHashSet keeps insertion order.
                                Set selected = new LinkedHashSet<>(set);
                                // Toggle: with {a} selected, tapping a gives an empty set and
                                // tapping b gives {a, b}.
                                if (selected.contains(trimmedId)) {
                                    selected.remove(trimmedId);
                                } else {
                                    selected.add(trimmedId);
                                }
                                state.setValue(uiState.copy(uiState.albumId, uiState.albumName, uiState.albumType, uiState.photos, uiState.isLoading,
                                        uiState.isSelecting, selected, uiState.openAlbumId, uiState.isDeleting, uiState.isRenaming,
                                        uiState.hasLoaded, uiState.isUploading));
                                return unit;
                            }
                        }
                    } else {
                        return unit;
                    }
                } else {
                    return unit;
                }
            default:
                String str4 = (String) obj;
                str4.getClass();
                PouchManagerViewModel viewModel2 = fragment.getViewModel();
                String trimmedName = StringsKt.trim(str4).toString();
                AlbumDetailUiState uiState2 = (AlbumDetailUiState) viewModel2.uiState.getValue();
                // Only user-created albums can be renamed; other album types ignore the request.
                if (uiState2.albumType != AlbumType.USER_CREATED) {
                    return unit;
                }
                String str5 = uiState2.albumId;
                // Both names are compared trimmed: with albumName " Trip " and input "Trip  ",
                // both become "Trip" and nothing is launched.
                if (StringsKt.isBlank(str5) || StringsKt.isBlank(trimmedName) || trimmedName.equals(StringsKt.trim(uiState2.albumName).toString())) {
                    return unit;
                }
                Job job = viewModel2.renameJob;
                // A rename starts only when no earlier rename job is still active; a second submit
                // during one is dropped.
                if (job == null || !job.isActive()) {
                    // The task gets the state snapshot read above and the trimmed name, and its
                    // Job is kept in renameJob for the check above.
                    viewModel2.renameJob = ImageLoader.launch(ViewModelKt.getViewModelScope(viewModel2), null, new SuspendTaskContinuation(viewModel2, uiState2, trimmedName, null, 3), 3);
                    return unit;
                }
                return unit;
        }
    }
}
