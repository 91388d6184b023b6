/*
 * Runs a photo-picking screen with a preview image, a four-column grid of the selected album's
 * photos, an album popup list, and actions for the camera, the system picker and sending. State
 * comes from PhotoPouchViewModel's uiState flow. observeState hands each emission to renderState,
 * which drives the upload dialog, the album title, the preview with its shimmer and the send
 * button, and passes grid work to applyPhotoState and then updatePhotoList. While photos load, a
 * skeleton shimmer covers the grid and is kept for at least 800 ms before a list for the same
 * album replaces it. Camera captures go to temporary cache files whose content URIs live in
 * fields, and those URIs survive recreation through the saved-instance bundle.
 */
package com.talvirio.inkco.feature.photo;

import android.animation.Animator;
import android.net.Uri;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.OnBackPressedDispatcher;
import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelLazy;
import androidx.navigation.NavArgsLazy;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.snackbar.Snackbar;
import com.talvirio.inkco.component.AspectRatioImageView;
import com.talvirio.inkco.component.PreviewShimmerView;

import eightbitlab.com.blurview.BlurTarget;
import eightbitlab.com.blurview.BlurView;

import java.io.File;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;
import kotlin.text.StringsKt;
import kotlinx.coroutines.Job;

import unnamed.AlbumItem;
import unnamed.AlbumSelectorAdapter;
import unnamed.AlbumSyncData;
import unnamed.AlbumType;
import unnamed.AlbumViewModel;
import unnamed.ImageLoader;
import unnamed.BackPressedCallback;
import unnamed.BaseHiltFragment;
import unnamed.CameraPermissionRequester;
import unnamed.CameraSource;
import unnamed.CollectionUtils2;
import unnamed.CommonUtils;
import unnamed.DismissibleDialog;
import unnamed.ExceptionThrower;
import unnamed.FilterSequence;
import unnamed.FragmentClickListener;
import unnamed.FragmentDefaultsLambda;
import unnamed.FragmentStateContinuation;
import unnamed.GridSpacingDecoration;
import unnamed.HideTask;
import unnamed.Holder;
import unnamed.InsetsCompat;
import unnamed.InsetsListener;
import unnamed.ItemSequence;
import unnamed.LauncherCallback;
import unnamed.LazyValue;
import unnamed.DialogLoadingBinding;
import unnamed.LoadingDialogFragment2;
import unnamed.MediaPickerRequests;
import unnamed.MultiplexAction;
import unnamed.PhotoPouchViewModel;
import unnamed.PhotoSelectArgs;
import unnamed.PhotoSelectBinding;
import unnamed.PhotoSelectBottomSheet;
import unnamed.PhotoSelectCallback;
import unnamed.PhotoSelectFragmentLazy;
import unnamed.PhotoSelectStepTask;
import unnamed.PhotoSelectUiState;
import unnamed.PhotoSourceTask;
import unnamed.PreviewLoadCallback;
import unnamed.ProviderLambda;
import unnamed.Request;
import unnamed.Label;
import unnamed.PhotoSelectorAdapter;
import unnamed.ResultContractFactory;
import unnamed.SelectedItemDecoration;
import unnamed.SequenceUtils;
import unnamed.ShimmerRunnable;
import unnamed.StateStore;
import unnamed.TaskRunnable;
import unnamed.TransformFunction;
import unnamed.TopicSource;
import unnamed.UiExtensions;
import unnamed.ViewBinding;
import unnamed.ViewBindings;
import unnamed.ViewModelFactory;
import unnamed.ViewModelStoreProvider;

/**
 * Views are reached through getBinding(), which yields the PhotoSelectBinding that inflateBinding
 * builds. setupViews and observeState override the base class hooks, and onDestroyView resets the
 * per-view fields so a new view repeats its first-time work.
 */
public final class PhotoSelectFragment extends BaseHiltFragment<PhotoSelectBinding> {
    /**
     * Holds the coroutine started by launchCameraWithPermission. A new request cancels the
     * previous one, so at most one permission flow from this fragment is running.
     */
    public Job cameraPermissionJob;
    /**
     * Key of the image last sent to imagePreview, in one of the forms "photo:" plus id, "source:"
     * plus path or "preview:" plus path. renderState skips reloading when the new key equals it,
     * and null means no preview is loaded.
     */
    public String currentPreviewKey;
    /**
     * Set while states report an upload. The first state after the upload ends makes renderState
     * push the selected album's new count and covers into AlbumViewModel, and that clears the
     * flag.
     */
    public boolean pendingAlbumSave;
    /** Set once the album list's blur is set up (later openings only switch it on). */
    public boolean isAlbumBlurReady;
    public ImageLoader appDependency;
    /**
     * Grid adapter created in setupViews. It carries selectedPhotoId and receives photo lists
     * through submitList, and it is set on recyclerPhotos only by attachPhotoAdapter.
     */
    public Holder photoAdapter;
    /**
     * Adapter of recyclerAlbums. renderState refills it from toAlbumItems only while the popup
     * layer is visible.
     */
    public AlbumSelectorAdapter albumSelectorAdapter;
    /**
     * Registered with the activity's back dispatcher for the view's lifetime. hideAlbumPopup and
     * onDestroyView switch it off.
     */
    public BackPressedCallback albumPopupBackCallback;
    /**
     * True once photoAdapter is set on recyclerPhotos. Until then applyPhotoState stops after the
     * loading check and leaves the list untouched.
     */
    public boolean photoListAttached;
    /**
     * Last state given to applyPhotoState, or read directly in setupViews. attachPhotoAdapter
     * replays it and updateEmptyState reads its photos.
     */
    public PhotoSelectUiState currentState;
    /**
     * Uptime in milliseconds at which the skeleton began for the current album. Zero means no
     * skeleton timing is active.
     */
    public long loadingStartTime;
    /**
     * Album id that showLoading last recorded. applyPhotoState compares it with the incoming album
     * id to decide whether the minimum skeleton time still applies, and updateEmptyState clears it
     * when the skeleton goes.
     */
    public String lastRenderedKey;
    public boolean pendingRender;
    /**
     * Source key for which the preview shimmer was last scheduled. Repeated loading states for the
     * same source therefore do not post the shimmer again.
     */
    public String lastPreviewSource;
    /**
     * The list instance last submitted to photoAdapter. updatePhotoList compares it by reference,
     * not by contents.
     */
    public List currentPhotoList;
    /**
     * Becomes true on the first submit. Before that, a state with an unchanged list and selection
     * still refreshes the grid/empty visibility.
     */
    public boolean photoListInitialized;
    /**
     * Holds the selected photo id last applied by updatePhotoList, not an album id. It is compared
     * with the incoming id to detect a selection change.
     */
    public String currentAlbumKey;
    /**
     * Content URI of the temp file handed to cameraLauncher. It is written as "camera_uri" in
     * onSaveInstanceState and read back in onCreate.
     */
    public Uri cameraUri;
    /**
     * Same role as cameraUri for albumCameraLauncher, under the key "album_camera_uri".
     */
    public Uri albumCameraUri;
    public CameraSource pendingCameraSource;
    /**
     * Nothing is created until getPhotoViewModel first reads this lazy.
     */
    public final ViewModelLazy photoViewModelLazy;
    public final ViewModelLazy albumViewModelLazy;
    public final NavArgsLazy navArgsLazy;
    /**
     * Posted on recyclerPhotos 800 ms after setupViews shows loading, and removed in
     * onDestroyView.
     */
    public final HideTask loadingRunnable;
    /**
     * Posted by applyPhotoState to defer a list update until the skeleton's minimum time has
     * passed. It is removed on every new state and in onDestroyView.
     */
    public final HideTask pendingRenderRunnable;
    /**
     * Every launcher is registered in the constructor because AndroidX requires
     * registerForActivityResult to run before the fragment is created.
     */
    public final ActivityResultLauncher photoPickerLauncher;
    public final ActivityResultLauncher albumPickerLauncher;
    public final ActivityResultLauncher previewLauncher;
    public final ActivityResultLauncher cameraLauncher;
    public final ActivityResultLauncher albumCameraLauncher;

