/*
 * Runs one camera-source action for a PhotoSelectFragment each time produce() is called, the
 * action chosen by the int given at construction.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwnerKt;

import com.talvirio.inkco.feature.photo.PhotoSelectFragment;

public final class PhotoPermissionAction implements ValueProducer {
    public final int permission;
    public final PhotoSelectFragment fragment;
    public final CameraSource source;

    public PhotoPermissionAction(PhotoSelectFragment photoSelectFragment, CameraSource allowedImageSource, int permission) {
        this.permission = permission;
        this.fragment = photoSelectFragment;
        this.source = allowedImageSource;
    }

    @Override
    public final Object produce() {
        int permission = this.permission;
        UnitValue unit = UnitValue.INSTANCE;
        CameraSource source = this.source;
        PhotoSelectFragment self = this.fragment;
        // With 0, the camera opens directly when CAMERA is granted. Otherwise the source is stored
        // in pendingCameraSource and the permission is requested through previewLauncher. Any
        // other value starts CameraPermissionRequester in the view lifecycle scope. Both branches
        // return UnitValue.INSTANCE.
        switch (permission) {
            case 0:
                if (CommonUtils.checkSelfPermission(self.requireContext(), "android.permission.CAMERA") != 0) {
                    self.pendingCameraSource = source;
                    self.previewLauncher.launch("android.permission.CAMERA");
                } else {
                    self.launchCamera(source);
                }
                return unit;
            default:
                CoroutineBuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(self.getViewLifecycleOwner()), null, new CameraPermissionRequester(self, source, null, 1), 3);
                return unit;
        }
    }
}
