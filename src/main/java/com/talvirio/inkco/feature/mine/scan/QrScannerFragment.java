package com.talvirio.inkco.feature.mine.scan;

import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.core.view.WindowInsetsControllerCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.LifecycleOwnerKt;

import com.journeyapps.barcodescanner.BarcodeView;

import kotlin.LazyThreadSafetyMode;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import kotlin.text.StringsKt;
import kotlinx.coroutines.channels.ChannelsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import unnamed.DispatchTask;
import unnamed.Failures;
import unnamed.FragmentDefaultsLambda;
import unnamed.FragmentQrScanBinding;
import unnamed.FragmentStateContinuation;
import unnamed.IndexedProvider;
import unnamed.LoadingDialogFragment2;
import unnamed.OwnerProducer;
import unnamed.QrBarcodeCallback;
import unnamed.QrScanFailure;
import unnamed.QrScanLoadingEvent;
import unnamed.QrScannerCallback;
import unnamed.QrScannerClickListener;
import unnamed.QrScannerPermissionJob;
import unnamed.QrScannerViewModel;
import unnamed.ResultContractFactory;
import unnamed.SubmitInvitationJob;
import unnamed.ViewBinding;
import unnamed.ViewBindings;
import unnamed.m91;
import unnamed.ViewBindingFragment;
import unnamed.mp2;
import unnamed.n30;
import unnamed.oy;
import unnamed.t53;
import unnamed.wr1;
import unnamed.xp2;

/**
 * Scans invitation QR codes with a camera preview, or reads one from a picked image, and submits
 * the code found.
 */
public final class QrScannerFragment extends ViewBindingFragment<FragmentQrScanBinding> implements Runnable {

    public n30 holder;

    public final ViewModelLazy viewModel;

    public final DispatchTask startScanRunnable;

    public final ActivityResultLauncher pickImageLauncher;

    public final ActivityResultLauncher requestPermissionLauncher;

    public final QrBarcodeCallback scanCallback;

    public mp2 loadingJob;

    public boolean isSubmitting;

    public boolean isScanning;

    /** Whether the camera permission prompt was shown on this screen already. */
    public boolean permissionPrompted;

    public QrScannerFragment() {
        IndexedProvider fragmentProvider = new IndexedProvider(11, this);
        IndexedProvider ownerProvider = new IndexedProvider(12, fragmentProvider);
        m91 owner = oy.q(LazyThreadSafetyMode.NONE, ownerProvider);
        KClass viewModelClass = Reflection.getOrCreateKotlinClass(QrScannerViewModel.class);
        OwnerProducer storeProducer = new OwnerProducer(owner, 14);
        OwnerProducer extrasProducer = new OwnerProducer(owner, 15);
        FragmentDefaultsLambda factoryProducer = new FragmentDefaultsLambda(this, owner, 22);
        this.viewModel = new ViewModelLazy(viewModelClass, storeProducer, factoryProducer, extrasProducer);
        this.startScanRunnable = new DispatchTask(14, this);
        // Kind 0 takes the camera permission result, kind 1 the picked image.
        final QrScannerCallback permissionCallback0 = new QrScannerCallback(this, 0);
        this.requestPermissionLauncher = registerForActivityResult(new ResultContractFactory(3), permissionCallback0);
        final QrScannerCallback pickImageCallback1 = new QrScannerCallback(this, 1);
        this.pickImageLauncher = registerForActivityResult(new ResultContractFactory(0), pickImageCallback1);
        this.scanCallback = new QrBarcodeCallback(this);
    }