    /**
     * Sets up the lazies for both view models and the navigation arguments, and registers the five
     * result launchers. None of the lazies is resolved here.
     */
    public PhotoSelectFragment() {
        PhotoSelectFragmentLazy ownerProducer = new PhotoSelectFragmentLazy(this, 3);
        ProviderLambda ownerInitializer = new ProviderLambda(6, ownerProducer);
        // NONE means the lazy owner uses no locking, so it relies on being first read from a
        // single thread.
        LazyValue owner = CommonUtils.lazy(LazyThreadSafetyMode.NONE, ownerInitializer);
        KClass photoViewModelClass = Reflection.getOrCreateKotlinClass(PhotoPouchViewModel.class);
        ViewModelStoreProvider storeProducer = new ViewModelStoreProvider(owner, 8);
        ViewModelStoreProvider extrasProducer = new ViewModelStoreProvider(owner, 9);
        FragmentDefaultsLambda factoryProducer = new FragmentDefaultsLambda(this, owner, 19);
        // The photo view model's store and creation extras both come from the lazy owner above,
        // and its factory comes from FragmentDefaultsLambda.
        this.photoViewModelLazy = new ViewModelLazy(photoViewModelClass, storeProducer, factoryProducer, extrasProducer);
        KClass albumViewModelClass = Reflection.getOrCreateKotlinClass(AlbumViewModel.class);
        PhotoSelectFragmentLazy albumStoreProducer = new PhotoSelectFragmentLazy(this, 0);
        PhotoSelectFragmentLazy albumExtrasProducer = new PhotoSelectFragmentLazy(this, 1);
        PhotoSelectFragmentLazy albumFactoryProducer = new PhotoSelectFragmentLazy(this, 2);
        // ViewModelLazy takes store, factory, extras in that order. Variant 2 is therefore the
        // factory and variant 1 the extras, although they are created in the other order.
        this.albumViewModelLazy = new ViewModelLazy(albumViewModelClass, albumStoreProducer, albumFactoryProducer, albumExtrasProducer);
        this.navArgsLazy = new NavArgsLazy(Reflection.getOrCreateKotlinClass(PhotoSelectArgs.class), new ViewModelFactory(this, 10));
        this.loadingRunnable = new HideTask(this, 0);
        this.pendingRenderRunnable = new HideTask(this, 1);
        // Both pickers share contract variant 1, and both camera launchers share variant 5, whose
        // launch takes a Uri. The LauncherCallback index (0 to 4) tells their results apart.
        ResultContractFactory photoPickerContract = new ResultContractFactory(1);
        this.photoPickerLauncher = this.registerForActivityResult(photoPickerContract, new LauncherCallback(this, 0));
        ResultContractFactory albumPickerContract = new ResultContractFactory(1);
        this.albumPickerLauncher = this.registerForActivityResult(albumPickerContract, new LauncherCallback(this, 1));
        ResultContractFactory previewContract = new ResultContractFactory(3);
        this.previewLauncher = this.registerForActivityResult(previewContract, new LauncherCallback(this, 2));
        ResultContractFactory cameraContract = new ResultContractFactory(5);
        this.cameraLauncher = this.registerForActivityResult(cameraContract, new LauncherCallback(this, 3));
        ResultContractFactory albumCameraContract = new ResultContractFactory(5);
        this.albumCameraLauncher = this.registerForActivityResult(albumCameraContract, new LauncherCallback(this, 4));
    }

    /**
     * Maps each album, in order, to a Request row flagged as selected when its id equals
     * state.selectedAlbumId. With albums "a", "b" and selection "b", the flags are false, true.
     * areEqual is null-tolerant, so a null selection matches only an album whose id is null.
     */
    public static ArrayList toAlbumItems(PhotoSelectUiState state) {
        Iterable albums = state.albums;
        ArrayList items = new ArrayList<>(CollectionUtils2.sizeOrDefault(albums, 10));
        for (AlbumItem album : (Iterable<AlbumItem>) albums) {
            String id = album.id;
            items.add(new Request(id, album.name, album.type, Intrinsics.areEqual(id, state.selectedAlbumId)));
        }
        return items;
    }

    /**
     * A non-blank photo id wins over the path, so a photo keeps one key whatever file shows it.
     * ("", "/a.jpg") gives "source:/a.jpg", ("9", "/a.jpg") gives "photo:9", and (" ", null) gives
     * null.
     */
    public static String buildPreviewKey(String photoId, String sourcePath) {
        if (photoId != null) {
            if (StringsKt.isBlank(photoId)) {
                photoId = null;
            }
            if (photoId != null) {
                return "photo:".concat(photoId);
            }
        }
        if (sourcePath != null) {
            if (StringsKt.isBlank(sourcePath)) {
                sourcePath = null;
            }
            if (sourcePath != null) {
                return "source:".concat(sourcePath);
            }
        }
        return null;
    }

    public final PhotoPouchViewModel getPhotoViewModel() {
        // The first call creates the view model through the lazy, and later calls return the same
        // instance.
        return (PhotoPouchViewModel) photoViewModelLazy.getValue();
    }

    /** The app settings (whether the camera permission was asked for already). */
    public final unnamed.AppSettingsStore getAppSettingsStore() {
        // Looks the store up from the current context on every call, so it must run while the
        // fragment is attached, or requireContext throws.
        return unnamed.AppSettingsStore.get(requireContext());
    }

    /** The same view model as getPhotoViewModel. */
    public final PhotoPouchViewModel getViewModel() {
        return getPhotoViewModel();
    }

    /** The same arguments as getNavArgs. */
    public final PhotoSelectArgs getArgs() {
        return getNavArgs();
    }

    /** The add tile of the photo grid: offers the photo sources for the selected album. */
    public final void refreshContent() {
        showPhotoSelectBottomSheet(true);
    }

    public final PhotoSelectArgs getNavArgs() {
        return (PhotoSelectArgs) navArgsLazy.getValue();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Restores both capture URIs, so a recreated fragment still knows the files it handed to
        // the camera.
        super.onCreate(savedInstanceState);
        Uri restoredAlbumCameraUri = null;
        String cameraUriString;
        Uri restoredCameraUri;
        // A missing bundle or a missing key both leave the URI null.
        if (savedInstanceState != null && (cameraUriString = savedInstanceState.getString("camera_uri")) != null) {
            restoredCameraUri = Uri.parse(cameraUriString);
        } else {
            restoredCameraUri = null;
        }
        this.cameraUri = restoredCameraUri;
        if (savedInstanceState != null) {
            String albumCameraUriString = savedInstanceState.getString("album_camera_uri");
            if (albumCameraUriString != null) {
                restoredAlbumCameraUri = Uri.parse(albumCameraUriString);
            }
        }
        this.albumCameraUri = restoredAlbumCameraUri;
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        // Writes only the URIs that are set, under the same keys onCreate reads.
        Uri cameraUri = this.cameraUri;
        if (cameraUri != null) {
            outState.putString("camera_uri", cameraUri.toString());
        }
        Uri albumCameraUri = this.albumCameraUri;
        if (albumCameraUri != null) {
            outState.putString("album_camera_uri", albumCameraUri.toString());
        }
    }

