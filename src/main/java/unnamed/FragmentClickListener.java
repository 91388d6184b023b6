package unnamed;

import android.view.View;

import androidx.navigation.fragment.NavHostFragment;

import com.talvirio.inkco.feature.device.provisioning.DeviceProvisioningProgressFragment;
import com.talvirio.inkco.feature.photo.PhotoSelectFragment;
import com.talvirio.inkco.feature.photo.model.PhotoSendEntrySource;

/**
 * Click handlers of a screen, picked by the screen and index. Provisioning progress: 0 back
 * (asks first while provisioning runs), 1 done, 2 try again after a failure. Photo select: 0 the
 * system photo picker, 1 the camera, 2 to 5 the photo sources (the empty photo, its hint, the
 * preview), 6 closes the album list, 7 back, 8 opens the album list, 9 turns the frame between
 * portrait and landscape, 10 goes on to the send screen.
 */
public final class FragmentClickListener implements View.OnClickListener {
    public final Object target;
    public final int index;

    public FragmentClickListener(Object target, int index) {
        this.target = target;
        this.index = index;
    }

    @Override
    public final void onClick(View view) {
        if (this.target instanceof DeviceProvisioningProgressFragment) {
            DeviceProvisioningProgressFragment fragment = (DeviceProvisioningProgressFragment) this.target;
            switch (this.index) {
                case 0:
                    fragment.handleBackPress();
                    return;
                case 1:
                    fragment.getViewModel().markConnected();
                    return;
                default:
                    fragment.getViewModel().retry();
                    return;
            }
        }
        if (this.target instanceof PhotoSelectFragment) {
            onPhotoSelectClick((PhotoSelectFragment) this.target);
            return;
        }
        throw new IllegalStateException("No click handler " + this.index + " for " + this.target);
    }

    private void onPhotoSelectClick(PhotoSelectFragment fragment) {
        switch (this.index) {
            case 0:
                if (!fragment.isSystemRecommendation()) {
                    fragment.photoPickerLauncher.launch(MediaPickerRequests.buildRequest());
                }
                return;
            case 1:
                fragment.launchCameraWithPermission(CameraSource.LOCAL);
                return;
            case 2:
            case 3:
            case 4:
            case 5:
                fragment.showPhotoSelectBottomSheet(false);
                return;
            case 6:
                fragment.hideAlbumPopup();
                return;
            case 7:
                NavHostFragment.findNavController(fragment).navigateUp();
                return;
            case 8: {
                PhotoSelectBinding binding = (PhotoSelectBinding) fragment.getBinding();
                if (binding.layoutAlbumPopupLayer.getVisibility() == 0) {
                    fragment.hideAlbumPopup();
                    return;
                }
                HomeUiState state = fragment.getPhotoViewModel().getUiStateFlow().getValue();
                fragment.albumSelectorAdapter.submitList(PhotoSelectFragment.toAlbumItems(state));
                binding.layoutAlbumPopupLayer.setVisibility(0);
                binding.layoutAlbumPopup.setAlpha(0.0F);
                binding.layoutAlbumPopup.setTranslationY(-(float) fragment.dpToPx(6));
                fragment.albumPopupBackCallback.setEnabled(true);
                fragment.rotateAlbumArrow(true);
                // Positioned and faded in on the next frame, once the list has its items.
                new PhotoSelectStepTask(fragment, 2).run();
                return;
            }
            case 9: {
                // Swaps the frame's width and height: the photo is prepared for the other
                // orientation.
                HomeUiState state = fragment.getPhotoViewModel().getUiStateFlow().getValue();
                fragment.getPhotoViewModel().getUiStateFlow().setValue(HomeUiState.copy(state, null, null, null,
                        state.height, state.width, null, null, null, null, null, null, null, null, null, null,
                        0.0F, 0.0F, 0.0F, 0.0F, false, false, false, null, null, null, false, ~(8 | 16)));
                return;
            }
            default: {
                HomeUiState state = fragment.getPhotoViewModel().getUiStateFlow().getValue();
                if (!state.canSend()) {
                    return;
                }
                PhotoSelectArgs args = fragment.getNavArgs();
                PhotoSource source = state.selectedSource != null ? state.selectedSource : PhotoSource.LOCAL;
                String path = state.localPath;
                PhotoSelectToSendDirections directions = new PhotoSelectToSendDirections(state.width, state.height,
                        args.width, args.height, PhotoSendEntrySource.HOME, args.deviceId, args.sn,
                        path, source.name(), args.deviceName, args.orientation,
                        args.style, args.source, path);
                NavHostFragment.findNavController(fragment).navigate(directions);
                return;
            }
        }
    }
}
