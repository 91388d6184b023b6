package unnamed;

import android.net.Uri;

import androidx.activity.result.ActivityResultCallback;

import androidx.lifecycle.LifecycleOwnerKt;
import com.google.android.material.snackbar.Snackbar;

import com.inkco.timepouch.R;
import com.talvirio.inkco.feature.mine.scan.QrScannerFragment;

/**
 * Kind 0 receives the camera permission result. Any other kind receives a picked image Uri.
 */
public final class QrScannerCallback implements ActivityResultCallback<Object> {
    public final int kind;
    public final QrScannerFragment fragment;

    public QrScannerCallback(QrScannerFragment qrScannerFragment, int i) {
        this.kind = i;
        this.fragment = qrScannerFragment;
    }

    @Override
    public final void onActivityResult(Object obj) {
        int i = this.kind;
        QrScannerFragment qrScannerFragment = this.fragment;
        switch (i) {
            case 0:
                Boolean bool = (Boolean) obj;
                // If permission is granted, scanning starts. If denied, a message is shown only
                // while the fragment is added and has its view.
                if (bool) {
                    qrScannerFragment.startScanning();
                    return;
                } else if (qrScannerFragment.isAdded() && qrScannerFragment.getView() != null) {
                    Snackbar.make(((FragmentQrScanBinding) qrScannerFragment.getBinding()).rootView, R.string.qr_scan_camera_permission_denied, -1).show();
                    return;
                } else {
                    return;
                }
            default:
                Uri uri = (Uri) obj;
                // A null Uri is ignored.
                if (uri == null) {
                    return;
                }
                // Work on the Uri runs in a coroutine launched from the fragment's view lifecycle owner.
                CoroutineBuildersKt.F(LifecycleOwnerKt.getLifecycleScope(qrScannerFragment.getViewLifecycleOwner()), null, new MultiTaskSuspendLambda(qrScannerFragment, uri, null, 26), 3);
                return;
        }
    }
}
