package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import com.journeyapps.barcodescanner.BarcodeView;

/**
 * Views of fragment_qr_scanner that QrScannerFragment uses.
 */
public final class FragmentQrScanBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final BarcodeView barcodeView;
    public final ImageButton buttonBack;
    public final ImageButton buttonGallery;

    public FragmentQrScanBinding(FrameLayout rootView, BarcodeView barcodeView, ImageButton buttonBack, ImageButton buttonGallery) {
        this.rootView = rootView;
        this.barcodeView = barcodeView;
        this.buttonBack = buttonBack;
        this.buttonGallery = buttonGallery;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
