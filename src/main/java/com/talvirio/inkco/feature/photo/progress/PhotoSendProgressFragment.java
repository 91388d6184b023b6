/*
 * Starts one photo upload and shows its progress and result. setupViews reads the send entry from
 * the navigation arguments, builds a SendState from it, stores it in the view model and calls
 * startUpload. observeState passes each value of uiStateFlow to renderState. The first setupViews
 * on a view model sets its progressJob flag, so a later setupViews on the same view model skips
 * the start. The binding holds a preview image, which loadPreview fills from the state's image URL
 * and skips reloading when the URL matches lastPreviewPath, plus three included pages for sending,
 * success and failure. navigateAfterResult reads the current status and, for two of the statuses,
 * returns to the main screen, or navigates up when the main screen is not on the back stack.
 */
package com.talvirio.inkco.feature.photo.progress;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.OnBackPressedDispatcher;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.lifecycle.LifecycleOwner;
import androidx.navigation.fragment.NavHostFragment;

import com.google.android.material.button.MaterialButton;
import com.inkco.timepouch.R;
import com.talvirio.inkco.component.AspectRatioImageView;

import java.util.WeakHashMap;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import kotlin.text.StringsKt;
import unnamed.ArgumentsLambda;
import unnamed.BackPressedCallback;
import unnamed.ConstraintLayoutRoot;
import unnamed.ExceptionThrower;
import unnamed.Extensions;
import unnamed.Failures;
import unnamed.FragmentCallbackDispatcher;
import unnamed.FragmentDefaultsLambda;
import unnamed.FragmentStateContinuation;
import unnamed.LambdaDispatcher;
import unnamed.LazyFactory;
import unnamed.LazyMode;
import unnamed.LazyValueHolder;
import unnamed.LazyViewModel;
import unnamed.MutableState;
import unnamed.NavArgsHolder;
import unnamed.OwnerLambda;
import unnamed.PhotoSendClickListener;
import unnamed.PhotoSendEntryArgs;
import unnamed.PhotoSendProgressBinding;
import unnamed.PhotoSendProgressFragmentLazy;
import unnamed.PhotoSendProgressViewModel;
import unnamed.SendState;
import unnamed.SendStatus;
import unnamed.SendingBinding;
import unnamed.StoreLambda;
import unnamed.SuccessBinding;
import unnamed.TagStorage;
import unnamed.ValueHolder;
import unnamed.ViewBindings;
import unnamed.WindowInsetsSupport;
import unnamed.ViewBinding;
import unnamed.ViewBindingFragment;

public final class PhotoSendProgressFragment extends ViewBindingFragment<PhotoSendProgressBinding> {
    /**
     * Navigation arguments holding the photo and send data; setupViews reads them through
     * getSendEntry.
     */
    public final NavArgsHolder sendEntryArgs;
    /**
     * Lazily computed Boolean flags, each provided by PhotoSendProgressFragmentLazy;
     * showDeviceName is assigned the same holder object as previewFlipped, so those two always
     * yield the same value.
     */
    public final LazyValueHolder previewFlipped;
    public final LazyValueHolder previewLocked;
    public final LazyValueHolder showDeviceName;
    public final LazyValueHolder previewRotated;
    public SendStatus resultListener;
    /** The status rendered last, so the step into SUCCESS can be told apart. */
    public SendStatus lastStatus;
    /**
     * Trimmed image URL of the last preview load started; loadPreview compares against it so that
     * a state with the same URL starts no new load.
     */
    public String lastPreviewPath;

