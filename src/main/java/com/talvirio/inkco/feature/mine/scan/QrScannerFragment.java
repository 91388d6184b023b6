package com.talvirio.inkco.feature.mine.scan;

import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.journeyapps.barcodescanner.BarcodeView;

import unnamed.DispatchTask;
import unnamed.Fragment;
import unnamed.FragmentDefaultsLambda;
import unnamed.FragmentManager;
import unnamed.FragmentQrScanBinding;
import unnamed.FragmentStateContinuation;
import unnamed.IndexedProvider;
import unnamed.KClass;
import unnamed.Lazy;
import unnamed.LazyThreadSafetyMode;
import unnamed.LoadingDialogFragment2;
import unnamed.OwnerProducer;
import unnamed.QrBarcodeCallback;
import unnamed.QrScanError;
import unnamed.QrScanLoadingEvent;
import unnamed.QrScannerCallback;
import unnamed.QrScannerClickListener;
import unnamed.QrScannerPermissionJob;
import unnamed.QrScannerViewModel;
import unnamed.Reflection;
import unnamed.ResultContractFactory;
import unnamed.SubmitInvitationJob;
import unnamed.ViewBinding;
import unnamed.ViewBindingFragment;
import unnamed.ViewModelLazy;
import unnamed.a53;
import unnamed.b53;
import unnamed.b61;
import unnamed.kt0;
import unnamed.lq2;
import unnamed.mp2;
import unnamed.n30;
import unnamed.nh0;
import unnamed.oy;
import unnamed.t53;
import unnamed.th1;
import unnamed.tt1;
import unnamed.wr1;
import unnamed.xp2;
import unnamed.y43;

/**
 * Scans invitation QR codes with a camera preview, or reads one from a picked image, and submits
 * the code found.
 */
public final class QrScannerFragment extends ViewBindingFragment<FragmentQrScanBinding> {

    public n30 holder;

    public final ViewModelLazy viewModel;

    public final DispatchTask startScanRunnable;

    public final kt0 pickImageLauncher;

    public final kt0 requestPermissionLauncher;

    public final QrBarcodeCallback scanCallback;

    public mp2 loadingJob;

    public boolean isSubmitting;

    public boolean isScanning;

    public QrScannerFragment() {
        IndexedProvider fragmentProvider = new IndexedProvider(11, this);
        IndexedProvider ownerProvider = new IndexedProvider(12, fragmentProvider);
        Lazy owner = oy.q(LazyThreadSafetyMode.NONE, ownerProvider);
        KClass viewModelClass = Reflection.a(QrScannerViewModel.class);
        OwnerProducer storeProducer = new OwnerProducer(owner, 14);
        OwnerProducer extrasProducer = new OwnerProducer(owner, 15);
        FragmentDefaultsLambda factoryProducer = new FragmentDefaultsLambda(this, owner, 22);
        this.viewModel = new ViewModelLazy(viewModelClass, storeProducer, factoryProducer, extrasProducer);
        this.startScanRunnable = new DispatchTask(14, this);
        final QrScannerCallback pickLauncherCallback0 = new QrScannerCallback(this, 0);
        this.pickImageLauncher = N(pickLauncherCallback0, new ResultContractFactory(3));
        final QrScannerCallback requestPermissionCallback1 = new QrScannerCallback(this, 1);
        this.requestPermissionLauncher = N(requestPermissionCallback1, new ResultContractFactory(0));
        this.scanCallback = new QrBarcodeCallback(this);
    }

