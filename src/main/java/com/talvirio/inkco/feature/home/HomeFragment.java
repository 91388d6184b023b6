/*
 * Shows the home screen, which switches between a device view and an empty-state view. Setup wires
 * the listeners of both views and posts `delayedShowTask` on the root after 350 ms;
 * `onDestroyView` removes that same task. `SuggestionViewModel` is refreshed on resume while
 * visible and whenever the fragment becomes unhidden. `observeState` collects its `uiState` and
 * `effects`, and also watches the "home_needs_refresh" entry in the saved state of the
 * `mainFragment` back stack entry. `openDeviceDetail` copies a device model's fields into a
 * `HomeDeviceDetailDestination` and navigates to it.
 */
package com.talvirio.inkco.feature.home;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModelLazy;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.talvirio.inkco.component.HomeDeviceView;
import com.talvirio.inkco.component.HomeEmptyView;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import unnamed.AlbumChangeObserver;
import unnamed.ContinuationLambda;
import unnamed.DeviceExtra;
import unnamed.DispatchTask;
import unnamed.Failures;
import unnamed.FragmentDefaultsLambda;
import unnamed.FragmentStateContinuation;
import unnamed.HomeBinding;
import unnamed.HomeDeviceDetailDestination;
import unnamed.HomeDeviceUiModel;
import unnamed.HomeFragmentAction;
import unnamed.HomeFragmentLambda;
import unnamed.LazyProducer;
import unnamed.LazyViewModelFactory;
import unnamed.MultiplexAction;
import unnamed.ProducerLambda;
import unnamed.StateHolder;
import unnamed.SuggestionViewModel;
import unnamed.ViewBindingFragment;
import unnamed.ViewBinding;
import unnamed.ViewBindings;
import unnamed.m91;
import unnamed.oy;
import unnamed.r91;

/**
 * 首页，展示设备视图或空状态视图。
 */
public final class HomeFragment extends ViewBindingFragment<HomeBinding> {
    /**
     * This is resolved lazily from the owner chain built in the constructor; `getViewModel` reads
     * it.
     */
    public final ViewModelLazy viewModel;
    /**
     * This lazy `StateHolder` uses producers bound directly to this fragment, not the shared owner
     * used by `viewModel`.
     */
    public final ViewModelLazy sharedViewModel;
    public final DispatchTask delayedShowTask;

    public HomeFragment() {
        HomeFragmentLambda ownerProducer = new HomeFragmentLambda(this, 3);
        ProducerLambda storeOwnerProducer = new ProducerLambda(28, ownerProducer);
        // 三个生产者共用同一个延迟获取的 owner。
        m91 owner = oy.q(r91.NONE, storeOwnerProducer);
        KClass viewModelClass = Reflection.getOrCreateKotlinClass(SuggestionViewModel.class);
        LazyViewModelFactory storeProducer = new LazyViewModelFactory(owner, 28);
        LazyViewModelFactory extrasProducer = new LazyViewModelFactory(owner, 29);
        FragmentDefaultsLambda factoryProducer = new FragmentDefaultsLambda(this, owner, 14);
        viewModel = new ViewModelLazy(viewModelClass, storeProducer, factoryProducer, extrasProducer);
        KClass sharedViewModelClass = Reflection.getOrCreateKotlinClass(StateHolder.class);
        HomeFragmentLambda sharedStoreProducer = new HomeFragmentLambda(this, 0);
        HomeFragmentLambda sharedExtrasProducer = new HomeFragmentLambda(this, 1);
        HomeFragmentLambda sharedFactoryProducer = new HomeFragmentLambda(this, 2);
        // `sharedFactoryProducer`, built with selector 2, fills the factory slot, and
        // `sharedExtrasProducer` goes last, matching `ViewModelLazy`'s store, factory, extras
        // order.
        sharedViewModel = new ViewModelLazy(sharedViewModelClass, sharedStoreProducer, sharedFactoryProducer,
                sharedExtrasProducer);
        // One instance is kept so onDestroyView can remove exactly the runnable that bindViews posted. A new
        // instance would not match.
        delayedShowTask = new DispatchTask(10, this);
    }

    /**
     * 返回当前 ViewModel。
     */
    public final SuggestionViewModel getViewModel() {
        return (SuggestionViewModel) this.viewModel.getValue();
    }

    /**
     * 导航打开设备详情页。
     */
    public final void openDeviceDetail(HomeDeviceUiModel device, DeviceExtra extra) {
        // All values are read from `device` and `extra` before navigating. Only `unitMac` and
        // `unitName` may be missing; they default to empty strings.
        NavController navController = NavHostFragment.findNavController(this);
        String deviceId = device.deviceId;
        String mac = device.id;
        String name = device.deviceName;
        int maxImageWidth = device.targetWidth;
        int maxImageHeight = device.targetHeight;
        String supportedFormat = device.imageFormat;
        String plmFormat = device.outputFormat;
        String transferMode = device.protocol;
        String unitMac;
        if (extra != null) {
            unitMac = extra.unitMac;
        } else {
            unitMac = null;
        }
        // A null `extra` and a null field inside `extra` both end as "". For example, `extra ==
        // null` gives `unitMac` = "" and `unitName` = "".
        if (unitMac == null) {
            unitMac = "";
        }
        String unitName;
        if (extra != null) {
            unitName = extra.unitName;
        } else {
            unitName = null;
        }
        if (unitName == null) {
            unitName = "";
        }
        // Each `getClass` call throws a `NullPointerException` if that device string is null, so
        // `navigate` never receives a null for these six. The two unit values are already
        // defaulted and are not checked.
        deviceId.getClass();
        mac.getClass();
        name.getClass();
        supportedFormat.getClass();
        plmFormat.getClass();
        transferMode.getClass();
        // The destination takes width and height first, then the eight strings in the order they
        // were read above.
        navController.navigate(new HomeDeviceDetailDestination(maxImageWidth, maxImageHeight, deviceId, mac, name, supportedFormat, plmFormat, transferMode, unitMac, unitName));
    }

