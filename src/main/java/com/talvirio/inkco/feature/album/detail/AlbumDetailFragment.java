/*
 * Shows one album's photos in a grid and runs the album's actions: moving, copying or deleting
 * photos, renaming or deleting the album, and adding photos from the picker or the camera. The
 * constructor only wires lazy delegates and result launchers. initViews reads the navigation
 * arguments, fixes the album type, builds the grid, binds the click listeners and asks the view
 * model to load the album. observeState then feeds the view model's state and effect flows back
 * into the fragment. The adapter can be attached late, behind a shimmering skeleton, and
 * pendingAttach, pendingState and adapterAttached track that; onDestroyView resets them so the
 * next view starts clean.
 */
package com.talvirio.inkco.feature.album.detail;

import androidx.activity.result.ActivityResultLauncher;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModelLazy;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;
import androidx.navigation.NavGraph;
import androidx.navigation.fragment.NavHostFragment;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import kotlin.sequences.SequencesKt;
import kotlin.text.StringsKt;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.MutableStateFlow;

import unnamed.ExceptionThrower;
import unnamed.LazyFactory;
import unnamed.LazyViewModelFactory;
import unnamed.ProducerLambda;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.lifecycle.LifecycleOwnerKt;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.talvirio.inkco.feature.album.model.AlbumOperationType;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.WeakHashMap;

import unnamed.AdapterFactory;
import unnamed.AlbumDetailAction;
import unnamed.AlbumDetailBinding;
import unnamed.AlbumDetailCallback;
import unnamed.AlbumDetailClickListener;
import unnamed.AlbumDetailFragmentArgs;
import unnamed.AlbumDetailRunnable;
import unnamed.AlbumPhotoItem;
import unnamed.PopupMenuState;
import unnamed.AlbumSharedViewModel;
import unnamed.AlbumType;
import unnamed.AppHelpers;
import unnamed.ArgumentsLambda;
import unnamed.ViewBindings;
import unnamed.DismissibleDialog;
import unnamed.FailureResult;
import unnamed.FragmentDefaultsLambda;
import unnamed.Failures;
import unnamed.FilteringSequence;
import unnamed.FragmentStateContinuation;
import unnamed.GridSpacingDecoration;
import unnamed.HeaderItem;
import unnamed.LazyMode;
import unnamed.LazyValue;
import unnamed.LazyValueHolder;
import unnamed.LoadingDialogFragment;
import unnamed.MappingSequence;
import unnamed.NavArgsHolder;
import unnamed.OnceSequence;
import unnamed.OperationTypeMap;
import unnamed.Photo;
import unnamed.PhotoGridAdapter;
import unnamed.PhotoSelectBottomSheet;
import unnamed.PopupAction;
import unnamed.PopupFactory;
import unnamed.AlbumDetailToDestinationAction;
import unnamed.PouchManagerViewModel;
import unnamed.RemoveMemberAction;
import unnamed.ResultContractFactory;
import unnamed.SequenceUtils;
import unnamed.SuspendTaskContinuation;
import unnamed.TagFilter;
import unnamed.TagStorage;
import unnamed.ValueTransformer;
import unnamed.ViewBinding;
import unnamed.ViewBindingFragment;
import unnamed.AlbumDetailProvider;
import unnamed.AlbumDetailUiState;
import unnamed.BundleFactory;
import unnamed.CollectionUtils;
import unnamed.Dialogs;
import unnamed.ListSequence;
import unnamed.MediaRequests;
import unnamed.ResultUtils;
import unnamed.RowList;
import unnamed.Snackbars;
import unnamed.ViewCompatState;
import unnamed.PlatformUtils;
import unnamed.AppSettingsStore;
import unnamed.CameraPermissionCheck;
import unnamed.ConfirmDialogs;

/**
 * The grid, popup and view models outlive a single view, so view-bound parts are torn down in
 * onDestroyView while these delegates persist.
 */
public final class AlbumDetailFragment extends ViewBindingFragment<AlbumDetailBinding> {
  /**
   * Resolved on first getViewModel call, with all three producers sharing the lazily built owner
   * from the constructor.
   */
  public final ViewModelLazy viewModel$delegate;

  /**
   * Built with the providers numbered 0 for the store, 2 for the factory and 1 for the creation
   * extras, following the ViewModelLazy argument order.
   */
  public final ViewModelLazy parentViewModel$delegate;

  /**
   * Supplies albumId, albumName and the raw albumType string that initViews parses.
   */
  public final NavArgsHolder navArgs$delegate;

  /**
   * Holds the open PopupWindow, if any; onDestroyView dismisses it and clears the reference so no
   * window outlives the view.
   */
  public final LazyValueHolder popupMenuState$delegate;