    @Override
    public final ViewBinding inflateBinding(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(com.inkco.timepouch.R.layout.fragment_qr_scanner, container, false);
        // Remembers the view being looked up so a missing one can be reported.
        int missingId = com.inkco.timepouch.R.id.barcodeView;
        BarcodeView barcodeView = (BarcodeView) ViewBindings.findChildViewById(view, com.inkco.timepouch.R.id.barcodeView);
        if (barcodeView != null) {
            missingId = com.inkco.timepouch.R.id.buttonBack;
            ImageButton buttonBack = (ImageButton) ViewBindings.findChildViewById(view, com.inkco.timepouch.R.id.buttonBack);
            if (buttonBack != null) {
                missingId = com.inkco.timepouch.R.id.buttonGallery;
                ImageButton buttonGallery = (ImageButton) ViewBindings.findChildViewById(view, com.inkco.timepouch.R.id.buttonGallery);
                if (buttonGallery != null) {
                    missingId = com.inkco.timepouch.R.id.imageMask;
                    if ((ImageView) ViewBindings.findChildViewById(view, com.inkco.timepouch.R.id.imageMask) != null) {
                        // The layout root must be a FrameLayout, or this cast throws.
                        FrameLayout rootLayout = (FrameLayout) view;
                        // The mask and hint are only checked for presence and are not kept in the
                        // binding. On a failed hint lookup missingId is set afterwards, so the
                        // report still names textHint.
                        if ((TextView) ViewBindings.findChildViewById(view, com.inkco.timepouch.R.id.textHint) != null) {
                            return new FragmentQrScanBinding(rootLayout, barcodeView, buttonBack, buttonGallery);
                        }
                        missingId = com.inkco.timepouch.R.id.textHint;
                    }
                }
            }
        }
        Failures.nullPointer("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
        return null;
    }

    @Override
    public final void setupViews() {
        ((FragmentQrScanBinding) getBinding()).buttonBack.setOnClickListener(new QrScannerClickListener(this, 0));
        ((FragmentQrScanBinding) getBinding()).buttonGallery.setOnClickListener(new QrScannerClickListener(this, 1));
    }

    @Override
    public final void observeState() {
        // The name and signature strings describe the target for state updates, and the second
        // pair the one for effects.
        FragmentStateContinuation t = new FragmentStateContinuation(this, QrScannerFragment.class, "renderUiState", "renderUiState(Lcom/talvirio/inkco/feature/mine/scan/QrScannerUiState;)V", 25);
        collectFlow(((QrScannerViewModel) this.viewModel.getValue()).uiState, t);
        FragmentStateContinuation t2 = new FragmentStateContinuation(this, QrScannerFragment.class, "handleEffect", "handleEffect(Lcom/talvirio/inkco/feature/mine/scan/QrScannerEffect;)V", 26);
        collectFlow(((QrScannerViewModel) this.viewModel.getValue()).effects, t2);
    }

    @Override
    public final void onResume() {
        super.onResume();
        Window window = requireActivity().getWindow();
        // Dark status bar icons are turned off while the camera preview is shown.
        new WindowInsetsControllerCompat(window, window.getDecorView()).setAppearanceLightStatusBars(false);
        // Without permission, one more start is tried 320 ms later (run): it scans if access was
        // granted meanwhile, else asks for the camera once.
        if (hasCameraPermission()) {
            startScanning();
        } else {
            ((FragmentQrScanBinding) getBinding()).rootView.postDelayed(this.startScanRunnable, 320L);
        }
    }

    @Override
    public final void onPause() {
        // The pending start and the preview are stopped only while the view exists; the status bar
        // setting is restored either way.
        if (getView() != null) {
            ((FragmentQrScanBinding) getBinding()).rootView.removeCallbacks(this.startScanRunnable);
            ((FragmentQrScanBinding) getBinding()).barcodeView.pause();
        }
        Window window = requireActivity().getWindow();
        new WindowInsetsControllerCompat(window, window.getDecorView()).setAppearanceLightStatusBars(true);
        super.onPause();
    }

    @Override
    public final void onDestroyView() {
        ((FragmentQrScanBinding) getBinding()).rootView.removeCallbacks(this.startScanRunnable);
        // Only a LoadingDialogFragment2 under the tag "LoadingDialog" is dismissed; anything else
        // under that tag is left as is.
        FragmentManager fragmentManager = getChildFragmentManager();
        Fragment findFragmentByTag = fragmentManager.findFragmentByTag("LoadingDialog");
        DialogFragment dismissibleDialog = findFragmentByTag instanceof LoadingDialogFragment2 ? (LoadingDialogFragment2) findFragmentByTag : null;
        if (dismissibleDialog != null) {
            dismissibleDialog.dismiss();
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
        super.onDestroyView();
    }

    public final boolean hasCameraPermission() {
        return oy.e(requireContext(), "android.permission.CAMERA") == 0;
    }

    /**
     * Explains why the camera is needed and asks for it (or sends the user to the settings), once
     * a delayed start found the permission missing.
     */
    public final void pickFromGallery() {
        QrScannerPermissionJob job = new QrScannerPermissionJob(1, this);
        wr1.F(LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner()), null, (scope, continuation) -> job.invoke((kotlin.coroutines.Continuation) continuation), 3);
    }

    /**
     * isSubmitting is set before anything else, so a code read several times in a row goes through
     * only once. Later codes are dropped until the flag is reset.
     */
    public final void submitInvitationCode(String code) {
        if (this.isSubmitting || !isAdded()) {
            return;
        }
        this.isSubmitting = true;
        ((FragmentQrScanBinding) getBinding()).barcodeView.pause();
        QrScannerViewModel model = (QrScannerViewModel) this.viewModel.getValue();
        String trimmed = StringsKt.trim(code).toString();
        // If isBlank holds for the trimmed code, an error effect is sent and no request starts.
        if (StringsKt.isBlank(trimmed)) {
            ChannelsKt.trySendBlocking(model.effectChannel, new QrScanFailure(model.stringProvider.getString(com.inkco.timepouch.R.string.error_invitation_code_missing)));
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

    /** The app's settings store (whether the camera permission was asked for already). */
    public final unnamed.AppSettingsStore getAppSettingsStore() {
        return unnamed.AppSettingsStore.get(requireContext());
    }

    /** Starts scanning when the camera may be used, else asks the system for the permission. */
    public final void requestCameraPermission() {
        launchPermissionJob(2);
    }

    /** The permission prompt was turned down: leave the screen once the dialog is gone. */
    public final void navigateBackAfterDialogDismissed() {
        launchPermissionJob(0);
    }

    /** Opens this app's page of the system settings, where the camera can be allowed. */
    public final void openSettings() {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", requireContext().getPackageName(), null));
        startActivity(intent);
    }

    private void launchPermissionJob(int variant) {
        QrScannerPermissionJob job = new QrScannerPermissionJob(variant, this);
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> job.invoke(continuation));
    }

    /**
     * The delayed start (DispatchTask 14): scanning starts when the camera may be used; otherwise
     * the camera permission prompt is shown.
     */
    @Override
    public final void run() {
        if (hasCameraPermission()) {
            startScanning();
        } else if (isAdded() && getView() != null && !this.permissionPrompted) {
            // The prompt is shown once per screen, not again on every return to it.
            this.permissionPrompted = true;
            pickFromGallery();
        }
    }

    /** Starts scanning again after a code was refused. */
    public final void resumeScanning() {
        startScanning();
    }

    public final void startScanning() {
        if (!isAdded() || getView() == null || !hasCameraPermission()) {
            return;
        }
        ((FragmentQrScanBinding) getBinding()).barcodeView.setVisibility(0);
        // The decoder is configured only on the first start.
        if (!this.isScanning) {
            BarcodeView barcodeView = ((FragmentQrScanBinding) getBinding()).barcodeView;
            barcodeView.decodeContinuous(this.scanCallback);
            this.isScanning = true;
        }
        ((FragmentQrScanBinding) getBinding()).barcodeView.resume();
    }
}
