/*
 * Shows the album grid: a three-column RecyclerView filled from AlbumViewModel state, a shimmer
 * skeleton while the first load runs, and a separate guest layout when the album flow reports a
 * guest. setupViews wires the list, listeners and the saved-state channel, and then observeState
 * starts the flow collectors. Rendering goes through renderAlbums, which attaches the lazily built
 * adapter once through showAlbumList and then submits album lists to it. The flags viewReady,
 * showingGuest and adapterAttached are shared by these paths, and the first two gate them through
 * isViewActive. onDestroyView undoes the view-bound setup so a recreated view starts with
 * adapterAttached false.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModelLazy;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.button.MaterialButton;
import com.inkco.timepouch.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

public final class AlbumFragment extends ScreenFragment<FragmentAlbumBinding> {

    /**
     * Created on first getValue, so the view model is not looked up until getViewModel is first
     * called.
     */
    public final ViewModelLazy viewModel;
    /**
     * Resolved only in observeState, where its syncStates flow is collected.
     */
    public final ViewModelLazy guestViewModel;

    /**
     * One instance kept for the fragment's life so onDestroyView removes exactly the listener that
     * setupViews added.
     */
    public final ScrollHandler scrollListener;

    /**
     * The adapter outlives each view: onDestroyView detaches it from the RecyclerView and
     * showAlbumList sets it on the next one.
     */
    public final LazyValue albumAdapter;
    public final LazyValue popupHolder;

    /**
     * Rebuilt with three columns on each setupViews call.
     */
    public GridLayoutManager gridLayoutManager;

    /**
     * Set once guest visibility is decided, or at once in observeState when the layout has no
     * guest section; isViewActive stays false until then.
     */
    public boolean viewReady;
    /**
     * True while the guest layout is shown; it makes isViewActive false, so list rendering is
     * skipped.
     */
    public boolean showingGuest;
    /**
     * Whether the adapter is set on the current RecyclerView; reset in onDestroyView so the next
     * view gets it again.
     */
    public boolean adapterAttached;
    /**
     * Posted with an 800 ms delay by scheduleEmptyState in the old design, and removed before each
     * post and in onDestroyView, so at most one is pending.
     */
    public final AlbumFragmentRunnable delayedShowRunnable;
    /**
     * The list last submitted to the adapter, compared by reference in renderAlbums to skip
     * resubmitting the same instance.
     */
    public List lastAlbums;
    /**
     * Preferred over the view model's current state by refreshAlbums and showAlbumList; set in
     * setupViews when the new design starts in non-guest mode.
     */
    public AlbumUiState lastState;

    public AlbumFragment() {
        KClass viewModelClass = Reflection.getOrCreateKotlinClass(AlbumViewModel.class);
        // Producers 0 to 2 serve AlbumViewModel and 3 to 5 serve AlbumSharedViewModel. The delegate
        // takes them as store, factory, extras, which is not the order they are built in here.
        AlbumFragmentProducer storeProducer = new AlbumFragmentProducer(this, 0);
        AlbumFragmentProducer extrasProducer = new AlbumFragmentProducer(this, 1);
        AlbumFragmentProducer factoryProducer = new AlbumFragmentProducer(this, 2);
        this.viewModel = new ViewModelLazy(viewModelClass, storeProducer, factoryProducer, extrasProducer);

        KClass guestViewModelClass = Reflection.getOrCreateKotlinClass(AlbumSharedViewModel.class);
        AlbumFragmentProducer guestStoreProducer = new AlbumFragmentProducer(this, 3);
        AlbumFragmentProducer guestExtrasProducer = new AlbumFragmentProducer(this, 4);
        AlbumFragmentProducer guestFactoryProducer = new AlbumFragmentProducer(this, 5);
        this.guestViewModel = new ViewModelLazy(guestViewModelClass, guestStoreProducer, guestFactoryProducer, guestExtrasProducer);

        this.delayedShowRunnable = new AlbumFragmentRunnable(this, 0);

        // The adapter and popup holder are built on first getValue. onDestroyView calls getValue on the
        // popup holder, so it creates one even if no popup was ever shown.
        FragmentLambda adapterFactory = new FragmentLambda(1, this);
        this.albumAdapter = new LazyValueHolder(adapterFactory);

        IndexedFactory popupFactory = new IndexedFactory(2);
        this.popupHolder = new LazyValueHolder(popupFactory);

        this.scrollListener = new ScrollHandler(1, this);
    }

    public final AlbumViewModel getViewModel() {
        return (AlbumViewModel) this.viewModel.getValue();
    }

    @Override
    public final ViewBinding inflateBinding(LayoutInflater inflater, ViewGroup container) {
        // With attachToRoot false the layout's own root view is returned, and it becomes the
        // binding root.
        View view = inflater.inflate(R.layout.fragment_album, container, false);
        // id is advanced before each lookup, so when a lookup fails it names the missing view; a
        // layout without layoutGuestAlbum, for example, reaches the failure with id set to
        // layoutGuestAlbum. Only four of the eight checked views are kept in the binding, and the
        // rest need only be present.
        int id = R.id.buttonGuestAlbumLogin;
        if ((MaterialButton) ViewBindings.findChildViewById(view, R.id.buttonGuestAlbumLogin) != null) {
            id = R.id.imageGuestAlbumEmpty;
            if ((ImageView) ViewBindings.findChildViewById(view, R.id.imageGuestAlbumEmpty) != null) {
                id = R.id.layoutGuestAlbum;
                if ((ConstraintLayout) ViewBindings.findChildViewById(view, R.id.layoutGuestAlbum) != null) {
                    id = R.id.recyclerAlbums;
                    RecyclerView recyclerAlbums = (RecyclerView) ViewBindings.findChildViewById(view, R.id.recyclerAlbums);
                    if (recyclerAlbums != null) {
                        id = R.id.shimmerAlbumSkeleton;
                        ShimmerFrameLayout shimmerAlbumSkeleton = (ShimmerFrameLayout) ViewBindings.findChildViewById(view,
                                R.id.shimmerAlbumSkeleton);
                        if (shimmerAlbumSkeleton != null) {
                            id = R.id.textAddAlbum;
                            ImageView textAddAlbum = (ImageView) ViewBindings.findChildViewById(view, R.id.textAddAlbum);
                            if (textAddAlbum != null) {
                                id = R.id.textAlbumSummary;
                                TextView textAlbumSummary = (TextView) ViewBindings.findChildViewById(view, R.id.textAlbumSummary);
                                if (textAlbumSummary != null) {
                                    id = R.id.textAlbumTitle;
                                    if ((TextView) ViewBindings.findChildViewById(view, R.id.textAlbumTitle) != null) {
                                        return new FragmentAlbumBinding((ConstraintLayout) view, recyclerAlbums,
                                                shimmerAlbumSkeleton, textAddAlbum, textAlbumSummary);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reports the missing view by the resource name held in id.
        Failures.nullPointer("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        return null;
    }

    @Override
    public final void setupViews() {
        this.gridLayoutManager = new GridLayoutManager(requireContext(), 3);
        RecyclerView recyclerAlbums = ((FragmentAlbumBinding) getBinding()).recyclerAlbums;
        recyclerAlbums.setLayoutManager(this.gridLayoutManager);
        // With no item animator, list updates appear without change animations.
        recyclerAlbums.setItemAnimator(null);
        // Declares that adapter changes do not alter the RecyclerView's own size.
        recyclerAlbums.setHasFixedSize(true);
        recyclerAlbums.addOnScrollListener(this.scrollListener);
        // With the new design, visibility is applied at once from the current albumFlow value. A
        // null value leaves the choice to the albumFlow observer set up in observeState.
        if (getResources().getBoolean(R.bool.album_use_new_design)) {
            Boolean isGuest = (Boolean) getViewModel().getAlbumFlow().getValue();

            if (isGuest != null) {
                boolean isGuest2 = isGuest;
                View guestLayoutNew = ((FragmentAlbumBinding) getBinding()).root.findViewById(R.id.layoutGuestAlbum);
                if (guestLayoutNew != null) {
                    setGuestLayoutVisible(guestLayoutNew, isGuest2);
                    // Only the non-guest case captures the current state and attaches the adapter;
                    // in guest mode isViewActive would stop both anyway.
                    if (!isGuest2) {
                        this.lastState = (AlbumUiState) getViewModel().getState().getValue();
                        showAlbumList();
                    }
                }
            }
        }
        ((FragmentAlbumBinding) getBinding()).root.post(new AlbumFragmentRunnable(this, 2));
        ((FragmentAlbumBinding) getBinding()).textAddAlbum.setOnClickListener(new MainClickHandler(this, 1));

        // Looked up by id rather than taken from the binding, so the listener is set only when the
        // button is found.
        View view = ((FragmentAlbumBinding) getBinding()).root.findViewById(R.id.buttonGuestAlbumLogin);
        if (view != null) {
            view.setOnClickListener(new MainClickHandler(this, 0));
        }

        // The album pages post their changes on the main page's entry, the current one while this
        // tab shows; the listener is only registered when that entry exists.
        NavBackStackEntry entry = NavHostFragment.findNavController(this).getCurrentBackStackEntry();
        if (entry != null) {
            SavedStateHandle bus = entry.getSavedStateHandle();
            if (bus != null) {
                MutableLiveData channel = bus.getLiveData("album_data_changed");
                // Observed with the view's lifecycle, so the observer is dropped when the view is
                // destroyed and the next setupViews adds a new one.
                LifecycleOwner owner = getViewLifecycleOwner();
                AlbumChangeHandler helper = new AlbumChangeHandler(bus, this);

                channel.observe(owner, new AlbumChangeObserver(helper, 0));
            }
        }
    }

    @Override
    public final void observeState() {
        // Adapts each value of the state flow into a call to renderState.
        FragmentStateContinuation collector = new FragmentStateContinuation(this, AlbumFragment.class, "renderState",
                "renderState(Lcom/talvirio/inkco/feature/album/AlbumUiState;)V", 4);

        collectFlow(getViewModel().getState(), collector);
        collectFlow(getViewModel().getEventFlow(), new AlbumEffectCollector(this));

        View guestLayout = ((FragmentAlbumBinding) getBinding()).root.findViewById(R.id.layoutGuestAlbum);
        // Without a guest section there is no guest decision to wait for, so the view is marked
        // ready and a refresh is requested directly; otherwise viewReady is left to
        // setGuestLayoutVisible.
        if (guestLayout == null) {
            this.viewReady = true;
            getViewModel().refresh();
        } else {
            collectFlow(getViewModel().getAlbumFlow(), new debouncedObserver(this, guestLayout, null, 0));
        }

        collectFlow(((AlbumSharedViewModel) this.guestViewModel.getValue()).syncStates, new SuspendGroupCollector(this, null, 1));
    }

    /**
     * Records guest mode and marks the view ready. In guest mode the list is hidden and the
     * skeleton is stopped and hidden here, because isViewActive now blocks every render call that
     * would clear it. Leaving guest mode shows the list and leaves the skeleton as it was.
     */
    public final void setGuestLayoutVisible(View guestLayout, boolean isGuest) {
        this.showingGuest = isGuest;
        this.viewReady = true;
        guestLayout.setVisibility(isGuest ? View.VISIBLE : View.GONE);
        ((FragmentAlbumBinding) getBinding()).textAddAlbum.setVisibility(View.VISIBLE);
        ((FragmentAlbumBinding) getBinding()).recyclerAlbums.setVisibility(isGuest ? View.GONE : View.VISIBLE);
        if (isGuest) {
            ((FragmentAlbumBinding) getBinding()).shimmerAlbumSkeleton.stopShimmer();
            ((FragmentAlbumBinding) getBinding()).shimmerAlbumSkeleton.setVisibility(View.GONE);
        }
    }

    @Override
    public final void onHiddenChanged(boolean hidden) {
        // Becoming visible redraws from the cached state, since updates were skipped while
        // isHidden made isViewActive false.
        if (!hidden) {
            refreshAlbums();
        }
    }

    /**
     * Pending delayed show, scroll listener and adapter are all detached from this view's
     * RecyclerView before the superclass handles the view.
     */
    @Override
    public final void onDestroyView() {
        ((FragmentAlbumBinding) getBinding()).recyclerAlbums.removeCallbacks(this.delayedShowRunnable);
        ((FragmentAlbumBinding) getBinding()).recyclerAlbums.removeOnScrollListener(this.scrollListener);
        ((FragmentAlbumBinding) getBinding()).recyclerAlbums.setAdapter(null);
        ((FragmentAlbumBinding) getBinding()).shimmerAlbumSkeleton.stopShimmer();
        this.adapterAttached = false;
        PopupWindowHolder popupHolder = (PopupWindowHolder) this.popupHolder.getValue();

        // Dismiss and nullify directly if popupWindow exists
        PopupWindow popup = popupHolder.popupWindow;
        if (popup != null) {
            popup.dismiss();
        }
        // Cleared even when no popup existed, so the next view starts with no window.
        popupHolder.popupWindow = null;

        super.onDestroyView();
    }

    /**
     * Gated by isViewActive, so the summary text changes only when the list may render; uses the
     * cached state, or the view model's current state when none is cached.
     */
    public final void refreshAlbums() {
        if (!isViewActive()) {
            return;
        }
        AlbumUiState uiState = this.lastState;
        if (uiState == null) {
            uiState = (AlbumUiState) getViewModel().getState().getValue();
        }

        updateAlbumCount(uiState);
        renderAlbums(uiState);
    }

    /**
     * Chooses between skeleton and list. isLoading true with no albums shows the skeleton over an
     * INVISIBLE list; isLoading true with five albums, or false with none, takes the list path.
     */
    public final void renderAlbums(AlbumUiState uiState) {
        if (!isViewActive()) {
            return;
        }

        boolean isLoading = uiState.isLoading;
        List albums = uiState.albums;

        // Loading with no albums yet shows the skeleton; otherwise the list is shown.
        boolean shouldShowEmpty = isLoading && albums.isEmpty();
        if (!shouldShowEmpty) {
            // A visible skeleton routes the first attach through scheduleEmptyState; otherwise the
            // adapter is attached now. This call then returns, and the list is submitted by the
            // renderAlbums call that showAlbumList makes after attaching.
            if (!this.adapterAttached) {
                boolean isShimmerFresh = ((FragmentAlbumBinding) getBinding()).shimmerAlbumSkeleton.getVisibility() == View.VISIBLE;

                if (isShimmerFresh) {
                    scheduleEmptyState();
                } else {
                    showAlbumList();
                }
                return;
            }

            // The same instance as last time only needs to be made visible; a new list with equal
            // contents still goes to submitList.
            if (this.lastAlbums == albums) {
                showRecycler();
                return;
            }
            this.lastAlbums = albums;
            AlbumListAdapter adapter = (AlbumListAdapter) this.albumAdapter.getValue();
            adapter.submitList(albums, new AlbumFragmentRunnable(this, 1));
        } else {
            if (isViewActive()) {
                ((FragmentAlbumBinding) getBinding()).recyclerAlbums.setVisibility(View.INVISIBLE);
                ((FragmentAlbumBinding) getBinding()).shimmerAlbumSkeleton.setVisibility(View.VISIBLE);
                ((FragmentAlbumBinding) getBinding()).shimmerAlbumSkeleton.startShimmer();
            }
            // The attach is still scheduled while the skeleton shows, so the adapter is in place
            // when albums arrive.
            if (!this.adapterAttached) {
                scheduleEmptyState();
            }
        }
    }

    public final boolean isViewActive() {
        // viewReady must be set and guest mode must be off, in addition to isAdded(), a view and
        // !isHidden().
        return isAdded() && getView() != null && !isHidden() && this.viewReady && !this.showingGuest;
    }

    /**
     * removeCallbacks first, so repeated calls restart the 800 ms wait instead of stacking
     * runnables; the new design attaches at once.
     */
    public final void scheduleEmptyState() {
        ((FragmentAlbumBinding) getBinding()).recyclerAlbums.removeCallbacks(this.delayedShowRunnable);
        if (getResources().getBoolean(R.bool.album_use_new_design)) {
            showAlbumList();
        } else {
            ((FragmentAlbumBinding) getBinding()).recyclerAlbums.postDelayed(this.delayedShowRunnable, 800L);
        }
    }

    /**
     * adapterAttached is set before renderAlbums runs again, so that call takes the attached path
     * and does not come back here.
     */
    public final void showAlbumList() {
        if (!isViewActive() || this.adapterAttached) {
            return;
        }
        ((FragmentAlbumBinding) getBinding()).recyclerAlbums.setAdapter((AlbumListAdapter) this.albumAdapter.getValue());
        this.adapterAttached = true;
        // Re-evaluate the current state now that the adapter is attached.
        AlbumUiState state = this.lastState;
        renderAlbums(state == null ? (AlbumUiState) getViewModel().getState().getValue() : state);
    }

    public final void showRecycler() {
        if (!isViewActive()) {
            return;
        }
        ((FragmentAlbumBinding) getBinding()).shimmerAlbumSkeleton.stopShimmer();
        ((FragmentAlbumBinding) getBinding()).shimmerAlbumSkeleton.setVisibility(View.GONE);
        ((FragmentAlbumBinding) getBinding()).recyclerAlbums.setVisibility(View.VISIBLE);
    }

    /**
     * Sets the summary from the album count and the sum of photoCount over all albums: albums with
     * 2, 0 and 5 photos give 3 and 7, and an empty list gives 0 and 0. It does not check
     * isViewActive itself.
     */
    public final void updateAlbumCount(AlbumUiState uiState) {
        TextView summary = ((FragmentAlbumBinding) getBinding()).textAlbumSummary;
        Integer albumCount = uiState.albums.size();
        Iterator iterator = uiState.albums.iterator();
        int totalPhotos = 0;
        while (iterator.hasNext()) {
            Object element = iterator.next();
            totalPhotos += ((AlbumUiModel) element).photoCount;
        }

        summary.setText(getString(R.string.photo_album_count, albumCount, Integer.valueOf(totalPhotos)));
    }
}
