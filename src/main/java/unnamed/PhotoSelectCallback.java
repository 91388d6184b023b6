/*
 * One callback class serves two fragment actions, picked by index. Index 0 takes an album request:
 * it trims the query, ignores blanks and the album already selected, and finds the matching album
 * among the UI state's options. It then cancels the running load and capture jobs and publishes a
 * new state, built from cached grid items or from empty items followed by a launched load. Any
 * other index takes a photo: it reposts the preview shimmer and selects the photo. Both branches
 * return UnitValue.INSTANCE.
 */
package unnamed;

import com.talvirio.inkco.component.AspectRatioImageView;
import com.talvirio.inkco.component.PreviewShimmerView;
import com.talvirio.inkco.feature.photo.PhotoSelectFragment;

import java.util.Iterator;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class PhotoSelectCallback implements Callback2 {
    public final int index;
    public final PhotoSelectFragment fragment;

    @Override
    public final Object invoke(Object value) {
        // index is fixed at construction. Index 0 expects a Request and every other index expects
        // a Label; a value of the wrong type fails the cast.
        switch(this.index) {
        case 0: {
            Request request = (Request)value;
            PhotoPouchViewModel viewModel = this.fragment.getPhotoViewModel();
            String query = request.query;
            MutableStateFlow state = viewModel.getUiStateFlow();
            // The trimmed query serves as the album id; blank input skips straight to hiding the
            // popup.
            String albumId = StringFunctions.trim(query).toString();
            if (!StringFunctions.isBlank(albumId)) {
                HomeUiState current = (HomeUiState) state.getValue();
                // Picking the album that is already selected changes nothing.
                if (!current.selectedAlbum.equals(albumId)) {
                    Iterator iterator = current.options.iterator();
                    Object candidate;
                    // Linear search for the first option whose id equals albumId. candidate ends
                    // null when none matches, and then the state is left untouched.
                    do {
                        if (!iterator.hasNext()) {
                            candidate = null;
                            break;
                        }
                        candidate = iterator.next();
                    } while (!Intrinsics.areEqual(((AlbumItem) candidate).id, albumId));
                    AlbumItem album = (AlbumItem) candidate;
                    if (album != null) {
                        LabelGroup cached = (LabelGroup) viewModel.getAlbumCache().get(albumId);
                        Job loadJob = viewModel.loadJob;
                        // Both branches cancel any load and capture job still running before
                        // publishing state, so neither keeps working for the previous album.
                        if (cached != null) {
                            if (loadJob != null) {
                                loadJob.cancel(null);
                            }
                            Job previewJob = viewModel.getCaptureJob();
                            if (previewJob != null) {
                                previewJob.cancel(null);
                            }
                            // State is read again rather than reusing current, then copied with
                            // the cached grid items and the new selected id. This branch passes
                            // false where the uncached branch passes true.
                            HomeUiState latest = (HomeUiState) state.getValue();
                            String selectedId = album.id;
                            state.setValue(
                                    HomeUiState.copy(latest, null, null, null, 0, 0, null, null, null, cached.gridItems, null,
                                    null, "", null, null, null, 0.0F, 0.0F, 0.0F, 0.0F, false, false, false, null, null,
                                    selectedId, false, 42991871));
                            // The first cached photo, if there is one, is selected at once; an
                            // empty list leaves the selection alone.
                            Label first = (Label) CollectionFunctions.firstOrNull(cached.photos);
                            if (first != null) {
                                viewModel.selectPhoto(first);
                            }
                        } else {
                            if (loadJob != null) {
                                loadJob.cancel(null);
                            }
                            Job previewJob = viewModel.getCaptureJob();
                            if (previewJob != null) {
                                previewJob.cancel(null);
                            }
                            HomeUiState latest = (HomeUiState) state.getValue();
                            String selectedId = album.id;
                            // Without a cached group, the grid is cleared and a coroutine in the
                            // view model's scope loads the album. Its job is stored in loadJob so
                            // a later album change can cancel it.
                            state.setValue(
                                    HomeUiState.copy(latest, null, null, null, 0, 0, null, null, null, EmptyItems.INSTANCE,
                                    null, null, "", null, null, null, 0.0F, 0.0F, 0.0F, 0.0F, true, false, false, null,
                                    null, selectedId, false, 42991871));
                            SuspendBlock block = new SuspendBlock(album, viewModel, null, 9);
                            viewModel.loadJob = PlatformHelpers.launch(ViewModelScopes.scopeOf(viewModel), null, block, 3);
                        }
                    }
                }
            }
            // Runs on every path, including blank queries and unknown albums.
            this.fragment.hideAlbumPopup();
            return UnitValue.INSTANCE;
        }
        default: {
            Label label = (Label)value;
            PreviewShimmerView shimmer = ((PhotoSelectBinding)this.fragment.getBinding()).viewPreviewShimmer;
            AspectRatioImageView previewImage = ((PhotoSelectBinding)this.fragment.getBinding()).imagePreview;
            // The shimmer's own stored runnable is reused so that removeCallbacks, which matches
            // by identity, cancels an earlier post of it.
            Runnable hideTask = shimmer.showRunnable;
            // Removes any pending show before reposting, so each new selection shows the
            // placeholder 100 ms after it.
            shimmer.removeCallbacks(hideTask);
            shimmer.targetView = previewImage;
            long delayMillis = 100L;
            shimmer.postDelayed(hideTask, delayMillis);
            this.fragment.getPhotoViewModel().selectPhoto(label);
            return UnitValue.INSTANCE;
        }
        }
    }

    /**
     * index selects the branch taken in invoke.
     */
    public PhotoSelectCallback(PhotoSelectFragment fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }
}
