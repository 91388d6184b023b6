/*
 * Builds a screen with a title, a three-column album grid, a toolbar and a create-album button,
 * and wires it to an AlbumViewModel and to navigation arguments read as AlbumDestinationState. The
 * view model, the arguments and the list adapter are all lazy holders, so each is resolved only on
 * first access. The arguments' operationType picks the title text during setupViews. observeState
 * then routes the view model's state flow to renderState and its event flow to handleEffect. When
 * the view is destroyed, an open child loading dialog is dismissed.
 */
package com.talvirio.inkco.feature.album.destination;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.view.ViewCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelLazy;
import androidx.navigation.NavArgsLazy;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.inkco.timepouch.R;
import com.talvirio.inkco.feature.album.model.AlbumOperationType;

import java.util.WeakHashMap;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import unnamed.AlbumDestinationState;
import unnamed.AlbumListAdapter;
import unnamed.AlbumDestinationBinding;
import unnamed.AlbumViewModel;
import unnamed.ArgumentsProducer;
import unnamed.ScreenFragment;
import unnamed.ChannelFactory;
import unnamed.DismissibleDialog;
import unnamed.ExceptionThrower;
import unnamed.FragmentCallbackDispatcher;
import unnamed.FragmentStateContinuation;
import unnamed.LazyProducer;
import unnamed.LazyValueHolder;
import unnamed.LoadingDialogFragment2;
import unnamed.ScrollHandler;
import unnamed.kz2;
import unnamed.ViewBinding;
import unnamed.ViewBindings;
import unnamed.ViewClickHandler;
import unnamed.ViewModelProducer;

/**
 * 相册选择目标页，用于选择移动/复制的目标相册。
 *
 * 使用 {@link AlbumDestinationState} 中的 operationType 决定页面标题。
 */
public final class AlbumDestinationFragment extends ScreenFragment<AlbumDestinationBinding> {

    /**
     * Resolves AlbumViewModel on first getValue; getUiState is the only reader shown.
     */
    public final ViewModelLazy stateViewModel;
    /**
     * Despite its name, this holds the navigation arguments parsed as AlbumDestinationState, not a
     * view model; setupViews reads operationType from it.
     */
    public final NavArgsLazy albumViewModel;
    
    /**
     * Produces the AlbumListAdapter on its first getValue, which happens in setupViews when the
     * grid is set up.
     */
    public final LazyValueHolder albumAdapter;

    /**
     * Only lazy holders are created here, so neither the ViewModel store nor the arguments are
     * touched until the fragment first reads them.
     */
    public AlbumDestinationFragment() {
        KClass viewModelClass = Reflection.getOrCreateKotlinClass(AlbumViewModel.class);
        ViewModelProducer storeProducer = new ViewModelProducer(this, 0);
        ViewModelProducer extrasProducer = new ViewModelProducer(this, 1);
        ViewModelProducer factoryProducer = new ViewModelProducer(this, 2);

        // ViewModelLazy takes store, factory and extras in that order, so the producer with index
        // 2 goes before the one with index 1; swapping them would mismatch the roles.
        this.stateViewModel = new ViewModelLazy(viewModelClass, storeProducer, factoryProducer, extrasProducer);
        KClass destinationStateClass = Reflection.getOrCreateKotlinClass(AlbumDestinationState.class);
        ArgumentsProducer argsProducer = new ArgumentsProducer(this, 0);

        this.albumViewModel = new NavArgsLazy(destinationStateClass, argsProducer);

        LazyProducer adapterProducer = new LazyProducer(0, this);
        this.albumAdapter = new LazyValueHolder(adapterProducer);
    }

    @Override
    public final void onDestroyView() {
        FragmentManager fragmentManager = this.getChildFragmentManager();
        // Only a child of type LoadingDialogFragment2 under this tag is dismissed; a missing tag
        // or any other fragment type leaves the dialog variable null and nothing is done.
        Fragment loadingDialog = fragmentManager.findFragmentByTag("LoadingDialog");
        DismissibleDialog dismissibleDialog;
        if (loadingDialog instanceof LoadingDialogFragment2) {
            dismissibleDialog = (LoadingDialogFragment2) loadingDialog;
        } else {
            dismissibleDialog = null;
        }

        if (dismissibleDialog != null) {
            dismissibleDialog.dismiss();
        }
        
        // The dialog is dismissed before the superclass tears down the view.
        super.onDestroyView();
    }

