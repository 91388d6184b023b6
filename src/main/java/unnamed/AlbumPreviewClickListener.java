/*
 * Turns taps on the album photo preview screen into one of three branches picked by the action
 * number: going up the navigation graph, asking the view model to send the processed image, or
 * toggling device preview mode and re-rendering. The listener keeps only the fragment and the
 * action. It reads the view model's UI state at the moment of the click, so it always acts on the
 * latest emitted state.
 */
package unnamed;

import android.view.View;

import androidx.navigation.fragment.NavHostFragment;

import com.talvirio.inkco.feature.album.preview.AlbumPhotoPreviewFragment;

// Click handler for the album photo preview screen; action selects the button behaviour.
public final class AlbumPreviewClickListener implements View.OnClickListener {
    public final int action;
    public final AlbumPhotoPreviewFragment fragment;

    public AlbumPreviewClickListener(AlbumPhotoPreviewFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // Both fields are copied into locals once, so each branch works with the same fragment and
        // action values.
        int action = this.action;
        AlbumPhotoPreviewFragment fragment = this.fragment;
        switch (action) {
            case 0:
                NavHostFragment.findNavController(fragment).navigateUp();
                return;
            case 1:
                {
                    ImageProcessingViewModel viewModel = (ImageProcessingViewModel) fragment.viewModel.getValue();
                    AlbumPhotoPreviewUiState uiState = (AlbumPhotoPreviewUiState) viewModel.uiState.getValue();
                    // If canProcess() is false the click is swallowed and no effect is emitted.
                    if (uiState.canProcess()) {
                        String deviceId = uiState.deviceId;
                        String deviceSn = uiState.deviceSn;
                        String deviceName = uiState.deviceName;
                        int targetWidth = uiState.targetWidth;
                        int targetHeight = uiState.targetHeight;
                        String imageFormat = uiState.imageFormat;
                        String outputFormat = uiState.outputFormat;
                        String protocol = uiState.protocol;
                        String processedImagePath = uiState.processedImagePath;
                        String originUrl = uiState.originUrl;
                        // The request is a snapshot of the state's device and image fields taken
                        // at click time. Width and height go first in the constructor, unlike the
                        // order the locals are read in.
                        SendRequest sendRequest = new SendRequest(targetWidth, targetHeight, deviceId, deviceSn, deviceName,
                                imageFormat, outputFormat, protocol, processedImagePath, originUrl);
                        viewModel.sendEffect(new SendRequestEvent(sendRequest));
                    }
                    return;
                }
            default:
                {
                    // The preview flag is flipped before rendering, so renderState already sees
                    // the new mode. Any action other than 0 or 1 lands in this branch.
                    fragment.devicePreviewMode ^= true;
                    AlbumPhotoPreviewUiState currentState = fragment.currentState;
                    // If nothing has been rendered yet, a state is built from the imageUrl
                    // argument, which is used for both the photo and the origin.
                    if (currentState == null) {
                        String photoUri = fragment.getArgs().imageUrl;
                        String originUri = fragment.getArgs().imageUrl;
                        currentState = new AlbumPhotoPreviewUiState(photoUri, 32761, originUri);
                    }
                    // Rendering the same state again is what applies the toggled mode, since the
                    // state itself does not change.
                    fragment.renderState(currentState);
                    return;
                }
        }
    }
}
