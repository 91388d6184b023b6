package unnamed;

import com.talvirio.inkco.component.AspectRatioImageView;
import com.talvirio.inkco.component.PreviewShimmerView;
import com.talvirio.inkco.feature.photo.PhotoSelectFragment;

import java.util.Iterator;

/**
 * Handles two callbacks chosen by index. Index 0 switches album from a request query, and any
 * other index selects a photo label for preview.
 */
public final class PhotoSelectCallback implements Callback2 {
    public final int index;
    public final PhotoSelectFragment fragment;

    @Override
    public final Object invoke(Object value) {
        switch(this.index) {
        case 0: {
            Request request = (Request)value;
            PhotoViewModel viewModel = this.fragment.getPhotoViewModel();
            String query = request.query;
            StateHolder state = viewModel.state;
            // The query is trimmed. A blank query, the current album or an unknown id changes
            // nothing, but the popup is still hidden.
            String albumId = StringFunctions.trim(query).toString();
            if (!StringFunctions.isBlank(albumId)) {
                PhotoUiState current = (PhotoUiState) state.getValue();
                if (!current.selectedAlbumId.equals(albumId)) {
                    Iterator iterator = current.albums.iterator();
                    Object candidate;
                    // Linear search by album id. When nothing matches, candidate ends up null.
                    do {
                        if (!iterator.hasNext()) {
                            candidate = null;
                            break;
                        }
                        candidate = iterator.next();
                    } while (!Objects2.equal(((Album) candidate).id, albumId));
                    Album album = (Album) candidate;
                    if (album != null) {
                        AlbumPhotos cached = (AlbumPhotos) viewModel.albumCache.get(albumId);
                        TaskHandle loadJob = viewModel.loadJob;
                        // Both branches cancel the running load and preview jobs before replacing
                        // the state.
                        if (cached != null) {
                            if (loadJob != null) {
                                loadJob.cancel(null);
                            }
                            CancellableTask previewJob = viewModel.previewJob;
                            if (previewJob != null) {
                                previewJob.cancel(null);
                            }
                            PhotoUiState latest = (PhotoUiState) state.getValue();
                            String selectedId = album.id;
                            // Cached album: the grid comes straight from the cache and the first
                            // boolean is false. The uncached branch passes an empty grid and true.
                            state.updateState(null,
                                    PhotoUiState.copy(latest, null, null, null, 0, 0, null, null, null, cached.gridItems, null,
                                    null, "", null, null, null, 0.0F, 0.0F, 0.0F, 0.0F, false, false, false, null, null,
                                    selectedId, false, 42991871));
                            // Selects the first cached photo. An album with no photos leaves the
                            // photo selection untouched.
                            Label first = (Label) CollectionFunctions.firstOrNull(cached.photos);
                            if (first != null) {
                                viewModel.selectPhoto(first);
                            }
                        } else {
                            if (loadJob != null) {
                                loadJob.cancel(null);
                            }
                            CancellableTask previewJob = viewModel.previewJob;
                            if (previewJob != null) {
                                previewJob.cancel(null);
                            }
                            PhotoUiState latest = (PhotoUiState) state.getValue();
                            String selectedId = album.id;
                            state.updateState(null,
                                    PhotoUiState.copy(latest, null, null, null, 0, 0, null, null, null, EmptyItems.INSTANCE,
                                    null, null, "", null, null, null, 0.0F, 0.0F, 0.0F, 0.0F, true, false, false, null,
                                    null, selectedId, false, 42991871));
                            // The new job is stored in loadJob so the next album switch can cancel
                            // it.
                            SuspendBlock block = new SuspendBlock(album, viewModel, null, 9);
                            viewModel.loadJob = PlatformHelpers.launch(ViewModelScopes.scopeOf(viewModel), null, block, 3);
                        }
                    }
                }
            }
            // Runs on every path, including blank or unknown ids.
            this.fragment.hideAlbumPopup();
            return UnitValue.INSTANCE;
        }
        default: {
            Label label = (Label)value;
            PreviewShimmerView shimmer = ((PhotoSelectBinding)this.fragment.getBinding()).previewShimmer;
            AspectRatioImageView previewImage = ((PhotoSelectBinding)this.fragment.getBinding()).previewImage;
            Runnable hideTask = shimmer.hideTask;
            // Removes any pending hide before reposting, so each new selection pushes the hide to
            // 100 ms after it.
            shimmer.removeCallbacks(hideTask);
            shimmer.anchorView = previewImage;
            long delayMillis = 100L;
            shimmer.postDelayed(hideTask, delayMillis);
            this.fragment.getPhotoViewModel().selectPhoto(label);
            return UnitValue.INSTANCE;
        }
        }
    }

    public PhotoSelectCallback(PhotoSelectFragment fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }
}