    public PhotoSendProgressFragment() {
        // One lazy holder is shared by the store producer, the factory producer and the defaults
        // lambda; the view model itself is obtained through getValue() in setupViews, observeState
        // and navigateAfterResult.
        OwnerLambda ownerLambda = new OwnerLambda(9, this);
        OwnerLambda storeOwnerLambda = new OwnerLambda(10, ownerLambda);
        ValueHolder viewModelHolder = LazyFactory.lazy(LazyMode.NONE, storeOwnerLambda);
        KClass classRef = Reflection.getOrCreateKotlinClass(PhotoSendProgressViewModel.class);
        StoreLambda storeProducer = new StoreLambda(viewModelHolder, 12);
        StoreLambda factoryProducer = new StoreLambda(viewModelHolder, 13);
        FragmentDefaultsLambda fragmentDefaults = new FragmentDefaultsLambda(this, viewModelHolder, 21);
        this.progressViewModel = new LazyViewModel(classRef, storeProducer, fragmentDefaults, factoryProducer);
        this.sendEntryArgs = new NavArgsHolder(
                Reflection.getOrCreateKotlinClass(PhotoSendEntryArgs.class),
                new ArgumentsLambda(this, 12)
        );
        // Each provider is wrapped without being run here; a flag is computed only when its
        // holder's getValue() is called.
        PhotoSendProgressFragmentLazy rotatedProvider = new PhotoSendProgressFragmentLazy(this, 0);
        this.previewRotated = new LazyValueHolder(rotatedProvider);
        PhotoSendProgressFragmentLazy flipProvider = new PhotoSendProgressFragmentLazy(this, 1);
        this.previewFlipped = new LazyValueHolder(flipProvider);
        PhotoSendProgressFragmentLazy lockProvider = new PhotoSendProgressFragmentLazy(this, 2);
        this.previewLocked = new LazyValueHolder(lockProvider);
        // The show-device-name flag, under the name the render code uses.
        this.showDeviceName = this.previewFlipped;
    }

    public final LazyViewModel progressViewModel;

