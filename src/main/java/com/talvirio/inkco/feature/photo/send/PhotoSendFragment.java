/*
 * Builds a photo-send screen from the fragment_photo_send layout. inflateBinding checks that every
 * required view exists and packs them into a PhotoSendBinding. setupViews attaches four click
 * callbacks, and on the view model's first use it copies the navigation arguments into a
 * PhotoSendUiState, replaces the prepare job and calls refresh. observeState then passes each
 * uiState value to renderState. setDeviceName hands the imagePreview to wr1.I only when the stored
 * value changes.
 */
package com.talvirio.inkco.feature.photo.send;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.lifecycle.ViewModelLazy;
import com.inkco.timepouch.R;
import com.talvirio.inkco.component.AspectRatioImageView;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.coroutines.flow.MutableStateFlow;

import unnamed.Failures;
import unnamed.LazyProducer;
import unnamed.FragmentProviderLambda;
import unnamed.ViewBinding;
import unnamed.ActivityStartCoroutine;
import unnamed.ViewBindings;
import unnamed.fe2;
import unnamed.FragmentStateContinuation;
import unnamed.ViewModelFactory;
import unnamed.PhotoSendUiState;
import unnamed.BaseBindingFragment;
import unnamed.m91;
import unnamed.mg;
import unnamed.mp2;
import unnamed.oy;
import unnamed.FragmentDefaultsLambda;
import unnamed.pv;
import unnamed.PhotoSendViewModel;
import unnamed.PhotoSendCallback;
import unnamed.PhotoSource;
import unnamed.r91;
import unnamed.PhotoSendBinding;
import unnamed.PreviewLoadCallback;
import unnamed.PhotoSendFragmentArgs;
import unnamed.t53;
import unnamed.wr1;
import unnamed.xf2;
import unnamed.xp2;
import unnamed.ViewModelProducer;

public final class PhotoSendFragment extends BaseBindingFragment<PhotoSendBinding> {

    /**
     * Source of the arguments that getUiState reads, built from the PhotoSendFragmentArgs class
     * and a ViewModelFactory producer; every read casts its value back to PhotoSendFragmentArgs.
     */
    public final mg stateDelegate;
    /**
     * Last value accepted by setDeviceName. It has no initializer, so it starts as null and a
     * first call with null changes nothing.
     */
    public String deviceName;

    /**
     * Creates the PhotoSendViewModel on the first getValue and returns that same instance on later
     * calls.
     */
    public final ViewModelLazy viewModel;

    public PhotoSendFragment() {
        super();
        // The producers chain together: the fragment lambda feeds the owner lambda, and oy.q turns
        // that into the single owner used below.
        FragmentProviderLambda fragmentProducer = new FragmentProviderLambda(7, this);
        FragmentProviderLambda ownerProducer = new FragmentProviderLambda(8, fragmentProducer);
        m91 owner = oy.q(r91.NONE, ownerProducer);
        pv viewModelClass = fe2.a(PhotoSendViewModel.class);
        // The store producer, the factory producer and the defaults lambda all take the same
        // owner, so all three parts of the view model lookup draw on one source.
        ViewModelProducer storeProducer = new ViewModelProducer(owner, 10);
        ViewModelProducer factoryProducer = new ViewModelProducer(owner, 11);
        this.viewModel = new ViewModelLazy(viewModelClass, storeProducer, new FragmentDefaultsLambda(this, owner, 20), factoryProducer);
        this.stateDelegate = new mg(fe2.a(PhotoSendFragmentArgs.class), new ViewModelFactory(this, 11));
    }