    @Override
    public final void onDestroyView() {
        FragmentManager fragmentManager = getChildFragmentManager();
        // Dismisses the upload dialog, which is found by the same tag renderState uses, so it does
        // not outlive the view.
        Fragment existing = fragmentManager.findFragmentByTag("LoadingDialog");
        DismissibleDialog loadingDialog;
        if (existing instanceof LoadingDialogFragment2) {
            loadingDialog = (LoadingDialogFragment2) existing;
        } else {
            loadingDialog = null;
        }
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
        // Removes the posted tasks so that neither runs against a view that is being torn down.
        getBinding().recyclerPhotos.removeCallbacks(loadingRunnable);
        getBinding().recyclerPhotos.removeCallbacks(pendingRenderRunnable);
        // Cancels running popup and arrow animations so their end actions do not fire after the
        // view is gone.
        getBinding().layoutAlbumPopup.animate().cancel();
        getBinding().imageAlbumArrow.animate().cancel();
        // Stop blur updates while the view is gone.
        BlurView blurAlbumPopup = getBinding().blurAlbumPopup;
        blurAlbumPopup.setBlurAutoUpdate(false);
        getBinding().blurAlbumPopup.setBlurEnabled(false);
        // Clearing these fields makes a recreated view redo its first-time work. The adapter is
        // attached again, the preview reloads because no key matches, the skeleton timer restarts,
        // and the album blur is set up again.
        pendingRender = false;
        BackPressedCallback backCallback = this.albumPopupBackCallback;
        if (backCallback != null) {
            backCallback.setEnabled(false);
        }
        currentPreviewKey = null;
        lastPreviewSource = null;
        currentPhotoList = null;
        photoListInitialized = false;
        currentAlbumKey = null;
        currentState = null;
        loadingStartTime = 0L;
        lastRenderedKey = null;
        photoListAttached = false;
        isAlbumBlurReady = false;
        // Both capture URIs are dropped together with the view.
        cameraUri = null;
        albumCameraUri = null;
        // Detaching the adapter, which lives in a field past the view, lets it release the old
        // RecyclerView.
        getBinding().recyclerPhotos.setAdapter(null);
        getBinding().shimmerPhotoSkeleton.stopShimmer();
        PreviewShimmerView previewShimmer = getBinding().viewPreviewShimmer;
        // Tears down the preview shimmer by cancelling its pending show task and animations, then
        // clearing its background and target so it keeps no reference to imagePreview.
        previewShimmer.removeCallbacks(previewShimmer.showRunnable);
        Animator animator = previewShimmer.animator;
        if (animator != null) {
            animator.cancel();
        }
        previewShimmer.animator = null;
        previewShimmer.animate().cancel();
        previewShimmer.setBackground(null);
        previewShimmer.targetView = null;
        // Called last, after every getBinding() use above.
        super.onDestroyView();
    }