    @Override
    public final ViewBinding inflateBinding(LayoutInflater inflater, ViewGroup container) {
        // getClass() throws NullPointerException on a null inflater, so a null inflater fails
        // before inflate is reached.
        inflater.getClass();
        View view = inflater.inflate(R.layout.fragment_photo_send_progress, container, false);
        // id tracks the top-level view looked up last, so the shared message at the end names the
        // one that was missing.
        int id = R.id.buttonBackMain;
        MaterialButton buttonBackMain = (MaterialButton) ViewBindings.findChildViewById(view, R.id.buttonBackMain);
        if (buttonBackMain != null) {
            id = R.id.buttonRetry;
            MaterialButton buttonRetry = (MaterialButton) ViewBindings.findChildViewById(view, R.id.buttonRetry);
            if (buttonRetry != null) {
                id = R.id.guidelinePreviewBottom;
                // The guidelines, imageLoginFrame and layoutFrame are only checked for presence;
                // the binding keeps no reference to them.
                if (((Guideline) ViewBindings.findChildViewById(view, R.id.guidelinePreviewBottom)) != null) {
                    id = R.id.guidelinePreviewRegionBottom;
                    if (((Guideline) ViewBindings.findChildViewById(view, R.id.guidelinePreviewRegionBottom)) != null) {
                        id = R.id.guidelinePreviewTop;
                        if (((Guideline) ViewBindings.findChildViewById(view, R.id.guidelinePreviewTop)) != null) {
                            id = R.id.guidelineSendingTop;
                            if (((Guideline) ViewBindings.findChildViewById(view, R.id.guidelineSendingTop)) != null) {
                                id = R.id.imageLoginFrame;
                                if (((ImageView) ViewBindings.findChildViewById(view, R.id.imageLoginFrame)) != null) {
                                    id = R.id.imagePreview;
                                    AspectRatioImageView imagePreview = (AspectRatioImageView) ViewBindings.findChildViewById(view, R.id.imagePreview);
                                    if (imagePreview != null) {
                                        id = R.id.layoutFrame;
                                        if (((FrameLayout) ViewBindings.findChildViewById(view, R.id.layoutFrame)) != null) {
                                            id = R.id.layoutImageLoading;
                                            FrameLayout layoutImageLoading = (FrameLayout) ViewBindings.findChildViewById(view, R.id.layoutImageLoading);
                                            if (layoutImageLoading != null) {
                                                id = R.id.layoutPreviewContainer;
                                                ConstraintLayout layoutPreviewContainer = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.layoutPreviewContainer);
                                                if (layoutPreviewContainer != null) {
                                                    ConstraintLayout constraintLayout = (ConstraintLayout) view;
                                                    id = R.id.toolbar;
                                                    Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(view, R.id.toolbar);
                                                    if (toolbar != null) {
                                                        id = R.id.viewPhotoFailed;
                                                        View viewPhotoFailed = ViewBindings.findChildViewById(view, R.id.viewPhotoFailed);
                                                        if (viewPhotoFailed != null) {
                                                            // Children of the included failure page use their
                                                            // own id variable, and their message uses that
                                                            // page's resources, so a missing child is reported
                                                            // here rather than through the outer message.
                                                            int failedChildId = R.id.imagePhotoFail;
                                                            if (((ImageView) ViewBindings.findChildViewById(viewPhotoFailed, R.id.imagePhotoFail)) == null) {
                                                                String message = "Missing required view with ID: ".concat(viewPhotoFailed.getResources().getResourceName(failedChildId));
                                                                Failures.nullPointer(message);
                                                                return null;
                                                            }
                                                            failedChildId = R.id.textTransferFailed;
                                                            if (((TextView) ViewBindings.findChildViewById(viewPhotoFailed, R.id.textTransferFailed)) == null) {
                                                                String message = "Missing required view with ID: ".concat(viewPhotoFailed.getResources().getResourceName(failedChildId));
                                                                Failures.nullPointer(message);
                                                                return null;
                                                            }
                                                            // Only the failure page's root is kept; its image
                                                            // and text are checked but not stored.
                                                            ConstraintLayoutRoot photoFailed = new ConstraintLayoutRoot((ConstraintLayout) viewPhotoFailed, 1);
                                                            View viewPhotoSending = ViewBindings.findChildViewById(view, R.id.viewPhotoSending);
                                                            if (viewPhotoSending != null) {
                                                                // The sending page is checked the same way; its
                                                                // frame image is only checked, while textProgress
                                                                // and textStatusDescription are kept in the binding.
                                                                int sendingChildId = R.id.imageFrame;
                                                                if (((ImageView) ViewBindings.findChildViewById(viewPhotoSending, R.id.imageFrame)) == null) {
                                                                    String message = "Missing required view with ID: ".concat(viewPhotoSending.getResources().getResourceName(sendingChildId));
                                                                    Failures.nullPointer(message);
                                                                    return null;
                                                                }
                                                                sendingChildId = R.id.textProgress;
                                                                TextView textProgress = (TextView) ViewBindings.findChildViewById(viewPhotoSending, R.id.textProgress);
                                                                if (textProgress == null) {
                                                                    String message = "Missing required view with ID: ".concat(viewPhotoSending.getResources().getResourceName(sendingChildId));
                                                                    Failures.nullPointer(message);
                                                                    return null;
                                                                }
                                                                sendingChildId = R.id.textStatusDescription;
                                                                TextView textStatusDescription = (TextView) ViewBindings.findChildViewById(viewPhotoSending, R.id.textStatusDescription);
                                                                if (textStatusDescription == null) {
                                                                    String message = "Missing required view with ID: ".concat(viewPhotoSending.getResources().getResourceName(sendingChildId));
                                                                    Failures.nullPointer(message);
                                                                    return null;
                                                                }
                                                                SendingBinding sendingBinding = new SendingBinding((ConstraintLayout) viewPhotoSending, textProgress, textStatusDescription, 1);
                                                                // Set before the lookup, so a missing success page
                                                                // falls through to the outer message under this id.
                                                                id = R.id.viewPhotoSuccess;
                                                                View successView = ViewBindings.findChildViewById(view, R.id.viewPhotoSuccess);
                                                                if (successView != null) {
                                                                    int successChildId = R.id.imagePhotoSuccess;
                                                                    if (((ImageView) ViewBindings.findChildViewById(successView, R.id.imagePhotoSuccess)) != null) {
                                                                        successChildId = R.id.textSendDevice;
                                                                        TextView textSendDevice = (TextView) ViewBindings.findChildViewById(successView, R.id.textSendDevice);
                                                                        if (textSendDevice != null) {
                                                                            successChildId = R.id.textSendSuccess;
                                                                            if (((TextView) ViewBindings.findChildViewById(successView, R.id.textSendSuccess)) != null) {
                                                                                // The success page keeps only textSendDevice of its
                                                                                // three checked children.
                                                                                SuccessBinding photoSuccess = new SuccessBinding(5, (ConstraintLayout) successView, textSendDevice);
                                                                                // constraintLayout fills two slots: the root view is
                                                                                // passed both as the root and as a second layout
                                                                                // field.
                                                                                return new PhotoSendProgressBinding(constraintLayout, buttonBackMain, buttonRetry, imagePreview, layoutImageLoading, layoutPreviewContainer, constraintLayout, toolbar, photoFailed, sendingBinding, photoSuccess);
                                                                            }
                                                                        }
                                                                    }
                                                                    // Reached when a success child is missing;
                                                                    // successChildId names the last one tried, for
                                                                    // example textSendSuccess when only that view is
                                                                    // absent.
                                                                    String message = "Missing required view with ID: ".concat(successView.getResources().getResourceName(successChildId));
                                                                    Failures.nullPointer(message);
                                                                    return null;
                                                                }
                                                            } else {
                                                                // A missing sending page is not reported here;
                                                                // setting id makes the outer message name it.
                                                                id = R.id.viewPhotoSending;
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
        // Shared failure path for every missing top-level view, named through id.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(id));
        Failures.nullPointer(message);
        return null;
    }

    @Override
    public final void setupViews() {
        ConstraintLayout root = ((PhotoSendProgressBinding) getBinding()).root;
        // The insets listener is set, and requestApplyInsets then asks for a fresh dispatch so it
        // runs for the current insets right away.
        FragmentCallbackDispatcher insetsListener = new FragmentCallbackDispatcher(11, this);
        WeakHashMap tagMap = TagStorage.tags;
        WindowInsetsSupport.setOnApplyWindowInsetsListener(root, insetsListener);
        ((PhotoSendProgressBinding) getBinding()).root.requestApplyInsets();
        ((PhotoSendProgressBinding) getBinding()).toolbar.setNavigationOnClickListener(new PhotoSendClickListener(this, 0));
        ((PhotoSendProgressBinding) getBinding()).buttonRetry.setOnClickListener(new PhotoSendClickListener(this, 1));
        ((PhotoSendProgressBinding) getBinding()).buttonBackMain.setOnClickListener(new PhotoSendClickListener(this, 2));
        // The toolbar, retry and back-to-main listeners differ only in their index. The back
        // callback is registered with the view's lifecycle owner, so the dispatcher removes it
        // when this view is destroyed, and a new view adds its own callback instead of stacking a
        // second one.
        OnBackPressedDispatcher backDispatcher = requireActivity().getOnBackPressedDispatcher();
        LifecycleOwner owner = getViewLifecycleOwner();
        BackPressedCallback callback = new BackPressedCallback(this, 5);
        backDispatcher.addCallback(owner, callback);
        // Every entry field is read before the guard, but they are used only when progressJob is
        // still false.
        PhotoSendProgressViewModel value = (PhotoSendProgressViewModel) progressViewModel.getValue();
        String entryId = getSendEntry().entryId;
        String taskId = getSendEntry().taskId;
        String title = getSendEntry().title;
        String description = getSendEntry().description;
        String filePath = getSendEntry().filePath;
        String fileName = getSendEntry().fileName;
        int originalWidth = getSendEntry().originalWidth;
        int originalHeight = getSendEntry().originalHeight;
        int sendWidth = getSendEntry().sendWidth;
        int sendHeight = getSendEntry().sendHeight;
        String path = getSendEntry().imagePath;
        String jdwz = getSendEntry().jdwz;
        String gjcs = getSendEntry().gjcs;
        // The flag is set before the state is built, so any later setupViews on this view model
        // instance skips both the state update and startUpload.
        if (!value.progressJob) {
            value.progressJob = true;

            MutableState state = value.state;
            String trimmedTitle = StringsKt.trim(title).toString();
            String trimmedDescription = StringsKt.trim(description).toString();
            // A send dimension of zero or less counts as unset and falls back to the original:
            // sendWidth 0 with originalWidth 3000 gives width 3000, while sendWidth 1080 gives
            // 1080.
            Integer sendWidthInt = sendWidth;
            if (sendWidthInt <= 0) sendWidthInt = null;
            int width = sendWidthInt != null ? sendWidthInt : originalWidth;
            Integer sendHeightInt = sendHeight;
            if (sendHeightInt <= 0) sendHeightInt = null;
            int height = sendHeightInt != null ? sendHeightInt : originalHeight;
            String trimmedPath = StringsKt.trim(path).toString();
            // The same fallback is computed again, so widthInt and heightInt always equal width
            // and height.
            Integer sendWidthInt2 = sendWidth;
            if (sendWidthInt2 <= 0) sendWidthInt2 = null;
            int widthInt = sendWidthInt2 != null ? sendWidthInt2 : originalWidth;
            Integer sendHeightInt2 = sendHeight;
            if (sendHeightInt2 <= 0) sendHeightInt2 = null;
            int heightInt = sendHeightInt2 != null ? sendHeightInt2 : originalHeight;
            // Rotate by 90 when the send size flips the original orientation.
            int rotation = (originalWidth <= 0 || originalHeight <= 0 || widthInt <= 0 || heightInt <= 0 || originalWidth == originalHeight || widthInt == heightInt || (originalWidth > originalHeight) == (widthInt > heightInt)) ? 0 : 90;
            // The text fields are trimmed before going into the state, but filePath and fileName
            // are passed as they are.
            String trimmedGjcs = StringsKt.trim(gjcs).toString();
            String trimmedJdwz = StringsKt.trim(jdwz).toString();
            SendState sendState = new SendState(
                    entryId, taskId, originalWidth, originalHeight, width, height, trimmedPath,
                    rotation, trimmedGjcs, trimmedTitle, trimmedDescription, filePath, fileName, trimmedJdwz, 557060
            );
            // Fails with NullPointerException here if the view model's state holder is null.
            state.getClass();
            // The state is updated before startUpload is called, so it already holds this entry
            // when the upload is started.
            state.updateState(null, sendState);
            value.startUpload();
        }
    }

    @Override
    public final void observeState() {
        // Each value of uiStateFlow is handed to renderState through this reference.
        FragmentStateContinuation renderCollector = new FragmentStateContinuation(this, PhotoSendProgressFragment.class, "renderState", "renderState(Lcom/talvirio/inkco/feature/photo/progress/PhotoSendProgressUiState;)V", 24);
        collectFlow(((PhotoSendProgressViewModel) progressViewModel.getValue()).uiStateFlow, renderCollector);
    }

    /**
     * Returns the value held by sendEntryArgs; setupViews calls it once for each field it reads.
     */
    public final PhotoSendEntryArgs getSendEntry() {
        return (PhotoSendEntryArgs) sendEntryArgs.getValue();
    }

    /**
     * Unboxes the lazily computed Boolean; the first call runs its provider.
     */
    public final boolean getPreviewRotated() {
        return ((Boolean) previewRotated.getValue());
    }

    /** Whether the result pages show the preview (the show-preview-on-result flag). */
    public final boolean hasPreview() {
        return getPreviewRotated();
    }

    /** Shows the photo being sent in the preview. */
    public final void renderPreview(SendState state) {
        loadPreview(state);
    }

    public final void navigateAfterResult() {
        // Reads the current value directly instead of waiting for an emission, and casts it to
        // SendState.
        SendState result = (SendState) ((PhotoSendProgressViewModel) progressViewModel.getValue()).uiStateFlow.getValue();
        // Switches on the status ordinal. For 0 the screen stays as it is. For 1 and 2 it pops
        // back to mainFragment and keeps it (inclusive is false); if mainFragment is not on the
        // back stack, popBackStack returns false and navigateUp runs instead. Any other ordinal
        // goes to ExceptionThrower.
        switch (result.status.ordinal()) {
            case 0:
                break;
            case 1:
            case 2:
                if (!NavHostFragment.findNavController(this).popBackStack(R.id.mainFragment, false)) {
                    NavHostFragment.findNavController(this).navigateUp();
                }
                break;
            default:
                ExceptionThrower.throwUnexpectedCase();
        }
    }

    public final void loadPreview(SendState state) {
        // Leaves the preview untouched, aspect ratio included, unless both sides are positive; a
        // 0x1920 state, for example, changes nothing.
        int previewWidth = state.width;
        int previewHeight = state.height;
        if (previewWidth > 0 && previewHeight > 0) {
            ((PhotoSendProgressBinding) getBinding()).imagePreview.setAspectRatio(previewWidth, previewHeight);

            // The trimmed URL must be non-blank and differ from lastPreviewPath, so a later state
            // carrying the same URL does not reload the image.
            String path = StringsKt.trim(state.imageUrl).toString();
            if (!StringsKt.isBlank(path)) {
                if (!Intrinsics.areEqual(lastPreviewPath, path)) {
                    // Recorded before the load starts, so this path is not loaded again, whatever
                    // the outcome, until a state with a different path arrives.
                    lastPreviewPath = path;
                    ((PhotoSendProgressBinding) getBinding()).imagePreview.setVisibility(4);
                    ((PhotoSendProgressBinding) getBinding()).layoutImageLoading.setVisibility(0);

                    // The preview is made INVISIBLE, keeping the space its aspect ratio gives, and
                    // the loading overlay is shown; onSuccess and onError are handed to loadImage
                    // as its success and error callbacks.
                    PhotoSendProgressFragmentLazy onSuccess = new PhotoSendProgressFragmentLazy(this, 3);
                    LambdaDispatcher onError = new LambdaDispatcher(14, this);

                    Extensions.loadImage(((PhotoSendProgressBinding) getBinding()).imagePreview, path, null, null, onSuccess, onError, 14);
                }
            }
        }
    }
}