  /**
   * The adapter lives as long as the fragment, not the view; onDestroyView detaches it from the
   * RecyclerView so the old view is not kept through the adapter.
   */
  public final LazyValueHolder photoAdapter$delegate;

  /**
   * Registered in the constructor because result launchers must be registered before the fragment
   * is created; launching one registered later throws.
   */
  public final ActivityResultLauncher mediaPickerLauncher$delegate;

  public final ActivityResultLauncher permissionLauncher$delegate;

  public final ActivityResultLauncher cameraLauncher$delegate;

  /**
   * Stays null until initViews parses it; every reader checks for null and throws
   * UninitializedPropertyAccessException, so these paths must not run before initViews.
   */
  public AlbumType albumType;

  /**
   * The content URI the camera writes into; it is kept across recreation through
   * onSaveInstanceState and onCreate so the capture result can still find the file.
   */
  public Uri cameraUri;

  /**
   * Set once attachPhotoAdapter has given the RecyclerView its adapter, even if no items were
   * submitted yet; cleared with the view.
   */
  public boolean adapterAttached;

  public boolean pendingRefresh;

  /**
   * The last state attachPhotoAdapter submitted; a later attach prefers it over the view model's
   * current state.
   */
  public AlbumDetailUiState pendingState;

  public Job pendingAction;

  /**
   * The delayed attach posted on the RecyclerView while the first load runs; kept so onDestroyView
   * can cancel it before it fires against a dead view.
   */
  private Runnable pendingAttach;

  public NavController navigator;

  public AlbumDetailFragment() {
    KClass parentViewModelClass = Reflection.getOrCreateKotlinClass(AlbumSharedViewModel.class);
    AlbumDetailProvider parentProducer0 = new AlbumDetailProvider(this, 0);
    AlbumDetailProvider parentProducer1 = new AlbumDetailProvider(this, 1);
    AlbumDetailProvider parentProducer2 = new AlbumDetailProvider(this, 2);
    this.parentViewModel$delegate = new ViewModelLazy(parentViewModelClass, parentProducer0, parentProducer2, parentProducer1);
    AlbumDetailProvider ownerLambda = new AlbumDetailProvider(this, 3);
    ProducerLambda ownerProducer = new ProducerLambda(0, ownerLambda);
    // One lazily built owner is shared by both store producers and the factory producer, so the
    // view model is looked up in a single place.
    LazyValue owner = LazyFactory.lazy(LazyMode.NONE, ownerProducer);
    KClass viewModelClass = Reflection.getOrCreateKotlinClass(PouchManagerViewModel.class);
    LazyViewModelFactory storeProducer0 = new LazyViewModelFactory(owner, 0);
    LazyViewModelFactory storeProducer1 = new LazyViewModelFactory(owner, 1);
    FragmentDefaultsLambda factoryProducer = new FragmentDefaultsLambda(this, owner, 0);
    this.viewModel$delegate = new ViewModelLazy(viewModelClass, storeProducer0, factoryProducer, storeProducer1);
    this.navArgs$delegate = new NavArgsHolder(Reflection.getOrCreateKotlinClass(AlbumDetailFragmentArgs.class), new ArgumentsLambda(this, 1));
    PopupFactory popupFactory = new PopupFactory(1);
    this.popupMenuState$delegate = new LazyValueHolder(popupFactory);
    AdapterFactory adapterFactory = new AdapterFactory(this, 3);
    this.photoAdapter$delegate = new LazyValueHolder(adapterFactory);
    ResultContractFactory contract = new ResultContractFactory(1);
    // The three contracts get distinct callbacks, numbered 0 for the media picker, 1 for
    // permissions and 2 for the camera.
    this.mediaPickerLauncher$delegate = registerForActivityResult(contract, new AlbumDetailCallback(this, 0));
    contract = new ResultContractFactory(3);
    this.permissionLauncher$delegate = registerForActivityResult(contract, new AlbumDetailCallback(this, 1));
    contract = new ResultContractFactory(5);
    this.cameraLauncher$delegate = registerForActivityResult(contract, new AlbumDetailCallback(this, 2));
  }

  /**
   * Teardown runs before super.onDestroyView so the binding is still reachable for each view it
   * touches.
   */
  @Override
  public final void onDestroyView() {
    PopupMenuState popupState = (PopupMenuState) this.popupMenuState$delegate.getValue();
    PopupWindow window = popupState.window;
    if (window != null) {
      window.dismiss();
    }
    popupState.window = null;
    FragmentManager fragmentManager = this.getChildFragmentManager();
    Fragment fragment = fragmentManager.findFragmentByTag("LoadingDialog");
    DialogFragment dialog;
    if (fragment instanceof LoadingDialogFragment) {
      dialog = (LoadingDialogFragment) fragment;
    } else {
      dialog = null;
    }
    if (dialog != null) {
      // Allowing state loss lets the dialog close even when the view is destroyed after state has
      // been saved, where a plain dismiss would throw.
      dialog.dismissAllowingStateLoss();
    }
    this.getBinding().recyclerPhotos.removeCallbacks(this.pendingAttach);
    this.pendingAttach = null;
    this.getBinding().shimmerSkeleton.stopShimmer();
    // Dropping the adapter unregisters the RecyclerView from the long-lived adapter; the flags
    // below are reset so the next view attaches it afresh.
    this.getBinding().recyclerPhotos.setAdapter(null);
    this.adapterAttached = false;
    this.pendingState = null;
    super.onDestroyView();
  }

