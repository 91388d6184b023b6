package unnamed;

import android.view.View;

import androidx.navigation.fragment.NavHostFragment;

import com.talvirio.inkco.feature.photo.send.PhotoSendFragment;

import kotlin.Unit;

/**
 * The buttons of the photo send screen, by action: 0 back, 1 retry preparing the photo, 2 pick
 * the frame in a bottom sheet, 3 send (to the progress screen, once the dithered preview is made).
 */
public final class PhotoSendCallback implements View.OnClickListener {
    public final PhotoSendFragment fragment;
    public final int action;

    public PhotoSendCallback(PhotoSendFragment fragment, int action) {
        this.fragment = fragment;
        this.action = action;
    }

    @Override
    public final void onClick(View view) {
        PhotoSendFragment fragment = this.fragment;
        PhotoSendViewModel viewModel = fragment.getViewModel();
        PhotoSendUiState state = viewModel.uiState.getValue();
        switch (action) {
            case 0:
                NavHostFragment.findNavController(fragment).navigateUp();
                return;
            case 1:
                viewModel.startProcessing();
                return;
            case 2: {
                if (fragment.getChildFragmentManager().findFragmentByTag("PhotoDeviceSelectBottomSheet") != null) {
                    return;
                }
                PhotoDeviceSelectDialogFragment sheet = new PhotoDeviceSelectDialogFragment();
                sheet.devices = state.availableDevices;
                sheet.selectedDeviceId = state.deviceId;
                sheet.selectedDeviceSn = state.sn;
                sheet.selectionListener = device -> {
                    viewModel.selectDevice((DeviceInfo) device);
                    return Unit.INSTANCE;
                };
                sheet.show(fragment.getChildFragmentManager(), "PhotoDeviceSelectBottomSheet");
                return;
            }
            default: {
                // Only a prepared photo (its dithered preview and template made) can be sent.
                if (state.isPreparing || state.ditheredImageUrl == null || state.ditheredImageUrl.isEmpty()
                        || state.template.isEmpty()) {
                    return;
                }
                PhotoSendProgressDirections directions = new PhotoSendProgressDirections(
                        state.targetWidth, state.targetHeight, state.nativeTargetWidth, state.nativeTargetHeight,
                        fragment.getUiState().entrySource, state.deviceId, state.sn, state.originUrl,
                        state.ditheredImageUrl, state.template, state.templateStyle, state.outputFormat,
                        state.processedImagePath, state.imageFormat);
                NavHostFragment.findNavController(fragment).navigate(directions);
                return;
            }
        }
    }
}
