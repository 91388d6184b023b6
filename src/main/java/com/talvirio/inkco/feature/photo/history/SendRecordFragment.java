/*
 * Shows a list of send records found for the query passed in the navigation arguments, and lets
 * the user pick one to send again. The SearchViewModel is reached lazily through recordsViewModel.
 * setupViews starts a search only when the trimmed query is not blank and differs from the query
 * the view model already holds. A shimmer skeleton stands in for the list while it is shown. Each
 * state from the view model's uiState goes to renderState. A tap on a row reaches
 * navigateToPhotoSend through the adapter's function reference, and that method builds the
 * argument bundle for the photo send screen from the query and the current device.
 */
package com.talvirio.inkco.feature.photo.history;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.inkco.timepouch.R;

import java.util.WeakHashMap;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import kotlin.text.StringsKt;
import unnamed.ActivityStartCoroutine;
import unnamed.ArgumentsLambda;
import unnamed.EaseInterpolator;
import unnamed.Failures;
import unnamed.FragmentCallbackDispatcher;
import unnamed.FragmentDefaultsLambda;
import unnamed.FragmentStateContinuation;
import unnamed.FunctionRef;
import unnamed.LazyFactory;
import unnamed.LazyMode;
import unnamed.LazyViewModel;
import unnamed.MultiTaskSuspendLambda;
import unnamed.MutableState;
import unnamed.NavArgsHolder;
import unnamed.NavigateUpListener;
import unnamed.OwnerLambda;
import unnamed.PhotoSelectorAdapter;
import unnamed.SearchViewModel;
import unnamed.SendRecordArgs;
import unnamed.SendRecordBinding;
import unnamed.StoreLambda;
import unnamed.TagStorage;
import unnamed.ValueHolder;
import unnamed.ViewBinding;
import unnamed.CoroutineBuildersKt;
import unnamed.DeviceInfo;
import unnamed.PhotoResolution;
import unnamed.SendRecordEntry;
import unnamed.ViewBindingFragment;
import unnamed.ViewBindings;
import unnamed.ViewModelScopes;
import unnamed.WindowInsetsSupport;

public final class SendRecordFragment extends ViewBindingFragment<SendRecordBinding> {

    /**
     * Navigation arguments, read lazily; setupViews and navigateToPhotoSend both trim its query
     * the same way, so they agree on the value.
     */
    public final NavArgsHolder recordArgs;
    public final EaseInterpolator cache;
    /**
     * Assigned in setupViews, so it stays null until the view has been set up once.
     */
    public PhotoSelectorAdapter adapter;

    public SendRecordFragment() {
        // One lazy holder, built from the owner lambdas, is shared by the store producer, the
        // factory producer and the defaults lambda, so all three resolve against the same owner.
        OwnerLambda ownerLambda = new OwnerLambda(14, this);
        OwnerLambda storeOwnerLambda = new OwnerLambda(15, ownerLambda);
        ValueHolder viewModelHolder = LazyFactory.lazy(LazyMode.NONE, storeOwnerLambda);
        KClass classRef = Reflection.getOrCreateKotlinClass(SearchViewModel.class);
        StoreLambda storeProducer = new StoreLambda(viewModelHolder, 16);
        StoreLambda factoryProducer = new StoreLambda(viewModelHolder, 17);
        FragmentDefaultsLambda fragmentDefaults = new FragmentDefaultsLambda(this, viewModelHolder, 23);
        // The view model itself is obtained through getValue(), first called in setupViews.
        this.recordsViewModel = new LazyViewModel(classRef, storeProducer, fragmentDefaults, factoryProducer);
        this.recordArgs = new NavArgsHolder(
                Reflection.getOrCreateKotlinClass(SendRecordArgs.class),
                new ArgumentsLambda(this, 13)
        );
        this.cache = new EaseInterpolator(1);
    }

    public final LazyViewModel recordsViewModel;

    /**
     * Cancels running view animations and stops the shimmer before the view is torn down, and sets
     * a null adapter so the RecyclerView lets go of the adapter and its item views. All of this
     * runs before super.onDestroyView.
     */
    @Override
    public final void onDestroyView() {
        ((SendRecordBinding) getBinding()).recyclerRecords.animate().cancel();
        ((SendRecordBinding) getBinding()).shimmerRecordSkeleton.animate().cancel();
        ((SendRecordBinding) getBinding()).shimmerRecordSkeleton.stopShimmer();
        ((SendRecordBinding) getBinding()).recyclerRecords.setAdapter(null);
        super.onDestroyView();
    }