    @Override
    public final ViewBinding inflateBinding(LayoutInflater inflater, ViewGroup container) {
        // The view is inflated without attaching it to container, and the binding later casts this
        // root to ConstraintLayout.
        View root = inflater.inflate(R.layout.fragment_photo_send, container, false);
        // Each lookup stores its ID in id first, so the error below names the exact view that
        // failed. For example, a layout without textRetry stops at that check and reports the
        // resource name of R.id.textRetry.
        int id = R.id.buttonSend;
        FrameLayout buttonSend = (FrameLayout) ViewBindings.findChildViewById(root, id);
        if (buttonSend != null) {
            id = R.id.cardBootable;
            CardView cardBootable = (CardView) ViewBindings.findChildViewById(root, id);
            if (cardBootable != null) {
                id = R.id.guidelinePreviewBottom;
                // Some views, such as this guideline, are only checked for presence and are not
                // handed to the binding.
                if (ViewBindings.findChildViewById(root, id) != null) {
                    id = R.id.imageDeviceArrow;
                    if (ViewBindings.findChildViewById(root, id) != null) {
                        id = R.id.imagePreview;
                        AspectRatioImageView imagePreview = (AspectRatioImageView) ViewBindings.findChildViewById(root, id);
                        if (imagePreview != null) {
                            id = R.id.layoutFrame;
                            if (ViewBindings.findChildViewById(root, id) != null) {
                                id = R.id.layoutPrepareError;
                                LinearLayout layoutPrepareError = (LinearLayout) ViewBindings.findChildViewById(root, id);
                                if (layoutPrepareError != null) {
                                    id = R.id.layoutPreparing;
                                    LinearLayout layoutPreparing = (LinearLayout) ViewBindings.findChildViewById(root, id);
                                    if (layoutPreparing != null) {
                                        id = R.id.layoutPreviewContainer;
                                        if (ViewBindings.findChildViewById(root, id) != null) {
                                            id = R.id.progressPreparing;
                                            if (ViewBindings.findChildViewById(root, id) != null) {
                                                id = R.id.textDeviceName;
                                                TextView textDeviceName = (TextView) ViewBindings.findChildViewById(root, id);
                                                if (textDeviceName != null) {
                                                    id = R.id.textPrepareError;
                                                    TextView textPrepareError = (TextView) ViewBindings.findChildViewById(root, id);
                                                    if (textPrepareError != null) {
                                                        id = R.id.textPreparing;
                                                        TextView textPreparing = (TextView) ViewBindings.findChildViewById(root, id);
                                                        if (textPreparing != null) {
                                                            id = R.id.textResolution;
                                                            TextView textResolution = (TextView) ViewBindings.findChildViewById(root, id);
                                                            if (textResolution != null) {
                                                                id = R.id.textRetry;
                                                                TextView textRetry = (TextView) ViewBindings.findChildViewById(root, id);
                                                                if (textRetry != null) {
                                                                    id = R.id.toolbar;
                                                                    Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(root, id);
                                                                    if (toolbar != null) {
                                                                        // Reached only when all sixteen lookups found a
                                                                        // view; the root and eleven of those views go into
                                                                        // the binding.
                                                                        return new PhotoSendBinding((ConstraintLayout)root, buttonSend, cardBootable, imagePreview, layoutPrepareError, layoutPreparing, textDeviceName, textPrepareError, textPreparing, textResolution, textRetry, toolbar);
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // id still holds the last ID assigned above, which is always the one whose lookup returned
        // null.
        Failures.nullPointer("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        return null;
    }

    /**
     * Returns the arguments object, not a PhotoSendUiState, cast from whatever stateDelegate
     * yields.
     */
    public final PhotoSendFragmentArgs getUiState() {
        return (PhotoSendFragmentArgs)this.stateDelegate.getValue();
    }

    public final PhotoSendViewModel getViewModel() {
        return (PhotoSendViewModel)this.viewModel.getValue();
    }

    /**
     * Listener wiring runs on every call, but the state seeding further down runs only while the
     * view model's flag is unset.
     */
    @Override
    public final void setupViews() {
        ((PhotoSendBinding)this.getBinding()).toolbar.setNavigationOnClickListener(new PhotoSendCallback(this, 0));
        ((PhotoSendBinding)this.getBinding()).textRetry.setOnClickListener(new PhotoSendCallback(this, 1));
        ((PhotoSendBinding)this.getBinding()).cardBootable.setOnClickListener(new PhotoSendCallback(this, 2));
        ((PhotoSendBinding)this.getBinding()).buttonSend.setOnClickListener(new PhotoSendCallback(this, 3));
        PhotoSendViewModel model = this.getViewModel();
        // These locals are passed to PhotoSendUiState by position, and several names differ from
        // the fields they read (deviceName holds serialNumber, imagePath holds the deviceName
        // field), so match them by position, not by name.
        String deviceId = this.getUiState().deviceId;
        String deviceName = this.getUiState().serialNumber;
        String imagePath = this.getUiState().deviceName;
        int imageWidth = this.getUiState().targetWidth;
        int imageHeight = this.getUiState().targetHeight;
        int screenWidth = this.getUiState().nativeTargetWidth;
        int screenHeight = this.getUiState().nativeTargetHeight;
        String deviceModel = this.getUiState().imageFormat;
        String deviceAddress = this.getUiState().outputFormat;
        String firmwareVersion = this.getUiState().protocol;
        String title = this.getUiState().processedImagePath;
        String source = this.getUiState().photoSource;
        String note = this.getUiState().originUrl;
        // The view model is only set up once per instance.
        if (!model.initialized) {
            // The flag is set before any work, so if parsing or launching below throws, a later
            // setupViews call does not run this block again.
            model.initialized = true;
            Object parsed;
            try {
                parsed = PhotoSource.valueOf(source);
            } catch (Throwable error) {
                // Any Throwable from valueOf is caught and wrapped in xf2, so a failure of any
                // kind, not only an unknown name, selects LOCAL below.
                parsed = new xf2(error);
            }

            // Unknown source names fall back to LOCAL.
            PhotoSource photoSource = (PhotoSource)(parsed instanceof xf2 ? PhotoSource.LOCAL : parsed);
            MutableStateFlow uiStateFlow = model.getMutableUiState();
            // Title and note are trimmed at both ends before they are stored; for example, "
            // Sunset " is stored as "Sunset".
            PhotoSendUiState state = new PhotoSendUiState(deviceId, deviceName, imagePath, imageWidth, imageHeight, screenWidth, screenHeight, deviceModel, deviceAddress, firmwareVersion, photoSource, StringsKt.trim(title).toString(), StringsKt.trim(note).toString(), 2082816);
            // The seeded state is published before the job is launched and before refresh() runs,
            // so anything they read from this flow already holds it.
            uiStateFlow.setValue(state);
            // Any earlier prepare job is handed to oy.d before its reference is overwritten below.
            mp2 previousJob = model.prepareJob;
            if (previousJob != null) {
                oy.d(previousJob);
            }

            ActivityStartCoroutine block = new ActivityStartCoroutine(model, null, 4);
            // The new job is kept in prepareJob so that a later seeding can pass it to oy.d in the
            // same way.
            model.prepareJob = wr1.F(t53.r(model), null, block, 3);
            model.refresh();
        }

    }

    @Override
    public final void observeState() {
        // Each value collected from uiState goes to renderState, which FragmentStateContinuation
        // identifies by its name and JVM signature.
        this.collectFlow(this.getViewModel().uiState, new FragmentStateContinuation(this, PhotoSendFragment.class, "renderState", "renderState(Lcom/talvirio/inkco/feature/photo/send/PhotoSendUiState;)V", 23));
    }

    /**
     * The field is updated before the preview load starts. Repeated values, as judged by Intrinsics.areEqual,
     * trigger no reload. Needs a live binding.
     */
    public final void setDeviceName(String value) {
        // Intrinsics.areEqual treats two nulls as equal and compares other values with equals, so
        // calls with null over null or with the same text return here without doing anything.
        if (!Intrinsics.areEqual(this.deviceName, value)) {
            this.deviceName = value;
            // Reads the binding at call time; the LazyProducer and PreviewLoadCallback both hold
            // this fragment, and the two nulls and 14 are passed as they stand.
            wr1.I(((PhotoSendBinding)this.getBinding()).imagePreview, value, null, null, new LazyProducer(16, this), new PreviewLoadCallback(this, 0), 14);
        }

    }
}
