package com.talvirio.inkco.feature.device.wifi;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.inkco.timepouch.R;

import java.util.Set;

import unnamed.BaseSelectFragment;
import unnamed.FragmentCallbackDispatcher;
import unnamed.ClassRefs;
import unnamed.WifiConnectionLostState;
import unnamed.FragmentStateContinuation;
import unnamed.WifiSelectBinding;
import unnamed.ViewModelFactory;
import unnamed.EventChannel2;
import unnamed.ResultLauncher;
import unnamed.StringHelpers;
import unnamed.ValueHolder;
import unnamed.ArgsHolder;
import unnamed.ViewModelProviderFactory;
import unnamed.WifiSelectActions;
import unnamed.LazyViewModelFactory;
import unnamed.BackPressedCallback;
import unnamed.LazyValueHolder;
import unnamed.LazyFactory;
import unnamed.ResultContractFactory;
import unnamed.FragmentDefaultsLambda;
import unnamed.DeviceWifiSelectFragmentArgs;
import unnamed.DeepLinkBuilder;
import unnamed.LazyMode;
import unnamed.ReadyInfo;
import unnamed.ScanState;
import unnamed.EmptySets;
import unnamed.WifiListAdapter;
import unnamed.ViewLookup;
import unnamed.ChannelFactory;
import unnamed.ReadyStateHolder;
import unnamed.WifiSelectViewModel;
import unnamed.LayoutBinding;
import unnamed.WifiScanner;
import unnamed.ValueFlow;
import unnamed.WifiClickListener;

/**
 * Lists Wi-Fi networks for the device at deviceAddress. They are seeded from the ready connection
 * to that device, and a missing or different connection is reported as lost.
 */
public final class DeviceWifiSelectFragment extends BaseSelectFragment<WifiSelectBinding> {

    public final DeepLinkBuilder viewModel;
    public final ArgsHolder argsViewModel;
    /**
     * The adapter is created lazily, on first use in initViews.
     */
    public final LazyValueHolder networkAdapter;
    public final ResultLauncher resultLauncher;

    public DeviceWifiSelectFragment() {
        // The view model is created lazily and scoped to this fragment.
        ViewModelProviderFactory fragmentDefaultsLambda = new ViewModelProviderFactory(24, this);
        ViewModelProviderFactory ownerProducer = new ViewModelProviderFactory(25, fragmentDefaultsLambda);
        ValueHolder defaultViewModelProviderFactory = LazyFactory.create(LazyMode.NONE, ownerProducer);
        this.viewModel = new DeepLinkBuilder(ClassRefs.of(WifiSelectViewModel.class), new LazyViewModelFactory(defaultViewModelProviderFactory, 26), new FragmentDefaultsLambda(this, defaultViewModelProviderFactory, 13), new LazyViewModelFactory(defaultViewModelProviderFactory, 27));
        this.argsViewModel = new ArgsHolder(ClassRefs.of(DeviceWifiSelectFragmentArgs.class), new ViewModelFactory(this, 9));
        this.networkAdapter = new LazyValueHolder(new WifiSelectActions(this, 0));
        this.resultLauncher = N(new FragmentCallbackDispatcher(6, this),
                new ResultContractFactory(4));
    }