    @Override
    public final ViewBinding inflateBinding(LayoutInflater layoutInflater, ViewGroup container) {
        // The view is inflated without attaching it to the container; attaching is left to the
        // fragment machinery.
        View view = layoutInflater.inflate(R.layout.fragment_album_destination, container, false);
        int id;
        // Views are looked up in the order create button, recycler, title, toolbar, and id is
        // reassigned before each lookup. The failure message therefore names the first id that was
        // not found.
        View findChildViewById = ViewBindings.findChildViewById(view, id = R.id.buttonCreateAlbum);
        if (findChildViewById != null) {
            ImageView buttonCreateAlbum = (ImageView) findChildViewById;
            View findChildViewById2 = ViewBindings.findChildViewById(view, id = R.id.recyclerAlbums);
            if (findChildViewById2 != null) {
                RecyclerView recyclerAlbums = (RecyclerView) findChildViewById2;
                // The inflated root itself serves as the ConstraintLayout and is passed twice to
                // the binding constructor.
                ConstraintLayout root = (ConstraintLayout) view;

                View findChildViewById3 = ViewBindings.findChildViewById(view, id = R.id.textTitle);
                if (findChildViewById3 != null) {
                    TextView textTitle = (TextView) findChildViewById3;
                    View findChildViewById4 = ViewBindings.findChildViewById(view, id = R.id.toolbar);
                    if (findChildViewById4 != null) {
                        return new AlbumDestinationBinding(root, buttonCreateAlbum, recyclerAlbums, root, textTitle, (Toolbar) findChildViewById4);
                    }
                }
            }
        }

        // Reached only when one of the four lookups returns null.
        ChannelFactory.fail("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        return null;
    }

    @Override
    public final void setupViews() {
        TextView textTitle = this.getBinding().textTitle;
        AlbumOperationType operationType = ((AlbumDestinationState) this.albumViewModel.getValue()).operationType;
        String titleText;
        // MOVE uses photo_move_to and COPY uses photo_copy_to. Any other value calls
        // throwUnexpectedCase and returns, so the listeners, adapter and insets below are not set
        // up.
        switch (operationType) {
            case MOVE:
                titleText = this.getString(R.string.photo_move_to);
                break;
            case COPY:
                titleText = this.getString(R.string.photo_copy_to);
                break;
            default:
                ExceptionThrower.throwUnexpectedCase();
                return;
        }

        textTitle.setText(titleText);
        
        ConstraintLayout rootView = this.getBinding().root;
        FragmentCallbackDispatcher fragmentInsetsListener = new FragmentCallbackDispatcher(0, this);
        WeakHashMap tags = kz2.a;
        ViewCompat.setOnApplyWindowInsetsListener(rootView, fragmentInsetsListener);
        
        // Requesting insets right after registering the listener makes it run for the current
        // window insets, not only on later changes.
        this.getBinding().root.requestApplyInsets();
        
        RecyclerView recyclerView = this.getBinding().recyclerAlbums;
        // Three columns, so for example seven albums lay out as rows of 3, 3 and 1.
        recyclerView.setLayoutManager(new GridLayoutManager(this.requireContext(), 3));
        recyclerView.setAdapter((AlbumListAdapter) this.albumAdapter.getValue());
        
        // A null item animator turns off the default add, remove and change animations.
        recyclerView.setItemAnimator(null);
        recyclerView.addOnScrollListener(new ScrollHandler(0, this));
        
        // The index given to ViewClickHandler picks the action: 0 for toolbar navigation and 1 for
        // the create-album button.
        this.getBinding().toolbar.setNavigationOnClickListener(new ViewClickHandler(this, 0));

        this.getBinding().buttonCreateAlbum.setOnClickListener(new ViewClickHandler(this, 1));
    }

    @Override
    public final void observeState() {
        AlbumViewModel uiState = this.getUiState();
        // Each continuation names the method it forwards to, and its trailing index tells the two
        // apart: 0 handles state and 1 handles events.
        this.collectFlow(uiState.getState(), new FragmentStateContinuation(this, AlbumDestinationFragment.class, "renderState", "renderState(Lcom/talvirio/inkco/feature/album/AlbumUiState;)V", 0));
        AlbumViewModel uiState2 = this.getUiState();
        this.collectFlow(uiState2.getEventFlow(), new FragmentStateContinuation(this, AlbumDestinationFragment.class, "handleEffect", "handleEffect(Lcom/talvirio/inkco/feature/album/AlbumEffect;)V", 1));
    }

    /**
     * The first call creates or fetches the view model through the lazy holder, and later calls
     * return the same instance.
     */
    public final AlbumViewModel getUiState() {
        return (AlbumViewModel) this.stateViewModel.getValue();
    }
}