    @Override
    public final ViewBinding inflateBinding(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        View view = layoutInflater.inflate(com.inkco.timepouch.R.layout.fragment_home, viewGroup, false);
        // As in other bindings, `id` tracks the current lookup so that a failure names the missing
        // view.
        int id = com.inkco.timepouch.R.id.homeDeviceView;
        HomeDeviceView homeDeviceView = (HomeDeviceView) ViewBindings.findChildViewById(view, com.inkco.timepouch.R.id.homeDeviceView);
        if (homeDeviceView != null) {
            id = com.inkco.timepouch.R.id.homeEmptyView;
            HomeEmptyView homeEmptyView = (HomeEmptyView) ViewBindings.findChildViewById(view, com.inkco.timepouch.R.id.homeEmptyView);
            if (homeEmptyView != null) {
                return new HomeBinding((ConstraintLayout) view, homeDeviceView, homeEmptyView);
            }
        }
        Failures.nullPointer("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        return null;
    }

    @Override
    public final void setupViews() {
        // `binding.first` is cast to `HomeDeviceView` and `binding.second` to `HomeEmptyView`,
        // matching the argument order given to `HomeBinding` in `inflateBinding`.
        HomeBinding binding = (HomeBinding) getBinding();
        ((HomeEmptyView) binding.second).setOnPrimaryActionClickListener( // 空状态主按钮点击。
                new LazyProducer(10, this)
        );

        ((HomeDeviceView) binding.first).setOnDeviceSelectedListener( // 设备切换回调。
                new HomeFragmentAction(this, 0)
        );
        ((HomeDeviceView) binding.first).setOnChangePhotoClickListener( // 换图按钮点击。
                new HomeFragmentAction(this, 1)
        );
        ((HomeDeviceView) binding.first).setOnPhotoClickListener( // 图片点击。
                new ContinuationLambda(3, this)
        );
        ((HomeDeviceView) binding.first).setOnMainPhotoClickListener( // 设备主图点击。
                new HomeFragmentAction(this, 2)
        );
        // Posted on root with delayedShowTask, so onDestroyView can remove the same runnable from the same
        // view.
        binding.root.postDelayed( // 延迟 350 毫秒执行首页任务。
                this.delayedShowTask,
                350L
        );
    }

    /**
     * 收集首页状态并处理共享数据刷新事件。
     */
    @Override
    public final void observeState() {
        collectFlow(
                getViewModel().uiState,
                new FragmentStateContinuation(
                        this,
                        HomeFragment.class,
                        "renderState",
                        "renderState(Lcom/talvirio/inkco/feature/home/HomeUiState;)V",
                        19
                )
        );
        collectFlow(
                getViewModel().effects,
                new FragmentStateContinuation(
                        this,
                        HomeFragment.class,
                        "handleEffect",
                        "handleEffect(Lcom/talvirio/inkco/feature/home/HomeEffect;)V",
                        20
                )
        );
        // `NavController.getBackStackEntry` throws `IllegalArgumentException` when no
        // `mainFragment` entry is on the back stack, so this needs that entry to exist.
        SavedStateHandle value = NavHostFragment.findNavController(this).getBackStackEntry(com.inkco.timepouch.R.id.mainFragment).getSavedStateHandle();
        // `getLiveData` returns the live data for this key on the shared handle, so a value set
        // under "home_needs_refresh" on that handle reaches the observer below.
        MutableLiveData refreshEvent = value.getLiveData("home_needs_refresh");
        LifecycleOwner owner = HomeFragment.this.getViewLifecycleOwner();
        // The observer is registered against the view lifecycle owner.
        refreshEvent.observe(
                owner,
                new AlbumChangeObserver(
                        new MultiplexAction(4, value, this),
                        2
                )
        );
    }

    @Override
    public final void onHiddenChanged(boolean hidden) {
        // Only the transition to visible triggers a refresh. Together with the check in
        // `onResume`, a hidden tab that resumes does nothing and is refreshed once it is shown.
        if (!hidden) {
            getViewModel().refresh();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // The refresh is skipped while the tab is hidden.
        if (!isHidden()) {
            getViewModel().refresh();
        }
    }

    @Override
    public final void onDestroyView() {
        ((HomeBinding) getBinding()).root.removeCallbacks(this.delayedShowTask);
        // The delayed task is removed before super.onDestroyView(). It is removed even when 350 ms have not
        // yet passed.
        super.onDestroyView();
    }
}