  /**
   * Only the camera URI is saved, since the camera app may still be writing to it while this
   * fragment is recreated.
   */
  @Override
  public final void onSaveInstanceState(Bundle outState) {
    Uri it = this.cameraUri;
    if (it != null) {
      outState.putString("album_detail_camera_uri", it.toString());
    }
  }

  /**
   * Checks every required child in a fixed order; id always holds the view being checked, so the
   * failure message names the first one missing.
   */
  @Override
  public final ViewBinding inflateBinding(LayoutInflater inflater, ViewGroup container) {
    View view = inflater.inflate(com.inkco.timepouch.R.layout.fragment_album_detail, container, false);
    int id = com.inkco.timepouch.R.id.buttonAlbumBack;
    // The back and more buttons, rename layout, photo count and title are only checked for
    // presence and are not stored in the binding; initViews finds the two buttons by id.
    if ((ImageView) ViewBindings.findChildViewById(view, com.inkco.timepouch.R.id.buttonAlbumBack) != null) {
      id = com.inkco.timepouch.R.id.buttonAlbumMore;
      if ((ImageView) ViewBindings.findChildViewById(view, com.inkco.timepouch.R.id.buttonAlbumMore) != null) {
        id = com.inkco.timepouch.R.id.buttonCopySelected;
        ImageView buttonCopySelected = (ImageView) ViewBindings.findChildViewById(view, com.inkco.timepouch.R.id.buttonCopySelected);
        if (buttonCopySelected != null) {
          id = com.inkco.timepouch.R.id.buttonDeleteSelected;
          AppCompatImageView buttonDeleteSelected = (AppCompatImageView) ViewBindings.findChildViewById(view,
                  com.inkco.timepouch.R.id.buttonDeleteSelected);
          if (buttonDeleteSelected != null) {
            id = com.inkco.timepouch.R.id.buttonMoveSelected;
            View buttonMoveSelected = ViewBindings.findChildViewById(view, com.inkco.timepouch.R.id.buttonMoveSelected);
            if (buttonMoveSelected != null) {
              id = com.inkco.timepouch.R.id.imageRename;
              ImageView imageRename = (ImageView) ViewBindings.findChildViewById(view, com.inkco.timepouch.R.id.imageRename);
              if (imageRename != null) {
                id = com.inkco.timepouch.R.id.layoutAlbumRename;
                if ((LinearLayout) ViewBindings.findChildViewById(view, com.inkco.timepouch.R.id.layoutAlbumRename) != null) {
                  id = com.inkco.timepouch.R.id.layoutSelectionActions;
                  ConstraintLayout layoutSelectionActions = (ConstraintLayout) ViewBindings.findChildViewById(view,
                          com.inkco.timepouch.R.id.layoutSelectionActions);
                  if (layoutSelectionActions != null) {
                    id = com.inkco.timepouch.R.id.recyclerPhotos;
                    RecyclerView recyclerPhotos = (RecyclerView) ViewBindings.findChildViewById(view,
                            com.inkco.timepouch.R.id.recyclerPhotos);
                    if (recyclerPhotos != null) {
                      // The root is passed twice, once as the binding root and once as layoutRoot,
                      // the view that receives window insets.
                      ConstraintLayout root = (ConstraintLayout) view;
                      id = com.inkco.timepouch.R.id.shimmerSkeleton;
                      ShimmerFrameLayout shimmerSkeleton = (ShimmerFrameLayout) ViewBindings.findChildViewById(view,
                              com.inkco.timepouch.R.id.shimmerSkeleton);
                      if (shimmerSkeleton != null) {
                        id = com.inkco.timepouch.R.id.textAlbumName;
                        TextView textAlbumName = (TextView) ViewBindings.findChildViewById(view,
                                com.inkco.timepouch.R.id.textAlbumName);
                        if (textAlbumName != null) {
                          id = com.inkco.timepouch.R.id.textCancel;
                          TextView textCancel = (TextView) ViewBindings.findChildViewById(view,
                                  com.inkco.timepouch.R.id.textCancel);
                          if (textCancel != null) {
                            id = com.inkco.timepouch.R.id.textPhotoCount;
                            if ((TextView) ViewBindings.findChildViewById(view,
                                    com.inkco.timepouch.R.id.textPhotoCount) != null) {
                              id = com.inkco.timepouch.R.id.textTitle;
                              if ((TextView) ViewBindings.findChildViewById(view,
                                      com.inkco.timepouch.R.id.textTitle) != null) {
                                id = com.inkco.timepouch.R.id.toolbar;
                                ConstraintLayout toolbar = (ConstraintLayout) ViewBindings.findChildViewById(view,
                                        com.inkco.timepouch.R.id.toolbar);
                                if (toolbar != null) {
                                  return new AlbumDetailBinding(root, buttonCopySelected, buttonDeleteSelected,
                                          buttonMoveSelected, imageRename, layoutSelectionActions, recyclerPhotos, root,
                                          shimmerSkeleton, textAlbumName, textCancel, toolbar);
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
    // Reached when any lookup above returns null; the message carries that view's resource name.
    Failures.nullPointer("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    return null;
  }

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    String it;
    Uri uri;
    // With no saved state, or no saved URI, cameraUri starts as null.
    if (savedInstanceState != null && (it = savedInstanceState.getString("album_detail_camera_uri")) != null) {
      uri = Uri.parse(it);
    } else {
      uri = null;
    }
    this.cameraUri = uri;
  }

  @Override
  public final void initViews() {
    NavArgsHolder navArgsHolder = this.navArgs$delegate;
    ConstraintLayout layoutRoot = this.getBinding().layoutRoot;
    AlbumDetailCallback insetsListener = new AlbumDetailCallback(this, 3);
    WeakHashMap viewMap = ViewCompatState.viewMap;
    // The insets listener goes on the root, and requestApplyInsets asks for a fresh dispatch so it
    // runs for the current insets and not only on the next change.
    TagStorage.setOnApplyWindowInsetsListener(layoutRoot, insetsListener);
    this.getBinding().layoutRoot.requestApplyInsets();
    Object parsedType;
    // valueOf throws for a null or unknown name; the throwable is wrapped in a FailureResult so
    // the line below can pick the fallback.
    try {
      parsedType = AlbumType.valueOf(((AlbumDetailFragmentArgs) navArgsHolder.getValue()).albumType);
    } catch (Throwable e) {
      parsedType = new FailureResult(e);
    }
    // An unknown album type string falls back to the default album.
    this.albumType = (AlbumType) (parsedType instanceof FailureResult ? AlbumType.DEFAULT : parsedType);
    TextView textAlbumName = this.getBinding().textAlbumName;
    AlbumType currentType = this.albumType;
    if (currentType == null) {
      Intrinsics.throwUninitializedPropertyAccessException("albumType");
      throw null;
    }
    String title;
    // The title depends on the enum ordinal: the first two types show fixed resource strings and
    // the third shows the name from the navigation arguments.
    switch (currentType.ordinal()) {
      case 0:
        title = this.getString(com.inkco.timepouch.R.string.photo_default_album_name);
        break;
      case 1:
        title = this.getString(com.inkco.timepouch.R.string.photo_system_album_name);
        break;
      case 2:
        title = ((AlbumDetailFragmentArgs) navArgsHolder.getValue()).albumName;
        break;
      default:
        ExceptionThrower.noWhenBranchMatched();
        return;
    }
    textAlbumName.setText(title);
    View imageRename = this.getBinding().imageRename;
    int visibility;
    // 0 is VISIBLE and 8 is GONE: the rename icon shows only for user-created albums in the old
    // design and is always hidden in the new one.
    if (!this.isNewDesign()) {
      AlbumType renameType = this.albumType;
      if (renameType == null) {
        Intrinsics.throwUninitializedPropertyAccessException("albumType");
        throw null;
      }
      if (renameType == AlbumType.USER_CREATED) {
        visibility = 0;
      } else {
        visibility = 8;
      }
    } else {
      visibility = 8;
    }
    imageRename.setVisibility(visibility);
    int spanCount;
    // The new design uses three columns with spacing from a dimension resource; the old one uses
    // four columns and no decoration.
    if (this.isNewDesign()) {
      spanCount = 3;
    } else {
      spanCount = 4;
    }
    RecyclerView recyclerPhotos = this.getBinding().recyclerPhotos;
    recyclerPhotos.setLayoutManager(new GridLayoutManager(this.requireContext(), spanCount));
    recyclerPhotos.setHasFixedSize(true);
    if (this.isNewDesign()) {
      recyclerPhotos.addItemDecoration(new GridSpacingDecoration(spanCount,
              recyclerPhotos.getResources().getDimensionPixelSize(com.inkco.timepouch.R.dimen.photo_select_grid_spacing)));
    }

    AlbumDetailClickListener backListener = new AlbumDetailClickListener(this, 0);
    // Looked up on the root because the binding holds no field for the back button; if the layout
    // lacks it, no back listener is set.
    View backButton = this.getBinding().root.findViewById(com.inkco.timepouch.R.id.buttonAlbumBack);
    if (backButton != null) {
      backButton.setOnClickListener(backListener);
    } else {
      ConstraintLayout toolbar = this.getBinding().toolbar;
    }

    // Each AlbumDetailClickListener index picks the action for its view: 1 rename, 2 more, 3
    // cancel, 4 move, 5 copy, 6 delete.
    this.getBinding().imageRename.setOnClickListener(new AlbumDetailClickListener(this, 1));
    View moreButton = this.getBinding().root.findViewById(com.inkco.timepouch.R.id.buttonAlbumMore);
    if (moreButton != null) {
      moreButton.setOnClickListener(new AlbumDetailClickListener(this, 2));
    }

    this.getBinding().textCancel.setOnClickListener(new AlbumDetailClickListener(this, 3));
    this.getBinding().buttonMoveSelected.setOnClickListener(new AlbumDetailClickListener(this, 4));
    this.getBinding().buttonCopySelected.setOnClickListener(new AlbumDetailClickListener(this, 5));
    this.getBinding().buttonDeleteSelected.setOnClickListener(new AlbumDetailClickListener(this, 6));
    PouchManagerViewModel viewModel = this.getViewModel();
    String albumId = ((AlbumDetailFragmentArgs) navArgsHolder.getValue()).albumId;
    String albumName = ((AlbumDetailFragmentArgs) navArgsHolder.getValue()).albumName;
    AlbumType loadType = this.albumType;
    if (loadType == null) {
      Intrinsics.throwUninitializedPropertyAccessException("albumType");
      throw null;
    }

    // The trimmed id is both the compared key and the one stored, so " a1 " and "a1" count as the
    // same album; a blank id never starts a load.
    String trimmedId = StringsKt.trim(albumId).toString();
    // Start loading only for a new album and when no load is running.
    if (!StringsKt.isBlank(trimmedId)
            && (!Intrinsics.areEqual(viewModel.currentAlbumId, trimmedId) || viewModel.currentAlbumType != loadType)) {
      Job loadJob = viewModel.loadJob;
      // While an earlier load job is still active, a request for a different album is dropped
      // here, not queued.
      if (loadJob == null || !loadJob.isActive()) {
        viewModel.currentAlbumId = trimmedId;
        viewModel.currentAlbumType = loadType;
        // The state is replaced with one built only from id, name and type before the job starts,
        // so collectors see the new album at once.
        MutableStateFlow mutableUiState = viewModel.uiState;
        AlbumDetailUiState newState = new AlbumDetailUiState(trimmedId, albumName, loadType);
        mutableUiState.setValue(newState);
        SuspendTaskContinuation block = new SuspendTaskContinuation(loadType, viewModel, trimmedId, null, 2);
        viewModel.loadJob = AppHelpers.launch(BundleFactory.viewModelScope(viewModel), null, block, 3);
      }
    }

    // This reads the state after any load was launched above, so a load that just started is seen
    // here.
    AlbumDetailUiState state = (AlbumDetailUiState) this.getViewModel().uiState.getValue();
    if (state.isLoading && !state.hasLoaded) {
      // 4 is INVISIBLE, so the grid keeps its space while the skeleton (0 is VISIBLE) shimmers;
      // the runnable fires after 800 ms unless onDestroyView removes it first.
      this.getBinding().recyclerPhotos.setVisibility(4);
      this.getBinding().shimmerSkeleton.setVisibility(0);
      this.getBinding().shimmerSkeleton.startShimmer();
      this.pendingAttach = new AlbumDetailRunnable(this, 1);
      this.getBinding().recyclerPhotos.postDelayed(this.pendingAttach, 800L);
    } else {
      this.attachPhotoAdapter();
    }
  }

  @Override
  public final void observeState() {
    // collectFlow receives each flow with a continuation naming the fragment method that handles
    // its values: renderState for state, handleEffect for effects.
    this.collectFlow(this.getViewModel().uiState,
            new FragmentStateContinuation(this, AlbumDetailFragment.class, "renderState",
            "renderState(Lcom/talvirio/inkco/feature/album/detail/AlbumDetailUiState;)V", 2));
    this.collectFlow(this.getViewModel().effects,
            new FragmentStateContinuation(this, AlbumDetailFragment.class, "handleEffect",
            "handleEffect(Lcom/talvirio/inkco/feature/album/detail/AlbumDetailEffect;)V", 3));
  }

  /** The page's view model (the name MultiTaskSuspendLambda reads it by). */
  public final PouchManagerViewModel getAlbumViewModel() {
    return getViewModel();
  }

  /**
   * The first call creates or looks up the view model through the delegate built in the
   * constructor.
   */
  public final PouchManagerViewModel getViewModel() {
    return (PouchManagerViewModel) this.viewModel$delegate.getValue();
  }

  public final void openCamera() {
    // 0 is PERMISSION_GRANTED; without the permission only a snackbar is shown, and the request
    // flow lives in checkCameraPermission.
    if (PlatformUtils.checkSelfPermission(this.requireContext(), "android.permission.CAMERA") == 0) {
      Object result;
      try {
        // createTempFile adds a random part between prefix and suffix, so captures never overwrite
        // each other in the cache directory.
        File file = File.createTempFile("inkco_album_camera_", ".jpg", this.requireContext().getCacheDir());
        // The authority is the package name plus ".fileprovider" and must match the provider
        // declared in the manifest, or getUriForFile throws and the error snackbar appears.
        result = FileProvider.getUriForFile(this.requireContext(), this.requireContext().getPackageName() + ".fileprovider", file);
      } catch (Throwable e) {
        result = new FailureResult(e);
      }
      if (ResultUtils.exceptionOrNull(result) == null) {
        // cameraUri is stored before the launch so the result callback and onSaveInstanceState can
        // both read it.
        Uri uri = this.cameraUri = (Uri) result;
        this.cameraLauncher$delegate.launch(uri);
        return;
      }
      Snackbars.make(this.getBinding().root, com.inkco.timepouch.R.string.error_operation_failed, -1).show();
      return;
    }
    Snackbars.make(this.getBinding().root, com.inkco.timepouch.R.string.camera_permission_denied, -1).show();
  }

  public final void notifyAlbumChanged(AlbumType albumType) {
    // Walk the back stack from the top, skipping the current entry.
    Iterator entries = CollectionsKt.reversed(NavHostFragment.findNavController(this).getCurrentBackStack().getValue()).iterator();
    if (entries.hasNext()) {
      entries.next();
    }
    // Graph entries are skipped, so the first real destination below this page is chosen; for a
    // stack of graph, album list and this page it is the album list.
    Iterator candidates = SequencesKt.asSequence(entries).iterator();
    Object element;
    do {
      if (!candidates.hasNext()) {
        element = null;
        break;
      }
      element = candidates.next();
    } while (((NavBackStackEntry) element).getDestination() instanceof NavGraph);
    NavBackStackEntry entry = (NavBackStackEntry) element;
    // With no such entry nothing is written; otherwise the two keys tell that screen the album
    // changed and which type it was.
    if (entry != null) {
      SavedStateHandle handle = entry.getSavedStateHandle();
      if (handle != null) {
        handle.set("album_data_changed", Boolean.TRUE);
        handle.set("album_changed_type", albumType.name());
      }
    }
  }

  public final void startOperationOnSelection(AlbumOperationType operationType) {
    AlbumDetailUiState state = (AlbumDetailUiState) this.getViewModel().uiState.getValue();
    // An empty selection does nothing, and so does a selection whose filtered and mapped results
    // come out empty.
    if (!state.selectedIds.isEmpty()) {
      ListSequence photos = CollectionUtils.asSequence(state.photos);
      TagFilter selectedFilter = new TagFilter(state, 0);
      // The state's photos pass the filter built from the state, then are mapped and filtered
      // again into the id list sent to the destination.
      FilteringSequence selectedPhotos = new FilteringSequence(photos, true, selectedFilter);
      ValueTransformer idMapper = new ValueTransformer(5);
      MappingSequence photoIds = new MappingSequence(selectedPhotos, idMapper, 2);
      ValueTransformer idFilter = new ValueTransformer(6);
      List selectedIds = SequenceUtils.toList(new FilteringSequence(photoIds, true, idFilter));
      if (!selectedIds.isEmpty()) {
        NavController navController = NavHostFragment.findNavController(this);
        String albumId = state.albumId;
        String[] idArray = (String[]) selectedIds.toArray(new String[0]);
        // Navigation carries the album id, the ids as an array and the operation type.
        navController.navigate(new AlbumDetailToDestinationAction(albumId, idArray, operationType));
        return;
      }
    }
  }

  public final void startOperationOnPhotos(List photoIds, AlbumOperationType operationType) {
    AlbumDetailUiState state = (AlbumDetailUiState) this.getViewModel().uiState.getValue();
    // Despite its name the local holds isSelecting, so this path runs only outside selection mode;
    // during selection the toolbar buttons use startOperationOnSelection.
    boolean selectionEmpty = state.isSelecting;
    AlbumType stateType = state.albumType;
    if (!selectionEmpty) {
      ListSequence ids = new ListSequence(1, photoIds);
      ValueTransformer idMapper = new ValueTransformer(8);
      MappingSequence mappedIds = new MappingSequence(ids, idMapper, 2);
      ValueTransformer idFilter = new ValueTransformer(9);
      // Ids are mapped, filtered and made distinct, so passing the same photo twice yields one id.
      List distinctIds = SequenceUtils.toList(SequenceUtils.distinct(new FilteringSequence(mappedIds, true, idFilter)));
      if (!distinctIds.isEmpty()) {
        // The operation picks a rule through OperationTypeMap: value 1 needs a user-created album,
        // value 2 excludes the system recommendation album, and other values hit
        // noWhenBranchMatched.
        switch (OperationTypeMap.ordinals[operationType.ordinal()]) {
          case 1:
            if (stateType != AlbumType.USER_CREATED) {
              return;
            }
            break;
          case 2:
            if (stateType == AlbumType.SYSTEM_RECOMMENDATION) {
              return;
            }
            break;
          default:
            ExceptionThrower.noWhenBranchMatched();
            return;
        }
        NavController navController = NavHostFragment.findNavController(this);
        String albumId = state.albumId;
        String[] idArray = (String[]) distinctIds.toArray(new String[0]);
        navController.navigate(new AlbumDetailToDestinationAction(albumId, idArray, operationType));
        return;
      }
    }
  }

  public final void openPhotoPicker() {
    AlbumType currentType = this.albumType;
    if (currentType == null) {
      Intrinsics.throwUninitializedPropertyAccessException("albumType");
      throw null;
    }
    // The system recommendation album never takes added photos, so the picker is not launched for
    // it.
    if (currentType == AlbumType.SYSTEM_RECOMMENDATION) {
      return;
    }
    this.mediaPickerLauncher$delegate.launch(MediaRequests.create());
  }

  /**
   * Uses the same ordinal mapping as the title in initViews, but reads the name from the state so
   * a renamed album shows its new name.
   */
  public final String resolveAlbumName(AlbumDetailUiState state) {
    switch (state.albumType.ordinal()) {
      case 0:
        return this.getString(com.inkco.timepouch.R.string.photo_default_album_name);
      case 1:
        return this.getString(com.inkco.timepouch.R.string.photo_system_album_name);
      case 2:
        return state.albumName;
      default:
        ExceptionThrower.noWhenBranchMatched();
        return null;
    }
  }

  public final void attachPhotoAdapter() {
    // The guard covers calls that arrive while the fragment is detached or has no view, where
    // getBinding cannot be used.
    if (this.isAdded() && this.getView() != null) {
      this.getBinding().recyclerPhotos.setAdapter((PhotoGridAdapter) this.photoAdapter$delegate.getValue());
      this.adapterAttached = true;
      AlbumDetailUiState state = this.pendingState;
      if (state == null) {
        state = (AlbumDetailUiState) this.getViewModel().uiState.getValue();
      }
      // During the first load the adapter is attached but stays empty; the data arrives once
      // loading ends.
      if (state.isLoading && !state.hasLoaded) {
        return;
      }
      // A state with a blank album id is never submitted; otherwise it becomes pendingState and
      // its rows are sent to the adapter.
      if (!StringsKt.isBlank(state.albumId)) {
        this.pendingState = state;
        this.submitPhotoItems(state);
      }
    }
  }

  public final void confirmDeletePhotos(List ids) {
    // Nothing is asked for an empty list or for the system recommendation album, which allows no
    // deletion.
    if (ids.isEmpty()
            || ((AlbumDetailUiState) this.getViewModel().uiState.getValue()).albumType == AlbumType.SYSTEM_RECOMMENDATION) {
      return;
    }
    int size = ids.size();
    // One photo gets the single message; any other count uses the plural message with the count,
    // so deleting 3 shows it with 3.
    String message = size == 1 ? this.getString(com.inkco.timepouch.R.string.photo_album_delete_single_message)
            : this.getString(com.inkco.timepouch.R.string.photo_album_delete_message, Integer.valueOf(size));
    String titleText = this.getString(com.inkco.timepouch.R.string.common_prompt);
    String cancelText = this.getString(com.inkco.timepouch.R.string.common_cancel);
    String confirmText = this.getString(com.inkco.timepouch.R.string.common_confirm);
    // RemoveMemberAction holds the ids and is passed as the confirm action, so nothing is removed
    // unless the user confirms.
    Dialogs.showConfirm(this, titleText, message, cancelText, confirmText, new RemoveMemberAction(0, this, ids), null, 192);
  }

  /** Opens the photo select sheet (the photo popup's add action names it so). */
  public final void showPhotoSelectDialog() {
    openPhotoSelectSheet();
  }

  public final void openPhotoSelectSheet() {
    AlbumType currentType = this.albumType;
    if (currentType == null) {
      Intrinsics.throwUninitializedPropertyAccessException("albumType");
      throw null;
    }
    // The system recommendation album gets no add sheet at all.
    if (currentType != AlbumType.SYSTEM_RECOMMENDATION) {
      FragmentManager manager = this.getChildFragmentManager();
      // The tag check means a second tap while the sheet is showing opens no duplicate.
      if (manager.findFragmentByTag("PhotoSelectBottomSheet") == null) {
        PhotoSelectBottomSheet sheet = new PhotoSelectBottomSheet();
        // The sheet's two choices are bound to openPhotoPicker and openCamera on this fragment.
        sheet.onPhotoPick = new PopupAction(0, this, AlbumDetailFragment.class, "openPhotoPicker", "openPhotoPicker()V", 0, 7);
        sheet.onCameraPick = new PopupAction(0, this, AlbumDetailFragment.class, "openCamera", "openCamera()V", 0, 8);
        sheet.show(manager, "PhotoSelectBottomSheet");
        return;
      }
    }
  }

  public final void listenForAlbumRename() {
    AlbumDetailUiState state = (AlbumDetailUiState) this.getViewModel().uiState.getValue();
    // Renaming is offered only for user-created albums, and not while the state marks renaming as
    // blocked.
    if (state.albumType == AlbumType.USER_CREATED) {
      if (state.renameBlocked) {
        return;
      }
      // The dialog starts with the current name from the state; AlbumDetailAction index 2 receives
      // the result.
      AppHelpers.showRenameDialog(this, state.albumName, new AlbumDetailAction(this, 2));
    }
  }

  public final void submitPhotoItems(AlbumDetailUiState state) {
    RowList rows = BundleFactory.newRowList();
    // Every album except the system recommendation album gets a leading header row unless the
    // state already has one; a user album with 5 photos and no header gives 6 rows.
    if (state.albumType != AlbumType.SYSTEM_RECOMMENDATION && !state.hasHeader) {
      rows.add(HeaderItem.INSTANCE);
    }
    for (Photo photo : (List<Photo>) state.photos) {
      rows.add(new AlbumPhotoItem(photo));
    }
    RowList items = BundleFactory.toRowList(rows);
    ((PhotoGridAdapter) this.photoAdapter$delegate.getValue()).submitList(items, new AlbumDetailRunnable(this, 0));
  }

  public final boolean isNewDesign() {
    // Read from a boolean resource, so the design can differ by configuration qualifier and is
    // read again on each call.
    return this.getResources().getBoolean(com.inkco.timepouch.R.bool.album_use_new_design);
  }

  /** The app settings store, which keeps whether the camera prompt was shown. */
  public final AppSettingsStore getAppSettingsStore() {
    return AppSettingsStore.get(this.requireContext());
  }

  /** Add photo by camera: without the permission, the prompt and the request come first. */
  public final void checkCameraPermission() {
    if (ContextCompat.checkSelfPermission(this.requireContext(), "android.permission.CAMERA") == 0) {
      this.openCamera();
      return;
    }
    // Launched in the view lifecycle scope, so the coroutine is cancelled when the view is
    // destroyed.
    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this.getViewLifecycleOwner()), EmptyCoroutineContext.INSTANCE,
            CoroutineStart.DEFAULT, new CameraPermissionCheck(this, null, 0));
  }

  /** Records that the prompt was shown, then opens the camera or asks for the permission. */
  public final void requestCameraPermission() {
    // CameraPermissionCheck index 1 takes this path; index 0 is used by checkCameraPermission.
    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this.getViewLifecycleOwner()), EmptyCoroutineContext.INSTANCE,
            CoroutineStart.DEFAULT, new CameraPermissionCheck(this, null, 1));
  }

  /** Opens the system settings page of this app, where a denied permission can be granted. */
  public final void openAppSettings() {
    // Uri.fromParts builds a "package:" URI naming this app, the form this settings action
    // expects.
    this.startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
            Uri.fromParts("package", this.requireContext().getPackageName(), null)));
  }

  /** Asks before deleting the album; the page closes once it is gone. */
  public final void showDeleteAlbumDialog() {
    AlbumDetailUiState state = this.getViewModel().uiState.getValue();
    // Only user-created albums with a non-blank id can be deleted; other calls return without a
    // dialog.
    if (state.albumType != AlbumType.USER_CREATED || StringsKt.isBlank(state.albumId)) {
      return;
    }
    // The confirm action is bound to deleteAlbum on the view model, so deletion starts only after
    // the user confirms.
    ConfirmDialogs.show(this, this.getString(com.inkco.timepouch.R.string.common_prompt),
            this.getString(com.inkco.timepouch.R.string.photo_album_delete_album_message),
            this.getString(com.inkco.timepouch.R.string.common_cancel),
            this.getString(com.inkco.timepouch.R.string.common_confirm),
            new PopupAction(0, this.getViewModel(), PouchManagerViewModel.class, "deleteAlbum", "deleteAlbum()V", 0, 4), null, 192);
  }

  /** The action popup opens only while the page's view exists. */
  public final boolean canShowActionPopup() {
    return this.isAdded() && this.getView() != null;
  }
}