    @Override
    public final ViewBinding inflateBinding(LayoutInflater inflater, ViewGroup container) {
        // attachToRoot is false, so the inflated hierarchy is returned unattached and the caller
        // places it.
        View view = inflater.inflate(com.inkco.timepouch.R.layout.fragment_photo_select, container, false);
        int id;
        // Every required child must exist; otherwise report the first missing id.
        missingView: {
            id = com.inkco.timepouch.R.id.blurAlbumPopup;
            BlurView blurAlbumPopup = (BlurView) ViewBindings.findChildViewById(view, id);
            if (blurAlbumPopup == null) {
                break missingView;
            }
            id = com.inkco.timepouch.R.id.buttonEmptyCamera;
            FrameLayout buttonEmptyCamera = (FrameLayout) ViewBindings.findChildViewById(view, id);
            if (buttonEmptyCamera == null) {
                break missingView;
            }
            id = com.inkco.timepouch.R.id.buttonEmptySystemAlbum;
            FrameLayout buttonEmptySystemAlbum = (FrameLayout) ViewBindings.findChildViewById(view, id);
            if (buttonEmptySystemAlbum == null) {
                break missingView;
            }
            id = com.inkco.timepouch.R.id.buttonSend;
            MaterialButton buttonSend = (MaterialButton) ViewBindings.findChildViewById(view, id);
            if (buttonSend == null) {
                break missingView;
            }
            id = com.inkco.timepouch.R.id.cardAlbumSelector;
            CardView cardAlbumSelector = (CardView) ViewBindings.findChildViewById(view, id);
            if (cardAlbumSelector == null) {
                break missingView;
            }
            id = com.inkco.timepouch.R.id.cardDirection;
            CardView cardDirection = (CardView) ViewBindings.findChildViewById(view, id);
            if (cardDirection == null) {
                break missingView;
            }
            // Checked for presence only; the binding does not keep this view.
            id = com.inkco.timepouch.R.id.guidelinePreviewBottom;
            if (ViewBindings.findChildViewById(view, id) == null) {
                break missingView;
            }
            id = com.inkco.timepouch.R.id.imageAlbumArrow;
            ImageView imageAlbumArrow = (ImageView) ViewBindings.findChildViewById(view, id);
            if (imageAlbumArrow == null) {
                break missingView;
            }
            id = com.inkco.timepouch.R.id.imageDirection;
            ImageView imageDirection = (ImageView) ViewBindings.findChildViewById(view, id);
            if (imageDirection == null) {
                break missingView;
            }
            id = com.inkco.timepouch.R.id.imageEmptyPhoto;
            ImageView imageEmptyPhoto = (ImageView) ViewBindings.findChildViewById(view, id);
            if (imageEmptyPhoto == null) {
                break missingView;
            }
            id = com.inkco.timepouch.R.id.imagePreview;
            AspectRatioImageView imagePreview = (AspectRatioImageView) ViewBindings.findChildViewById(view, id);
            if (imagePreview == null) {
                break missingView;
            }
            id = com.inkco.timepouch.R.id.layoutAlbumPopup;
            FrameLayout layoutAlbumPopup = (FrameLayout) ViewBindings.findChildViewById(view, id);
            if (layoutAlbumPopup == null) {
                break missingView;
            }
            id = com.inkco.timepouch.R.id.layoutAlbumPopupLayer;
            FrameLayout layoutAlbumPopupLayer = (FrameLayout) ViewBindings.findChildViewById(view, id);
            if (layoutAlbumPopupLayer == null) {
                break missingView;
            }
            id = com.inkco.timepouch.R.id.layoutAlbumSelector;
            LinearLayout layoutAlbumSelector = (LinearLayout) ViewBindings.findChildViewById(view, id);
            if (layoutAlbumSelector == null) {
                break missingView;
            }
            id = com.inkco.timepouch.R.id.layoutEmptyPhotoActions;
            if (ViewBindings.findChildViewById(view, id) == null) {
                break missingView;
            }
            id = com.inkco.timepouch.R.id.layoutEmptyPhotoState;
            ConstraintLayout layoutEmptyPhotoState = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
            if (layoutEmptyPhotoState == null) {
                break missingView;
            }
            id = com.inkco.timepouch.R.id.layoutEmptyPreview;
            FrameLayout layoutEmptyPreview = (FrameLayout) ViewBindings.findChildViewById(view, id);
            if (layoutEmptyPreview == null) {
                break missingView;
            }
            id = com.inkco.timepouch.R.id.layoutFrame;
            if (ViewBindings.findChildViewById(view, id) == null) {
                break missingView;
            }
            id = com.inkco.timepouch.R.id.layoutPhotoPanel;
            if (ViewBindings.findChildViewById(view, id) == null) {
                break missingView;
            }
            id = com.inkco.timepouch.R.id.layoutPreviewContainer;
            if (ViewBindings.findChildViewById(view, id) == null) {
                break missingView;
            }
            id = com.inkco.timepouch.R.id.layoutPreviewImageContent;
            if (ViewBindings.findChildViewById(view, id) == null) {
                break missingView;
            }
            id = com.inkco.timepouch.R.id.photoSelectBlurTarget;
            BlurTarget photoSelectBlurTarget = (BlurTarget) ViewBindings.findChildViewById(view, id);
            if (photoSelectBlurTarget == null) {
                break missingView;
            }
            id = com.inkco.timepouch.R.id.photoSelectContent;
            ConstraintLayout photoSelectContent = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
            if (photoSelectContent == null) {
                break missingView;
            }
            id = com.inkco.timepouch.R.id.recyclerAlbums;
            RecyclerView recyclerAlbums = (RecyclerView) ViewBindings.findChildViewById(view, id);
            if (recyclerAlbums == null) {
                break missingView;
            }
            id = com.inkco.timepouch.R.id.recyclerPhotos;
            RecyclerView recyclerPhotos = (RecyclerView) ViewBindings.findChildViewById(view, id);
            if (recyclerPhotos == null) {
                break missingView;
            }
            // The layout's root must be a CoordinatorLayout. The same object is passed as both the
            // root and the rootView arguments of the binding.
            CoordinatorLayout root = (CoordinatorLayout) view;
            id = com.inkco.timepouch.R.id.shimmerPhotoSkeleton;
            ShimmerFrameLayout shimmerPhotoSkeleton = (ShimmerFrameLayout) ViewBindings.findChildViewById(view, id);
            if (shimmerPhotoSkeleton == null) {
                break missingView;
            }
            id = com.inkco.timepouch.R.id.textAlbumName;
            TextView textAlbumName = (TextView) ViewBindings.findChildViewById(view, id);
            if (textAlbumName == null) {
                break missingView;
            }
            id = com.inkco.timepouch.R.id.textEmptyPhotoHint;
            TextView textEmptyPhotoHint = (TextView) ViewBindings.findChildViewById(view, id);
            if (textEmptyPhotoHint == null) {
                break missingView;
            }
            id = com.inkco.timepouch.R.id.toolbar;
            Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(view, id);
            if (toolbar == null) {
                break missingView;
            }
            id = com.inkco.timepouch.R.id.viewHandle;
            if (ViewBindings.findChildViewById(view, id) == null) {
                break missingView;
            }
            id = com.inkco.timepouch.R.id.viewPreviewShimmer;
            PreviewShimmerView viewPreviewShimmer = (PreviewShimmerView) ViewBindings.findChildViewById(view, id);
            if (viewPreviewShimmer == null) {
                break missingView;
            }
            return new PhotoSelectBinding(root, blurAlbumPopup, buttonEmptyCamera, buttonEmptySystemAlbum,
                    buttonSend, cardAlbumSelector, cardDirection, imageAlbumArrow, imageDirection,
                    imageEmptyPhoto, imagePreview, layoutAlbumPopup, layoutAlbumPopupLayer, layoutAlbumSelector,
                    layoutEmptyPhotoState, layoutEmptyPreview, photoSelectBlurTarget, photoSelectContent,
                    recyclerAlbums, recyclerPhotos, root, shimmerPhotoSkeleton, textAlbumName,
                    textEmptyPhotoHint, toolbar, viewPreviewShimmer);
        }
        // id still holds the last id looked up, and getResourceName turns it into its
        // package:type/name form for the message.
        InsetsListener.throwMissingView("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        return null;
    }

    @Override
    public final void setupViews() {
        // Both callbacks are created before the adapter is set, and the adapter is only attached
        // later by attachPhotoAdapter.
        this.photoAdapter = new Holder(new PhotoSelectStepTask(this, 0), new PhotoSelectCallback(this, 1));
        RecyclerView recyclerPhotos = getBinding().recyclerPhotos;
        // Four columns; the grid spacing comes from a dimension resource.
        recyclerPhotos.setLayoutManager(new GridLayoutManager(requireContext(), 4));
        recyclerPhotos.addItemDecoration(new GridSpacingDecoration(
                recyclerPhotos.getResources().getDimensionPixelSize(com.inkco.timepouch.R.dimen.photo_select_grid_spacing)));
        // The selection outline is added only when the boolean resource is true. Its colour comes
        // from the theme attribute and its sizes are scaled by the display density.
        if (recyclerPhotos.getResources().getBoolean(com.inkco.timepouch.R.bool.photo_select_show_selection)) {
            recyclerPhotos.addItemDecoration(new SelectedItemDecoration(new PhotoSelectStepTask(this, 2),
                    UiExtensions.resolveThemeColor(requireContext(), com.inkco.timepouch.R.attr.buttonEnableBackgroundColor),
                    recyclerPhotos.getResources().getDisplayMetrics().density));
        }
        String argsPreviewKey = null;
        // With no item animator, resubmitted lists and selection changes appear without the
        // default change animations.
        recyclerPhotos.setItemAnimator(null);
        // Tells RecyclerView that adapter content changes do not alter its own size, which saves a
        // layout pass when the list changes.
        recyclerPhotos.setHasFixedSize(true);
        recyclerPhotos.setItemViewCacheSize(4);
        this.albumSelectorAdapter = new PhotoSelectorAdapter(new PhotoSelectCallback(this, 0));
        RecyclerView recyclerAlbums = getBinding().recyclerAlbums;
        recyclerAlbums.setLayoutManager(new LinearLayoutManager(requireContext()));
        AlbumSelectorAdapter albumSelectorAdapter = this.albumSelectorAdapter;
        if (albumSelectorAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("albumSelectorAdapter");
            throw null;
        }
        recyclerAlbums.setAdapter(albumSelectorAdapter);
        recyclerAlbums.setItemAnimator(null);
        // 2 is View.OVER_SCROLL_NEVER: the album list shows no overscroll glow.
        recyclerAlbums.setOverScrollMode(2);
        getBinding().layoutAlbumPopupLayer.setOnClickListener(new FragmentClickListener(this, 6));
        getBinding().toolbar.setNavigationOnClickListener(new FragmentClickListener(this, 7));
        getBinding().cardAlbumSelector.setOnClickListener(new FragmentClickListener(this, 8));
        getBinding().cardDirection.setOnClickListener(new FragmentClickListener(this, 9));
        getBinding().buttonSend.setOnClickListener(new FragmentClickListener(this, 10));
        getBinding().buttonEmptySystemAlbum.setOnClickListener(new FragmentClickListener(this, 0));
        getBinding().buttonEmptyCamera.setOnClickListener(new FragmentClickListener(this, 1));
        getBinding().imageEmptyPhoto.setOnClickListener(new FragmentClickListener(this, 2));
        getBinding().textEmptyPhotoHint.setOnClickListener(new FragmentClickListener(this, 3));
        getBinding().imagePreview.setOnClickListener(new FragmentClickListener(this, 4));
        getBinding().layoutEmptyPreview.setOnClickListener(new FragmentClickListener(this, 5));
        // Variant 4 of BackPressedCallback is the album popup's handler.
        this.albumPopupBackCallback = new BackPressedCallback(this, 4);
        OnBackPressedDispatcher dispatcher = requireActivity().getOnBackPressedDispatcher();
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        BackPressedCallback albumPopupBackCallback = this.albumPopupBackCallback;
        if (albumPopupBackCallback == null) {
            Intrinsics.throwUninitializedPropertyAccessException("albumPopupBackCallback");
            throw null;
        }
        // Registering with the view lifecycle owner removes the callback from the dispatcher when
        // the view is destroyed.
        dispatcher.addCallback(viewLifecycleOwner, albumPopupBackCallback);
        ConstraintLayout content = getBinding().photoSelectContent;
        InsetsListener insetsListener = new InsetsListener(6);
        InsetsCompat.setOnApplyWindowInsetsListener(content, insetsListener);
        // Asks for insets to be dispatched again, because the listener is attached after the view
        // may already have received its first pass.
        getBinding().photoSelectContent.requestApplyInsets();
        // The navigation arguments' size sets the preview's aspect ratio only when both sides are
        // positive. renderState later overrides it from state.
        if (getNavArgs().previewWidth > 0 && getNavArgs().previewHeight > 0) {
            getBinding().imagePreview.setAspectRatio(getNavArgs().previewWidth, getNavArgs().previewHeight);
        }
        // Reads the flow's current value synchronously, so a preview can appear before the first
        // collected emission.
        PhotoSelectUiState initialState = (PhotoSelectUiState) getPhotoViewModel().uiState.flow.getValue();
        String previewPath = initialState.previewPath;
        String sourcePath = initialState.sourcePath;
        // Show an initial preview from the state's preview, its source, or the navigation args.
        noPreview: {
            previewFound: {
                // Candidates in order are the state's previewPath, then its sourcePath, then the
                // arguments' previewPath, with a blank value counting as absent. A state with
                // preview "" and source "/s.jpg" loads "/s.jpg". If all three are blank, no
                // preview is loaded and currentPreviewKey stays null.
                if (previewPath != null) {
                    if (StringsKt.isBlank(previewPath)) {
                        previewPath = null;
                    }
                    if (previewPath != null) {
                        break previewFound;
                    }
                }
                if (sourcePath != null && !StringsKt.isBlank(sourcePath)) {
                    previewPath = sourcePath;
                } else {
                    previewPath = null;
                }
                if (previewPath == null) {
                    previewPath = getNavArgs().previewPath;
                    if (StringsKt.isBlank(previewPath)) {
                        previewPath = null;
                    }
                    if (previewPath == null) {
                        break noPreview;
                    }
                }
            }
            // Clears any placeholder background before the image loads.
            getBinding().imagePreview.setBackgroundResource(0);
            // The key uses the state's preview path, or its source path when the preview path is
            // blank, as renderState does. Otherwise it falls
            // back to the args photo id, then "preview:" plus the path: args id "7" gives
            // "photo:7", none gives "preview:/p.jpg".
            String previewKey = buildPreviewKey(initialState.selectedPhotoId,
                    initialState.previewPath != null && !StringsKt.isBlank(initialState.previewPath)
                    ? initialState.previewPath : sourcePath);
            if (previewKey == null) {
                String argsPhotoId = getNavArgs().photoId;
                if (StringsKt.isBlank(argsPhotoId)) {
                    argsPhotoId = null;
                }
                if (argsPhotoId != null) {
                    argsPreviewKey = "photo:".concat(argsPhotoId);
                }
                if (argsPreviewKey == null) {
                    previewKey = "preview:".concat(previewPath);
                } else {
                    previewKey = argsPreviewKey;
                }
            }
            currentPreviewKey = previewKey;
            UiExtensions.loadImage(getBinding().imagePreview, previewPath, null, null, null, null, 62);
        }
        // Reads the value again and keeps it as currentState for attachPhotoAdapter and
        // updateEmptyState.
        PhotoSelectUiState state = (PhotoSelectUiState) getPhotoViewModel().uiState.flow.getValue();
        currentState = state;
        // Photos that are present and no longer loading are shown at once. Otherwise the skeleton
        // appears and loadingRunnable is posted for 800 ms later.
        if (!state.photos.isEmpty() && !state.isLoadingPhotos) {
            attachPhotoAdapter();
            renderState(state);
        } else {
            // On a fresh view lastRenderedKey is null, so null is recorded and any album arriving
            // next counts as the same album in applyPhotoState.
            showLoading(lastRenderedKey);
            getBinding().recyclerPhotos.postDelayed(loadingRunnable, 800L);
        }
        getBinding().rootView.postDelayed(new HideTask(this, 4), 120L);
    }

    @Override
    public final void observeState() {
        // Each uiState emission is delivered to renderState through the base class's collectFlow.
        collectFlow(getPhotoViewModel().uiState,
                new FragmentStateContinuation(this, PhotoSelectFragment.class, "renderState",
                "renderState(Lcom/talvirio/inkco/feature/photo/PhotoSelectUiState;)V", 22));
    }

    public final void rotateAlbumArrow(boolean expanded) {
        // Cancelling first lets a quick toggle rotate from the arrow's current angle. Expanded
        // points it to 180 degrees and collapsed back to 0, over 180 ms.
        getBinding().imageAlbumArrow.animate().cancel();
        getBinding().imageAlbumArrow.animate().rotation(expanded ? 180.0F : 0.0F).setDuration(180L).start();
    }

    public final int dpToPx(int dp) {
        // The result is truncated, not rounded: 6 dp at density 2.75 gives 16.5, which becomes 16
        // px.
        return (int) (dp * getResources().getDisplayMetrics().density);
    }

    public final void hideAlbumPopup() {
        // Acts only while the layer is VISIBLE (0). Otherwise the call does nothing.
        if (getBinding().layoutAlbumPopupLayer.getVisibility() == 0) {
            BackPressedCallback albumPopupBackCallback = this.albumPopupBackCallback;
            if (albumPopupBackCallback == null) {
                Intrinsics.throwUninitializedPropertyAccessException("albumPopupBackCallback");
                throw null;
            }
            // Switching the back callback off first lets further back presses reach the next
            // handler while the popup fades.
            albumPopupBackCallback.setEnabled(false);
            rotateAlbumArrow(false);
            View popup = getBinding().layoutAlbumPopup;
            popup.animate().cancel();
            // Fades the popup out while it rises by 6 dp over 160 ms. The end action receives the
            // popup view.
            popup.animate().alpha(0.0F).translationY(-(float) dpToPx(6)).setDuration(160L)
                    .withEndAction(new TaskRunnable(12, this, popup)).start();
        }
    }

    public final boolean isSystemRecommendation() {
        // Reads the flow's current value rather than currentState. With no album selected the
        // result is false.
        AlbumItem album = ((PhotoSelectUiState) getPhotoViewModel().uiState.flow.getValue()).selectedAlbumItem();
        return (album != null ? album.type : null) == TopicSource.SYSTEM_RECOMMENDATION;
    }

    public final void launchCamera(CameraSource source) {
        try {
            // Checks the permission again here: 0 is PackageManager.PERMISSION_GRANTED.
            if (CommonUtils.checkSelfPermission(requireContext(), "android.permission.CAMERA") == 0) {
                File file = File.createTempFile("inkco_camera_", ".jpg", requireContext().getCacheDir());
                // The authority is the package name plus ".fileprovider", so it must match the
                // provider declared for this package.
                Uri uri = FileProvider.getUriForFile(requireContext(), requireContext().getPackageName() + ".fileprovider", file);
                // Ordinal 0 goes to cameraLauncher and ordinal 1 to albumCameraLauncher, and any
                // other value reaches throwUnexpectedCase. Each URI is stored before launch, so it
                // is kept and saved while the camera runs.
                int ordinal = source.ordinal();
                if (ordinal != 0) {
                    if (ordinal == 1) {
                        albumCameraUri = uri;
                        albumCameraLauncher.launch(uri);
                        return;
                    }
                    ExceptionThrower.throwUnexpectedCase();
                    return;
                }
                cameraUri = uri;
                cameraLauncher.launch(uri);
                return;
            }
            // Without the permission, only a short Snackbar (-1 is LENGTH_SHORT) is shown, and no
            // file is created.
            Snackbar.make(getBinding().rootView, com.inkco.timepouch.R.string.camera_permission_denied, -1).show();
        } catch (Throwable thrown) {
            // An IOException from createTempFile, or any other failure, propagates unchanged and
            // unwrapped, through sneakyThrow.
            throw sneakyThrow(thrown);
        }
    }

    public final void launchAlbumPicker() {
        // No picker is offered while the selected album is a system recommendation.
        if (isSystemRecommendation()) {
            return;
        }
        albumPickerLauncher.launch(MediaPickerRequests.buildRequest());
    }

    public final void applyPhotoState(PhotoSelectUiState state) {
        // Records the state before any early return, so attachPhotoAdapter can replay the latest
        // state later.
        this.currentState = state;
        View recyclerPhotos = getBinding().recyclerPhotos;
        HideTask pendingRender = pendingRenderRunnable;
        // Cancels a deferred render from an earlier state, so only the newest state is applied.
        recyclerPhotos.removeCallbacks(pendingRender);
        boolean loading = state.isLoadingPhotos;
        String albumId = state.selectedAlbumId;
        // A load with no photos yet shows the skeleton. A load that already has photos goes on to
        // update the grid.
        if (loading && state.photos.isEmpty()) {
            showLoading(albumId);
            return;
        }
        if (!photoListAttached) {
            return;
        }
        // Keep the skeleton visible for at least 800 ms after loading started.
        long delay;
        // With the skeleton visible and started at uptime 1000, a state at 1300 gets a delay of
        // 500. At 1900 the value is negative and becomes 0, as it is whenever the skeleton is
        // hidden or untimed.
        if (getBinding().shimmerPhotoSkeleton.getVisibility() != 0 || loadingStartTime <= 0L
                || (delay = 800L - (SystemClock.uptimeMillis() - loadingStartTime)) < 0L) {
            delay = 0L;
        }
        String lastKey = lastRenderedKey;
        // A null recorded album counts as the same album. Switching albums skips the wait so the
        // new album's photos appear at once.
        boolean sameAlbum = lastKey == null || lastKey.equals(albumId);
        if (getBinding().shimmerPhotoSkeleton.getVisibility() == 0 && sameAlbum && delay > 0L) {
            // Defers the update by posting pendingRenderRunnable for the remaining time instead of
            // updating now.
            getBinding().recyclerPhotos.postDelayed(pendingRender, delay);
            return;
        }
        updatePhotoList(state);
    }

    public final void updatePhotoList(PhotoSelectUiState state) {
        List previousPhotos = this.currentPhotoList;
        List photos = state.photos;
        String selectedPhotoId = state.selectedPhotoId;
        // Lists are compared by reference. A new list with equal contents still counts as changed
        // and is submitted.
        boolean listChanged = previousPhotos != photos;
        boolean sameSelection = Intrinsics.areEqual(currentAlbumKey, selectedPhotoId);
        // With nothing changed, only the first pass before any submit refreshes the grid/empty
        // visibility.
        if (!listChanged && sameSelection) {
            if (!photoListInitialized) {
                updateEmptyState();
            }
            return;
        }
        currentAlbumKey = selectedPhotoId;
        Holder photoAdapter = this.photoAdapter;
        if (photoAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("photoAdapter");
            throw null;
        }
        // A selection change only updates the adapter field and redraws the RecyclerView, which
        // reruns its item decorations without rebinding items.
        if (!Intrinsics.areEqual(photoAdapter.selectedPhotoId, selectedPhotoId)) {
            photoAdapter.selectedPhotoId = selectedPhotoId;
            getBinding().recyclerPhotos.invalidate();
        }
        if (listChanged) {
            List newPhotos = state.photos;
            // currentPhotoList is updated before the adapter's diff finishes, so a state arriving
            // meanwhile is compared against the new list.
            this.currentPhotoList = newPhotos;
            photoListInitialized = true;
            ListAdapter listAdapter = this.photoAdapter;
            if (listAdapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("photoAdapter");
                throw null;
            }
            // The commit callback receives the submitted list. On this path updateEmptyState is
            // not called here.
            listAdapter.submitList(newPhotos, new TaskRunnable(11, this, newPhotos));
            return;
        }
        // Reached only when the selection changed but the list did not.
        updateEmptyState();
    }

    /**
     * Work happens in this order: album sync after an upload, the upload dialog, the album title
     * and popup list, preview sizing and the direction icon, the grid, the preview shimmer and
     * image, and then the send button.
     */
    public final void renderState(PhotoSelectUiState state) {
        boolean uploading = state.isUploading;
        int previewHeight = state.previewHeight;
        List albums = state.albums;
        List photos = state.photos;
        int previewWidth = state.previewWidth;
        if (uploading) {
            pendingAlbumSave = true;
        } else if (pendingAlbumSave) {
            AlbumItem selectedAlbum = state.selectedAlbumItem();
            if (selectedAlbum != null) {
                TopicSource albumType = selectedAlbum.type;
                if (albumType != TopicSource.SYSTEM_RECOMMENDATION) {
                    ArrayList realPhotos = new ArrayList<>();
                    for (Object item : photos) {
                        if (item instanceof Label) {
                            realPhotos.add(item);
                        }
                    }
                    if (!realPhotos.isEmpty()) {
                        AlbumViewModel albumViewModel = (AlbumViewModel) albumViewModelLazy.getValue();
                        String albumId = selectedAlbum.id;
                        String albumName = selectedAlbum.name;
                        // The count covers only Label items. For example, 5 photos plus one
                        // non-Label entry give a count of 5.
                        int size = realPhotos.size();
                        ItemSequence photoSequence = new ItemSequence(1, realPhotos);
                        TransformFunction transform = new TransformFunction(3);
                        Sequence transformed = SequencesKt.map(photoSequence, transform);
                        TransformFunction filter = new TransformFunction(4);
                        // Keeps the first three items that pass the filter after the mapping, or
                        // fewer if fewer qualify.
                        List coverItems = SequenceUtils.toList(SequenceUtils.take(new FilterSequence(transformed, true, filter), 3));
                        boolean userCreated = albumType == TopicSource.USER_CREATED;
                        AlbumSyncData info = new AlbumSyncData(albumId, albumType, albumName, size, coverItems, userCreated);
                        String key = info.getKey();
                        StateStore syncedAlbums = albumViewModel.syncedAlbums;
                        Object current;
                        Map updated;
                        // Retry until the album map is swapped atomically.
                        do {
                            current = syncedAlbums.getValue();
                            Map old = (Map) current;
                            // The old map is never modified. An empty map is replaced by an
                            // immutable single entry, and otherwise a copy keeps insertion order,
                            // with put replacing any entry under the same key.
                            if (old.isEmpty()) {
                                updated = Collections.singletonMap(key, info);
                            } else {
                                AbstractMap copy = new LinkedHashMap<>(old);
                                copy.put(key, info);
                                updated = copy;
                            }
                        } while (!syncedAlbums.compareAndSet(current, updated));
                        // The album list shows the new count and covers.
                        albumViewModel.applySync(info);
                    }
                }
            }
            pendingAlbumSave = false;
        }
        if (state.isUploading) {
            FragmentManager fragmentManager = getChildFragmentManager();
            Fragment existing = fragmentManager.findFragmentByTag("LoadingDialog");
            LoadingDialogFragment2 loadingDialog;
            if (existing instanceof LoadingDialogFragment2) {
                loadingDialog = (LoadingDialogFragment2) existing;
            } else {
                loadingDialog = null;
            }
            // An existing dialog only has its message updated, and its text view is set only when
            // the dialog's view exists.
            if (loadingDialog != null) {
                loadingDialog.messageRes = com.inkco.timepouch.R.string.photo_uploading;
                if (loadingDialog.getView() != null) {
                    ((DialogLoadingBinding) loadingDialog.getBinding()).message.setText(loadingDialog.messageRes);
                }
            } else if (!fragmentManager.isStateSaved()) {
                LoadingDialogFragment2 newDialog = new LoadingDialogFragment2();
                Bundle arguments = new Bundle();
                arguments.putInt("message_res", com.inkco.timepouch.R.string.photo_uploading);
                newDialog.setArguments(arguments);
                newDialog.show(fragmentManager, "LoadingDialog");
            }
        } else {
            FragmentManager fragmentManager = getChildFragmentManager();
            Fragment existing = fragmentManager.findFragmentByTag("LoadingDialog");
            DismissibleDialog loadingDialog;
            if (existing instanceof LoadingDialogFragment2) {
                loadingDialog = (LoadingDialogFragment2) existing;
            } else {
                loadingDialog = null;
            }
            if (loadingDialog != null) {
                loadingDialog.dismiss();
            }
        }
        // Linear search for the selected album. When none matches, found ends as null.
        Iterator albumIterator = albums.iterator();
        Object found;
        do {
            if (!albumIterator.hasNext()) {
                found = null;
                break;
            }
            found = albumIterator.next();
        } while (!Intrinsics.areEqual(((AlbumItem) found).id, state.selectedAlbumId));
        AlbumItem currentAlbum = (AlbumItem) found;
        TextView textAlbumName = getBinding().textAlbumName;
        String name;
        if (currentAlbum != null) {
            name = currentAlbum.name;
        } else {
            name = null;
        }
        // Two sentinel names map to localized strings, and any other name is shown as is. With no
        // matching album the text is set to null and shows empty.
        textAlbumName.setText(Intrinsics.areEqual(name, "default_album_name") ? getString(com.inkco.timepouch.R.string.photo_default_album_name)
                : Intrinsics.areEqual(name, "system_album_name") ? getString(com.inkco.timepouch.R.string.photo_system_album_name)
                : currentAlbum != null ? currentAlbum.name : null);
        View layoutAlbumSelector = getBinding().layoutAlbumSelector;
        boolean noAlbums = albums.isEmpty();
        // The selector is disabled when there are no albums.
        layoutAlbumSelector.setEnabled(!noAlbums);
        if (getBinding().layoutAlbumPopupLayer.getVisibility() == 0) {
            ListAdapter albumSelectorAdapter = this.albumSelectorAdapter;
            if (albumSelectorAdapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("albumSelectorAdapter");
                throw null;
            }
            // The popup list is refreshed only while it is open.
            albumSelectorAdapter.submitList(toAlbumItems(state));
        }
        if (previewWidth > 0 && previewHeight > 0) {
            getBinding().imagePreview.setAspectRatio(previewWidth, previewHeight);
        }
        // A portrait preview (width less than height) shows the landscape icon, and square or
        // wider previews show the portrait icon. A 0x0 size shows the portrait icon.
        getBinding().imageDirection
                .setImageResource(previewWidth < previewHeight ? com.inkco.timepouch.R.drawable.ic_device_direction_landscape
                : com.inkco.timepouch.R.drawable.ic_device_direction_portrait);
        applyPhotoState(state);
        boolean loadingPhotos = state.isLoadingPhotos;
        String selectedPhotoId = state.selectedPhotoId;
        String sourcePath = state.sourcePath;
        boolean previewLoading = state.isPreviewLoading;
        boolean hasRealPhotos = false;
        if (!photos.isEmpty()) {
            for (Object item : photos) {
                if (item instanceof Label) {
                    hasRealPhotos = true;
                    break;
                }
            }
        }
        // True only before any preview key is recorded and while imagePreview has no drawable.
        boolean firstPreview = currentPreviewKey == null && getBinding().imagePreview.getDrawable() == null;
        String sourceKey = buildPreviewKey(selectedPhotoId, sourcePath);
        // Schedules the shimmer only for a loading preview whose key is known and differs from
        // both the shown key and the last scheduled one. The first preview shows it at once, and
        // later changes wait 100 ms.
        if (previewLoading && sourceKey != null && !Intrinsics.areEqual(currentPreviewKey, sourceKey)
                && !Intrinsics.areEqual(lastPreviewSource, sourceKey)) {
            lastPreviewSource = sourceKey;
            PreviewShimmerView previewShimmer = getBinding().viewPreviewShimmer;
            AspectRatioImageView imagePreview = getBinding().imagePreview;
            long delay = firstPreview ? 0L : 100L;
            ShimmerRunnable showRunnable = previewShimmer.showRunnable;
            previewShimmer.removeCallbacks(showRunnable);
            previewShimmer.targetView = imagePreview;
            previewShimmer.postDelayed(showRunnable, delay);
        }
        String previewPath = state.previewPath;
        if (previewPath == null || StringsKt.isBlank(previewPath)) {
            previewPath = null;
        }
        if (previewPath == null) {
            // The empty-preview panel needs no loading of any kind, no Label photos, no source
            // path and no loaded preview.
            boolean showEmptyPreview = !loadingPhotos && !previewLoading && !hasRealPhotos
                    && (sourcePath == null || StringsKt.isBlank(sourcePath)) && currentPreviewKey == null;
            boolean showPlaceholder = firstPreview && previewLoading;
            getBinding().layoutEmptyPreview.setVisibility(showEmptyPreview ? 0 : 8);
            getBinding().imagePreview
                    .setBackgroundResource(!showEmptyPreview && !showPlaceholder ? 0
                    : com.inkco.timepouch.R.drawable.background_photo_empty_preview);
            // Covers going from a loaded preview to nothing, which the check above excludes
            // because a key is set. It clears the image and key, hides the shimmer and shows the
            // empty panel.
            if (!loadingPhotos && !previewLoading && !hasRealPhotos
                    && (sourcePath == null || StringsKt.isBlank(sourcePath)) && currentPreviewKey != null) {
                currentPreviewKey = null;
                lastPreviewSource = null;
                getBinding().imagePreview.setImageDrawable(null);
                PreviewShimmerView previewShimmer = getBinding().viewPreviewShimmer;
                previewShimmer.hide(false);
                getBinding().layoutEmptyPreview.setVisibility(0);
                getBinding().imagePreview.setBackgroundResource(com.inkco.timepouch.R.drawable.background_photo_empty_preview);
            }
        } else {
            getBinding().layoutEmptyPreview.setVisibility(8);
            // On a first preview the placeholder background is left in place.
            if (!firstPreview) {
                AppCompatImageView imagePreview = getBinding().imagePreview;
                imagePreview.setBackgroundResource(0);
            }
            // This key uses previewPath where the shimmer key uses sourcePath. With no photo id,
            // source "/s.jpg" and preview "/p.jpg" give "source:/s.jpg" and "source:/p.jpg".
            String previewKey = buildPreviewKey(selectedPhotoId, previewPath);
            if (previewKey != null && !Intrinsics.areEqual(currentPreviewKey, previewKey)) {
                boolean noDrawable = getBinding().imagePreview.getDrawable() == null;
                // The key is recorded before loading finishes, so repeated states with the same
                // preview do not start another load.
                currentPreviewKey = previewKey;
                UiExtensions.loadImage(getBinding().imagePreview, previewPath, null, null,
                        new PreviewLoadCallback(this, previewKey, firstPreview, noDrawable),
                        new MultiplexAction(9, this, previewKey), 12);
            }
        }
        // A disabled send button is also dimmed to half opacity.
        getBinding().buttonSend.setEnabled(state.canSend());
        getBinding().buttonSend.setAlpha(state.canSend() ? 1.0F : 0.5F);
    }

    public final void launchCameraWithPermission(CameraSource source) {
        // With the permission already granted, the camera launches directly with no coroutine.
        if (CommonUtils.checkSelfPermission(requireContext(), "android.permission.CAMERA") == 0) {
            launchCamera(source);
            return;
        }
        Job previousJob = cameraPermissionJob;
        if (previousJob != null) {
            // Only the newest request proceeds. The previous job is cancelled before a new one
            // starts in the view's lifecycle scope, which ends when the view is destroyed.
            previousJob.cancel(null);
        }
        cameraPermissionJob = UiExtensions.launch(LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner()), null,
                new CameraPermissionRequester(this, source, null, 0), 3);
    }