    @Override
    public final LayoutBinding inflateBinding(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // A null inflater throws NullPointerException here, before any inflation.
        layoutInflater.getClass();
        View viewInflate = layoutInflater.inflate(R.layout.fragment_device_wifi_select, viewGroup, false);
        // Before each lookup, i is set to that view's ID, so a failure names the first missing
        // view. textOptionalNetwork is only checked for presence and is not stored in the binding.
        int i = R.id.progressRefresh;
        CircularProgressIndicator circularProgressIndicator = (CircularProgressIndicator) ViewLookup.findChild(viewInflate, R.id.progressRefresh);
        if (circularProgressIndicator != null) {
            i = R.id.recyclerWifiNetworks;
            RecyclerView recyclerView = (RecyclerView) ViewLookup.findChild(viewInflate, R.id.recyclerWifiNetworks);
            if (recyclerView != null) {
                i = R.id.textOptionalNetwork;
                if (((TextView) ViewLookup.findChild(viewInflate, R.id.textOptionalNetwork)) != null) {
                    i = R.id.textRefresh;
                    TextView textView = (TextView) ViewLookup.findChild(viewInflate, R.id.textRefresh);
                    if (textView != null) {
                        i = R.id.toolbar;
                        Toolbar toolbar = (Toolbar) ViewLookup.findChild(viewInflate, R.id.toolbar);
                        if (toolbar != null) {
                            return new WifiSelectBinding((ConstraintLayout) viewInflate, circularProgressIndicator, recyclerView, textView, toolbar);
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null, with i holding that view's ID.
        ChannelFactory.fail("Missing required view with ID: ".concat(viewInflate.getResources().getResourceName(i)));
        return null;
    }

    public final WifiSelectViewModel getViewModel() {
        return (WifiSelectViewModel) this.viewModel.getValue();
    }

    @Override
    public final void initViews() {
        RecyclerView recyclerView = ((WifiSelectBinding) requireBinding()).recyclerWifiNetworks;
        recyclerView.setAdapter((WifiListAdapter) this.networkAdapter.getValue());
        // With no item animator, list updates replace rows without animation.
        recyclerView.setItemAnimator(null);
        ((WifiSelectBinding) requireBinding()).toolbar.setNavigationOnClickListener(new WifiClickListener(this, 0));
        O().i().a(new BackPressedCallback(this, 1), p());
        ((WifiSelectBinding) requireBinding()).textRefresh.setOnClickListener(new WifiClickListener(this, 1));
        WifiSelectViewModel viewModel = getViewModel();
        String deviceAddress = ((DeviceWifiSelectFragmentArgs) this.argsViewModel.getValue()).deviceAddress;
        WifiScanner wifiScanner = viewModel.scanner;
        EventChannel2 eventChannel2 = viewModel.effectChannel;
        ValueFlow mutableStateFlow = viewModel.networks;
        String strW = StringHelpers.trim(deviceAddress).toString();
        // A blank address sends the lost-connection effect and returns. The stored address and the
        // scan state stay as they were.
        if (StringHelpers.isBlank(strW)) {
            eventChannel2.send(WifiConnectionLostState.INSTANCE);
            return;
        }
        String str = viewModel.deviceAddress;
        // A different device was selected: reset the scan and the shown networks.
        if (str != null && !str.equals(strW)) {
            Boolean booleanValueOf = Boolean.FALSE;
            ValueFlow mutableStateFlow2 = wifiScanner.scanning;
            mutableStateFlow2.getClass();
            mutableStateFlow2.updateState(null, booleanValueOf);
            wifiScanner.cancelScan();
            ValueFlow mutableStateFlow3 = wifiScanner.scanState;
            mutableStateFlow3.getClass();
            mutableStateFlow3.updateState(null, ScanState.INITIAL);
            ValueFlow mutableStateFlow4 = viewModel.networks;
            mutableStateFlow4.getClass();
            mutableStateFlow4.updateState(null, EmptySets.EMPTY);
            ValueFlow mutableStateFlow5 = viewModel.refreshing;
            mutableStateFlow5.getClass();
            mutableStateFlow5.updateState(null, booleanValueOf);
        }
        // The address is stored only after the comparison above, so that comparison sees the
        // previous address.
        viewModel.deviceAddress = strW;
        // Only a ready state counts as connected. Any other connection state yields null info.
        Object objI = viewModel.connection.state.getValue();
        ReadyStateHolder readyStateHolder = objI instanceof ReadyStateHolder ? (ReadyStateHolder) objI : null;
        ReadyInfo readyInfo = readyStateHolder != null ? readyStateHolder.info : null;
        // The trimmed address must equal the connected device's address exactly, otherwise the
        // lost-connection effect is sent.
        if (readyInfo == null || !readyInfo.device.address.equals(strW)) {
            eventChannel2.send(WifiConnectionLostState.INSTANCE);
            return;
        }
        Set set = readyInfo.networks;
        mutableStateFlow.getClass();
        // Networks already known from the ready connection are shown at once.
        mutableStateFlow.updateState(null, set);
        // An empty cached set returns here without starting a refresh.
        if (((Set) mutableStateFlow.getValue()).isEmpty()) {
            return;
        }
        viewModel.refreshNetworks(true);
    }

    @Override
    public final void observeState() {
        // State updates go to renderState, and effects go to handleEffect.
        collectFlow(getViewModel().uiState, new FragmentStateContinuation(this, DeviceWifiSelectFragment.class, "renderState", "renderState(Lcom/talvirio/inkco/feature/device/wifi/DeviceWifiSelectUiState;)V", 17));
        collectFlow(getViewModel().effects, new FragmentStateContinuation(this, DeviceWifiSelectFragment.class, "handleEffect", "handleEffect(Lcom/talvirio/inkco/feature/device/wifi/DeviceWifiSelectEffect;)V", 18));
    }
}
