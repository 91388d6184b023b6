package unnamed;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import androidx.activity.result.ActivityResultCallback;

import com.google.android.material.snackbar.Snackbar;
import com.inkco.timepouch.R;
import com.talvirio.inkco.feature.photo.PhotoSelectFragment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.UUID;

/**
 * The results of the photo select screen's launchers, by kind: 0 the photo picker and 1 the album
 * picker (a picked image's Uri), 2 the camera permission (granted or not), 3 the camera and 4 the
 * album camera (whether the picture was taken into the stored Uri). A picked or taken picture is
 * copied to cache/photo/original and becomes the photo being prepared.
 */
public final class LauncherCallback implements ActivityResultCallback<Object> {
    public final PhotoSelectFragment fragment;
    public final int kind;

    public LauncherCallback(PhotoSelectFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onActivityResult(Object result) {
        PhotoSelectFragment fragment = this.fragment;
        switch (kind) {
            case 0:
            case 1:
                if (result instanceof Uri) {
                    usePicture((Uri) result);
                }
                return;
            case 2: {
                CameraSource source = fragment.pendingCameraSource;
                fragment.pendingCameraSource = null;
                if (Boolean.TRUE.equals(result) && source != null) {
                    fragment.launchCamera(source);
                } else if (fragment.getView() != null) {
                    Snackbar.make(fragment.requireView(), R.string.camera_permission_denied, -1).show();
                }
                return;
            }
            case 3: {
                Uri uri = fragment.cameraUri;
                if (Boolean.TRUE.equals(result) && uri != null) {
                    usePicture(uri);
                }
                return;
            }
            default: {
                Uri uri = fragment.albumCameraUri;
                if (Boolean.TRUE.equals(result) && uri != null) {
                    usePicture(uri);
                }
                return;
            }
        }
    }

    /** Copies the picture off the main thread, then starts preparing it on the main thread. */
    private void usePicture(Uri uri) {
        Context context = fragment.requireContext().getApplicationContext();
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            File copy = null;
            try {
                File dir = new File(context.getCacheDir(), "photo/original");
                dir.mkdirs();
                File file = new File(dir, "original_" + UUID.randomUUID() + ".jpg");
                try (InputStream in = context.getContentResolver().openInputStream(uri);
                        OutputStream out = new FileOutputStream(file)) {
                    byte[] buffer = new byte[8192];
                    int n;
                    while ((n = in.read(buffer)) > 0) {
                        out.write(buffer, 0, n);
                    }
                }
                copy = file;
            } catch (Exception e) {
                copy = null;
            }
            File picture = copy;
            main.post(() -> {
                if (picture != null && fragment.isAdded()) {
                    String path = picture.getAbsolutePath();
                    fragment.getPhotoViewModel().beginEdit(PhotoSource.LOCAL, path, picture.getName(), path);
                }
            });
        }, "photo-copy").start();
    }
}