    @Override
    public final ViewBinding inflateBinding(LayoutInflater inflater, ViewGroup container) {
        // getClass() on a null reference throws NullPointerException, so a null inflater fails
        // here rather than deeper inside inflate.
        inflater.getClass();
        // attachToRoot is false, so the container only supplies layout params and the returned
        // root is attached by the fragment machinery.
        View view = inflater.inflate(R.layout.fragment_send_record, container, false);
        // id always holds the view looked up last, so the failure message below names whichever
        // view was missing; for example, a missing toolbar leaves id at R.id.toolbar.
        int id = R.id.recyclerRecords;
        RecyclerView recyclerRecords = (RecyclerView) ViewBindings.findChildViewById(view, R.id.recyclerRecords);
        if (recyclerRecords != null) {
            id = R.id.shimmerRecordSkeleton;
            ShimmerFrameLayout shimmerRecordSkeleton = (ShimmerFrameLayout) ViewBindings.findChildViewById(view, R.id.shimmerRecordSkeleton);
            if (shimmerRecordSkeleton != null) {
                id = R.id.toolbar;
                Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(view, R.id.toolbar);
                if (toolbar != null) {
                    // Reached only when all three views were found.
                    return new SendRecordBinding((ConstraintLayout) view, recyclerRecords, shimmerRecordSkeleton, toolbar);
                }
            }
        }
        // Uses the full resource name of the id that failed, looked up through the inflated view's
        // resources.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(id));
        Failures.nullPointer(message);
        return null;
    }

    @Override
    public final void setupViews() {
        ConstraintLayout root = ((SendRecordBinding) getBinding()).root;
        final int i = 12;
        FragmentCallbackDispatcher insetsListener = new FragmentCallbackDispatcher(i, this);
        WeakHashMap tagMap = TagStorage.tags;
        // requestApplyInsets is called right after the listener is set, so the listener runs for
        // the current insets instead of waiting for the next inset change.
        WindowInsetsSupport.setOnApplyWindowInsetsListener(root, insetsListener);
        ((SendRecordBinding) getBinding()).root.requestApplyInsets();
        ((SendRecordBinding) getBinding()).toolbar.setNavigationOnClickListener(new NavigateUpListener(i, this));
        // The adapter calls navigateToPhotoSend through this function reference with the chosen
        // record.
        this.adapter = new PhotoSelectorAdapter(new FunctionRef(1, this, SendRecordFragment.class, "navigateToPhotoSend", "navigateToPhotoSend(Lcom/talvirio/inkco/feature/photo/history/SendRecordUiModel;)V", 0, 4));
        RecyclerView recyclerView = ((SendRecordBinding) getBinding()).recyclerRecords;
        recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        PhotoSelectorAdapter adapter = this.adapter;
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        recyclerView.setAdapter(adapter);
        // With no item animator, list updates appear without change animations; twelve off-screen
        // item views are kept so they can be shown again without rebinding.
        recyclerView.setItemAnimator(null);
        recyclerView.setItemViewCacheSize(12);
        // Shows the skeleton before any data is requested; showSkeleton does nothing if it is
        // already visible.
        showSkeleton();
        SearchViewModel searchViewModel = (SearchViewModel) recordsViewModel.getValue();
        // Trimmed first, so " A1 " and "A1" count as the same query; a blank query starts no
        // search at all.
        String query = StringsKt.trim(((SendRecordArgs) recordArgs.getValue()).query).toString();
        if (!StringsKt.isBlank(query)) {
            // Skips the load when the view model already holds this exact query, so setting the
            // view up again with the same arguments does not search twice. Only a new query
            // updates currentQuery and queryState and launches the two coroutines.
            if (!Intrinsics.areEqual(searchViewModel.currentQuery, query)) {
                searchViewModel.currentQuery = query;
                MutableState queryState = searchViewModel.queryState;
                queryState.getClass();
                queryState.updateState(null, query);
                ActivityStartCoroutine loadCoroutine = new ActivityStartCoroutine(searchViewModel, null, 5);
                // Both coroutines are launched in the scope taken from the view model; the second
                // one also receives the query.
                CoroutineBuildersKt.launch(ViewModelScopes.scopeOf(searchViewModel), null, loadCoroutine, 3);
                MultiTaskSuspendLambda pagesCoroutine = new MultiTaskSuspendLambda(searchViewModel, query, null, 27);
                CoroutineBuildersKt.launch(ViewModelScopes.scopeOf(searchViewModel), null, pagesCoroutine, 3);
            }
        }
    }