    @Override
    public final ViewBinding onCreateViewBinding(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(com.inkco.timepouch.R.layout.fragment_qr_scanner, container, false);
        // Remembers the view being looked up so a missing one can be reported.
        int missingId = com.inkco.timepouch.R.id.barcodeView;
        BarcodeView barcodeView = (BarcodeView) th1.m(view, com.inkco.timepouch.R.id.barcodeView);
        if (barcodeView != null) {
            missingId = com.inkco.timepouch.R.id.buttonBack;
            ImageButton buttonBack = (ImageButton) th1.m(view, com.inkco.timepouch.R.id.buttonBack);
            if (buttonBack != null) {
                missingId = com.inkco.timepouch.R.id.buttonGallery;
                ImageButton buttonGallery = (ImageButton) th1.m(view, com.inkco.timepouch.R.id.buttonGallery);
                if (buttonGallery != null) {
                    missingId = com.inkco.timepouch.R.id.imageMask;
                    if ((ImageView) th1.m(view, com.inkco.timepouch.R.id.imageMask) != null) {
                        // The layout root must be a FrameLayout, or this cast throws.
                        FrameLayout rootLayout = (FrameLayout) view;
                        // The mask and hint are only checked for presence and are not kept in the
                        // binding. On a failed hint lookup missingId is set afterwards, so the
                        // report still names textHint.
                        if ((TextView) th1.m(view, com.inkco.timepouch.R.id.textHint) != null) {
                            return new FragmentQrScanBinding(rootLayout, barcodeView, buttonBack, buttonGallery);
                        }
                        missingId = com.inkco.timepouch.R.id.textHint;
                    }
                }
            }
        }
        tt1.e("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
        return null;
    }

    @Override
    public final void onInitViews() {
        ((FragmentQrScanBinding) getBinding()).buttonBack.setOnClickListener(new QrScannerClickListener(this, 0));
        ((FragmentQrScanBinding) getBinding()).buttonGallery.setOnClickListener(new QrScannerClickListener(this, 1));
    }

    @Override
    public final void onObserveViewModel() {
        // The name and signature strings describe the target for state updates, and the second
        // pair the one for effects.
        FragmentStateContinuation t = new FragmentStateContinuation(this, QrScannerFragment.class, "renderUiState", "renderUiState(Lcom/talvirio/inkco/feature/mine/scan/QrScannerUiState;)V", 25);
        collectFlow(((QrScannerViewModel) this.viewModel.getValue()).uiState, t);
        FragmentStateContinuation t2 = new FragmentStateContinuation(this, QrScannerFragment.class, "handleEffect", "handleEffect(Lcom/talvirio/inkco/feature/mine/scan/QrScannerEffect;)V", 26);
        collectFlow(((QrScannerViewModel) this.viewModel.getValue()).effects, t2);
    }

    @Override
    public final void I() {
        this.H = true;
        Window window = O().getWindow();
        O().getWindow().getDecorView();
        // The window controller is chosen by SDK level: 35 and up, 30 to 34, or below 30.
        int sdk = Build.VERSION.SDK_INT;
        // Dark status bar icons are turned off while the camera preview is shown.
        (sdk >= 35 ? new b53(window) : sdk >= 30 ? new a53(window) : new y43(window)).r(false);
        // Without permission, one more start is tried 320 ms later. startScanning checks the
        // permission again, so that retry does nothing if access is still missing.
        if (hasCameraPermission()) {
            startScanning();
        } else {
            ((FragmentQrScanBinding) getBinding()).rootView.postDelayed(this.startScanRunnable, 320L);
        }
    }

    @Override
    public final void J() {
        // The pending start and the preview are stopped only when J is set; the status bar setting
        // is restored either way.
        if (J != null) {
            ((FragmentQrScanBinding) getBinding()).rootView.removeCallbacks(this.startScanRunnable);
            ((FragmentQrScanBinding) getBinding()).barcodeView.c();
        }
        Window window = O().getWindow();
        O().getWindow().getDecorView();
        int sdk = Build.VERSION.SDK_INT;
        (sdk >= 35 ? new b53(window) : sdk >= 30 ? new a53(window) : new y43(window)).r(true);
        this.H = true;
    }

    @Override
    public final void B() {
        ((FragmentQrScanBinding) getBinding()).rootView.removeCallbacks(this.startScanRunnable);
        // Only a LoadingDialogFragment2 under the tag "LoadingDialog" gets Y called; anything else
        // under that tag is left as is.
        FragmentManager fragmentManager = i();
        Fragment findFragmentByTag = fragmentManager.F("LoadingDialog");
        nh0 dismissibleDialog = findFragmentByTag instanceof LoadingDialogFragment2 ? (LoadingDialogFragment2) findFragmentByTag : null;
        if (dismissibleDialog != null) {
            dismissibleDialog.Y();
        }
        if (this.loadingJob != null) {
            mp2 job = this.loadingJob;
            if (job != null) {
                oy.d(job);
            }
        }
        // Clearing the job makes repeated calls do no more work.
        this.loadingJob = null;
        // Resetting isScanning makes the next startScanning set up the decoder again on whatever
        // BarcodeView the binding then holds.
        this.isScanning = false;
        super.B();
    }

    public final boolean hasCameraPermission() {
        return oy.e(Q(), "android.permission.CAMERA") == 0;
    }

    public final void pickFromGallery() {
        wr1.F(b61.s(p()), null, new QrScannerPermissionJob(this, null, 0), 3);
    }

    /**
     * isSubmitting is set before anything else, so a code read several times in a row goes through
     * only once. Later codes are dropped until the flag is reset.
     */
    public final void submitInvitationCode(String code) {
        if (this.isSubmitting || !s()) {
            return;
        }
        this.isSubmitting = true;
        ((FragmentQrScanBinding) getBinding()).barcodeView.c();
        QrScannerViewModel model = (QrScannerViewModel) this.viewModel.getValue();
        String trimmed = lq2.W(code).toString();
        // If lq2.G holds for the trimmed code, an error effect is sent and no request starts.
        if (lq2.G(trimmed)) {
            model.effectChannel.q(new QrScanError(model.stringProvider.getString(com.inkco.timepouch.R.string.error_invitation_code_missing)));
            return;
        }
        // model.submitting is a second guard on the view model side. The loading state is
        // published before the job starts, so the UI shows progress first.
        if (!model.submitting) {
            model.submitting = true;
            xp2 state = model.state;
            QrScanLoadingEvent loading = new QrScanLoadingEvent(true);
            state.l(null, loading);
            SubmitInvitationJob job = new SubmitInvitationJob(model, trimmed, null);
            wr1.F(t53.r(model), null, job, 3);
        }
    }

    public final void startScanning() {
        if (!s() || J == null || !hasCameraPermission()) {
            return;
        }
        ((FragmentQrScanBinding) getBinding()).barcodeView.setVisibility(0);
        // The decoder is configured only on the first start.
        if (!this.isScanning) {
            BarcodeView barcodeView = ((FragmentQrScanBinding) getBinding()).barcodeView;
            barcodeView.D = 3;
            barcodeView.E = this.scanCallback;
            barcodeView.i();
            this.isScanning = true;
        }
        ((FragmentQrScanBinding) getBinding()).barcodeView.d();
    }
}