    public final void attachPhotoAdapter() {
        // Attaches at most once per view, and only while the fragment is added and has a view.
        if (isAdded() && getView() != null && !photoListAttached) {
            RecyclerView recyclerPhotos = getBinding().recyclerPhotos;
            Holder photoAdapter = this.photoAdapter;
            if (photoAdapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("photoAdapter");
                throw null;
            }
            recyclerPhotos.setAdapter(photoAdapter);
            photoListAttached = true;
            PhotoSelectUiState state = this.currentState;
            // Replays a state that arrived before attachment. applyPhotoState returns early for
            // states that come in while the adapter is not attached.
            if (state != null) {
                applyPhotoState(state);
            }
        }
    }

    public final void updateEmptyState() {
        PhotoSelectUiState state = this.currentState;
        boolean hasRealPhotos = false;
        if (state != null) {
            List photos = state.photos;
            if (photos != null && !photos.isEmpty()) {
                // Only Label items count as photos. A null state, or a list with no Label items,
                // shows the empty state.
                for (Object item : photos) {
                    if (item instanceof Label) {
                        hasRealPhotos = true;
                        break;
                    }
                }
            }
        }
        boolean recyclerVisible = getBinding().recyclerPhotos.getVisibility() == 0;
        boolean emptyStateVisible = getBinding().layoutEmptyPhotoState.getVisibility() == 0;
        // Changes visibility only when the skeleton is showing or the grid/empty views disagree
        // with hasRealPhotos, so repeated calls do nothing.
        if (getBinding().shimmerPhotoSkeleton.getVisibility() == 0 || recyclerVisible != hasRealPhotos
                || emptyStateVisible != !hasRealPhotos) {
            getBinding().shimmerPhotoSkeleton.stopShimmer();
            getBinding().shimmerPhotoSkeleton.setVisibility(8);
            // Hiding the skeleton also resets its timing, so the next showLoading starts a fresh
            // minimum period.
            loadingStartTime = 0L;
            lastRenderedKey = null;
            getBinding().recyclerPhotos.setVisibility(hasRealPhotos ? 0 : 8);
            getBinding().layoutEmptyPhotoState.setVisibility(hasRealPhotos ? 8 : 0);
        }
    }