    @Override
    public final void observeState() {
        // Each state emitted by uiState is handed to renderState through this reference.
        FragmentStateContinuation renderCollector = new FragmentStateContinuation(this, SendRecordFragment.class, "renderState", "renderState(Lcom/talvirio/inkco/feature/photo/history/SendRecordUiState;)V", 27);
        collectFlow(((SearchViewModel) recordsViewModel.getValue()).uiState, renderCollector);
    }

    /**
     * Sends a photo of the history again: opens the photo send screen for this frame with the
     * record's picture (already on the server) as the photo.
     */
    public final void navigateToPhotoSend(SendRecordEntry record) {
        // Uses the same trim as setupViews; the trimmed query is sent as sn and also serves as the
        // deviceId when there is no device.
        String sn = StringsKt.trim(((SendRecordArgs) recordArgs.getValue()).query).toString();
        // Reads the device from the current ui state value rather than waiting for an emission; it
        // may be null, and each bundle field below has a fallback for that case.
        DeviceInfo device = ((SearchViewModel) recordsViewModel.getValue()).uiState.getValue().getDevice();
        // Falls back to a default PhotoResolution when there is no device or its photoResolution
        // is not a PhotoResolution.
        PhotoResolution resolution = device != null && device.photoResolution instanceof PhotoResolution
                ? (PhotoResolution) device.photoResolution : new PhotoResolution();
        Bundle bundle = new Bundle();
        // Example: with no device and the query " A1 ", deviceId and sn are both "A1" and
        // deviceName is empty.
        bundle.putString("deviceId", device != null ? device.id : sn);
        bundle.putString("sn", sn);
        bundle.putString("deviceName", device != null ? device.name : "");
        bundle.putInt("targetWidth", resolution.width);
        bundle.putInt("targetHeight", resolution.height);
        // The processed path is left empty; the picture is passed only as originUrl, marked with
        // the HISTORY source.
        bundle.putString("processedImagePath", "");
        bundle.putString("photoSource", "HISTORY");
        bundle.putString("originUrl", record.imageUrl);
        NavHostFragment.findNavController(this).navigate(R.id.action_sendRecordFragment_to_photoSendFragment, bundle);
    }

    /**
     * Returns at once when the skeleton is already VISIBLE (0), so repeated calls don't restart
     * the shimmer. Otherwise it cancels pending animations on both views and resets their alpha
     * and translation, which an interrupted animation could leave part way. It then makes the list
     * INVISIBLE (4), so it keeps its layout space, shows the skeleton and starts the shimmer.
     */
    public final void showSkeleton() {
        if (((SendRecordBinding) getBinding()).shimmerRecordSkeleton.getVisibility() == 0) {
            return;
        }
        ((SendRecordBinding) getBinding()).recyclerRecords.animate().cancel();
        ((SendRecordBinding) getBinding()).shimmerRecordSkeleton.animate().cancel();
        ((SendRecordBinding) getBinding()).shimmerRecordSkeleton.setAlpha(1.0f);
        ((SendRecordBinding) getBinding()).shimmerRecordSkeleton.setTranslationY(0.0f);
        ((SendRecordBinding) getBinding()).recyclerRecords.setAlpha(1.0f);
        ((SendRecordBinding) getBinding()).recyclerRecords.setTranslationY(0.0f);
        ((SendRecordBinding) getBinding()).recyclerRecords.setVisibility(4);
        ((SendRecordBinding) getBinding()).shimmerRecordSkeleton.setVisibility(0);
        ((SendRecordBinding) getBinding()).shimmerRecordSkeleton.startShimmer();
    }
}
