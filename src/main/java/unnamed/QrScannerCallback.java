package unnamed;

import android.net.Uri;

import com.inkco.timepouch.R;
import com.talvirio.inkco.feature.mine.scan.QrScannerFragment;

/**
 * Kind 0 receives the camera permission result. Any other kind receives a picked image Uri.
 */
public final class QrScannerCallback implements o4 {
    public final int kind;
    public final QrScannerFragment fragment;

    public QrScannerCallback(QrScannerFragment qrScannerFragment, int i) {
        this.kind = i;
        this.fragment = qrScannerFragment;
    }

    @Override
    public final void a(Object obj) {
        int i = this.kind;
        QrScannerFragment qrScannerFragment = this.fragment;
        switch (i) {
            case 0:
                Boolean bool = (Boolean) obj;
                // If permission is granted, scanning starts. If denied, a message is shown only
                // when s() holds and J is set.
                if (bool) {
                    qrScannerFragment.startScanning();
                    return;
                } else if (qrScannerFragment.s() && qrScannerFragment.J != null) {
                    in2.g(((QrScanBinding) qrScannerFragment.Z()).c, R.string.qr_scan_camera_permission_denied, -1).h();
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
                // Work on the Uri runs in a coroutine launched from the fragment's p() owner.
                CoroutineBuildersKt.F(Objects2.s(qrScannerFragment.p()), null, new MultiTaskSuspendLambda(qrScannerFragment, uri, null, 26), 3);
                return;
        }
    }
}