    public final void showPhotoSelectBottomSheet(boolean allowTakingPhoto) {
        FragmentManager fragmentManager = getChildFragmentManager();
        // A sheet that is already showing under the tag is left alone, so quick repeated taps open
        // only one.
        if (fragmentManager.findFragmentByTag("PhotoSelectBottomSheet") != null) {
            return;
        }
        PhotoSelectBottomSheet bottomSheet = new PhotoSelectBottomSheet();
        // Both actions carry allowTakingPhoto and differ only in their variant index.
        bottomSheet.primaryAction = new PhotoSourceTask(allowTakingPhoto, this, 0);
        bottomSheet.secondaryAction = new PhotoSourceTask(allowTakingPhoto, this, 1);
        bottomSheet.show(fragmentManager, "PhotoSelectBottomSheet");
    }

    public final void showLoading(String selectedAlbumId) {
        boolean isShimmering = getBinding().shimmerPhotoSkeleton.getVisibility() == 0;
        if (isShimmering) {
            String lastKey = lastRenderedKey;
            // The timer restarts when the skeleton is hidden, or when it is showing for a
            // different recorded album. A repeated load of the same album keeps the first start
            // time, so the 800 ms minimum is not extended.
            if (lastKey != null && !lastKey.equals(selectedAlbumId)) {
                loadingStartTime = SystemClock.uptimeMillis();
            }
        } else {
            loadingStartTime = SystemClock.uptimeMillis();
        }
        lastRenderedKey = selectedAlbumId;
        // An already visible skeleton is left running, and only its bookkeeping above changes.
        if (isShimmering) {
            return;
        }
        // INVISIBLE (4) hides the grid but keeps its layout space while the skeleton shows.
        getBinding().recyclerPhotos.setVisibility(4);
        getBinding().layoutEmptyPhotoState.setVisibility(8);
        getBinding().shimmerPhotoSkeleton.setVisibility(0);
        getBinding().shimmerPhotoSkeleton.startShimmer();
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Erasure makes the cast a no-op at run time, so the original throwable propagates
        // unchanged. At the call site T is inferred as RuntimeException, so no throws clause is
        // needed.
        throw (T) thrown;
    }
}
