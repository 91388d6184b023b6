package unnamed;

import com.journeyapps.barcodescanner.BarcodeCallback;
import com.journeyapps.barcodescanner.BarcodeResult;
import com.talvirio.inkco.feature.mine.scan.QrScannerFragment;

/**
 * Receives the codes the camera preview decodes and hands each text to the QR scanner screen,
 * which submits it as an invitation code.
 */
public final class QrBarcodeCallback implements BarcodeCallback {
    public final QrScannerFragment fragment;

    public QrBarcodeCallback(QrScannerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void barcodeResult(BarcodeResult result) {
        String text = result == null ? null : result.getText();
        if (text != null) {
            this.fragment.submitInvitationCode(text);
        }
    }
}
