/*
 * Lets the user pick a Wi-Fi network for a device. The constructor sets up a lazily created
 * WifiSelectViewModel, lazily read navigation arguments, a lazily built list adapter and a result
 * launcher. inflateBinding checks the layout. initViews attaches the adapter and the click and
 * back handlers, then checks the trimmed deviceAddress against the view model's connection state.
 * Along the way it clears scan data when the address changes, stores the ready connection's bands
 * and asks the view model to refresh. observeState feeds uiState into renderState and effects into
 * handleEffect.
 */
package com.talvirio.inkco.feature.device.wifi;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.inkco.timepouch.R;

import java.util.Set;

import kotlin.jvm.internal.Reflection;
import unnamed.BaseHiltFragment;
import unnamed.FragmentCallbackDispatcher;
import unnamed.ViewBindings;
import unnamed.WifiConnectionLost;
import unnamed.FragmentStateContinuation;
import unnamed.WifiSelectBinding;
import unnamed.ViewModelFactory;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.channels.ChannelsKt;
import unnamed.ResultLauncher;
import unnamed.StringHelpers;
import unnamed.ValueHolder;
import unnamed.mg;
import unnamed.ProducerLambda;
import unnamed.WifiSelectActions;
import unnamed.LazyViewModelFactory;
import unnamed.BackPressedCallback;
import unnamed.LazyValueHolder;
import unnamed.LazyFactory;
import unnamed.ResultContractFactory;
import unnamed.FragmentDefaultsLambda;
import unnamed.DeviceWifiSelectFragmentArgs;
import unnamed.LazyMode;
import unnamed.ReadyInfo;
import java.util.Collections;
import unnamed.WifiListAdapter;
import unnamed.ChannelFactory;
import unnamed.ReadyStateHolder;
import unnamed.WifiSelectViewModel;
import unnamed.ViewBinding;
import unnamed.WifiScanner;
import kotlinx.coroutines.flow.MutableStateFlow;
import unnamed.WifiClickListener;

/**
 * Lists Wi-Fi networks for the device at deviceAddress. They are filtered by the bands of the ready
 * connection to that device, and a missing or different connection is reported as lost.
 */
public final class DeviceWifiSelectFragment extends BaseHiltFragment<WifiSelectBinding> {

    public final ViewModelLazy viewModel;
    public final mg argsViewModel;
    /** The navigation arguments (the same holder as argsViewModel). */
    public final mg args;
    /**
     * Built from WifiSelectActions on first getValue. That happens in initViews, which casts the
     * value to WifiListAdapter and attaches it to the list.
     */
    public final LazyValueHolder networkAdapter;
    /**
     * Registered while the fragment is constructed, pairing the callback dispatcher with the
     * contract from ResultContractFactory.
     */
    public final ResultLauncher resultLauncher;

    public DeviceWifiSelectFragment() {
        // The view model is created lazily and scoped to this fragment.
        ProducerLambda fragmentDefaultsLambda = new ProducerLambda(24, this);
        ProducerLambda ownerProducer = new ProducerLambda(25, fragmentDefaultsLambda);
        // Created once and shared by all three providers passed to ViewModelLazy below, so each of
        // them reads the same owner.
        ValueHolder defaultViewModelProviderFactory = LazyFactory.create(LazyMode.NONE, ownerProducer);
        this.viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(WifiSelectViewModel.class), new LazyViewModelFactory(defaultViewModelProviderFactory, 26), new FragmentDefaultsLambda(this, defaultViewModelProviderFactory, 13), new LazyViewModelFactory(defaultViewModelProviderFactory, 27));
        this.argsViewModel = new mg(Reflection.getOrCreateKotlinClass(DeviceWifiSelectFragmentArgs.class), new ViewModelFactory(this, 9));
        this.args = this.argsViewModel;
        this.networkAdapter = new LazyValueHolder(new WifiSelectActions(this, 0));
        this.resultLauncher = registerForResult(new FragmentCallbackDispatcher(6, this),
                new ResultContractFactory(4));
    }

    /**
     * Each required view is looked up in turn. i tracks the ID under check, so the failure message
     * names the first missing view. textOptionalNetwork must exist but is not kept in the binding.
     */
    @Override
    public final ViewBinding inflateBinding(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // Dereferences the inflater so that a null one fails here with NullPointerException.
        layoutInflater.getClass();
        View viewInflate = layoutInflater.inflate(R.layout.fragment_device_wifi_select, viewGroup, false);
        int i = R.id.progressRefresh;
        CircularProgressIndicator circularProgressIndicator = (CircularProgressIndicator) ViewBindings.findChildViewById(viewInflate, R.id.progressRefresh);
        if (circularProgressIndicator != null) {
            i = R.id.recyclerWifiNetworks;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(viewInflate, R.id.recyclerWifiNetworks);
            if (recyclerView != null) {
                i = R.id.textOptionalNetwork;
                if (((TextView) ViewBindings.findChildViewById(viewInflate, R.id.textOptionalNetwork)) != null) {
                    i = R.id.textRefresh;
                    TextView textView = (TextView) ViewBindings.findChildViewById(viewInflate, R.id.textRefresh);
                    if (textView != null) {
                        i = R.id.toolbar;
                        Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(viewInflate, R.id.toolbar);
                        if (toolbar != null) {
                            return new WifiSelectBinding((ConstraintLayout) viewInflate, circularProgressIndicator, recyclerView, textView, toolbar);
                        }
                    }
                }
            }
        }
        ChannelFactory.fail("Missing required view with ID: ".concat(viewInflate.getResources().getResourceName(i)));
        return null;
    }

    /**
     * Every call after the first returns the same instance held by the lazy view model holder.
     */
    public final WifiSelectViewModel getViewModel() {
        return (WifiSelectViewModel) this.viewModel.getValue();
    }

    @Override
    public final void initViews() {
        RecyclerView recyclerView = ((WifiSelectBinding) getBinding()).recyclerWifiNetworks;
        recyclerView.setAdapter((WifiListAdapter) this.networkAdapter.getValue());
        // A null item animator turns off RecyclerView change animations, so list updates are drawn
        // without them.
        recyclerView.setItemAnimator(null);
        ((WifiSelectBinding) getBinding()).toolbar.setNavigationOnClickListener(new WifiClickListener(this, 0));
        // The callback is tied to the view's lifecycle owner. The dispatcher drops it when the
        // view is destroyed, and a recreated view adds a fresh one.
        requireActivity().getOnBackPressedDispatcher().addCallback(getViewLifecycleOwner(), new BackPressedCallback(this, 1));
        ((WifiSelectBinding) getBinding()).textRefresh.setOnClickListener(new WifiClickListener(this, 1));
        WifiSelectViewModel viewModel = getViewModel();
        String deviceAddress = ((DeviceWifiSelectFragmentArgs) this.argsViewModel.getValue()).deviceAddress;
        WifiScanner wifiScanner = viewModel.scanner;
        Channel eventChannel2 = viewModel.effectChannel;
        MutableStateFlow mutableStateFlow = viewModel.supportedBands;
        // Because of the trim, an address made only of spaces counts as missing: the
        // lost-connection effect is sent and the view model is left unchanged.
        String strW = StringHelpers.trim(deviceAddress).toString();
        if (StringHelpers.isBlank(strW)) {
            ChannelsKt.trySendBlocking(eventChannel2, WifiConnectionLost.INSTANCE);
            return;
        }
        // The previously stored address, which is null on a first visit, so that visit skips the
        // reset below.
        String str = viewModel.deviceAddress;
        // A different device was selected: reset the scan and the shown networks.
        if (str != null && !str.equals(strW)) {
            // Runs only when an address was stored and differs, e.g. "AA:01" stored and "BB:02"
            // requested. refreshing goes false, the scan is cancelled, and both scan results and
            // shown networks become empty lists. The same address or a first visit keeps them.
            Boolean booleanValueOf = Boolean.FALSE;
            MutableStateFlow mutableStateFlow2 = viewModel.refreshing;
            mutableStateFlow2.getClass();
            mutableStateFlow2.setValue(booleanValueOf);
            wifiScanner.cancelScan();
            MutableStateFlow mutableStateFlow3 = wifiScanner.resultsState;
            mutableStateFlow3.getClass();
            mutableStateFlow3.setValue(Collections.emptyList());
            MutableStateFlow mutableStateFlow4 = viewModel.networks;
            mutableStateFlow4.getClass();
            mutableStateFlow4.setValue(Collections.emptyList());
            MutableStateFlow mutableStateFlow5 = viewModel.refreshing;
            mutableStateFlow5.getClass();
            mutableStateFlow5.setValue(booleanValueOf);
        }
        // The address is stored before the connection check, so it is recorded even when the check
        // below reports the connection lost.
        viewModel.deviceAddress = strW;
        Object objI = viewModel.connection.state.getValue();
        // Any connection state that is not a ReadyStateHolder counts as no connection.
        ReadyStateHolder readyStateHolder = objI instanceof ReadyStateHolder ? (ReadyStateHolder) objI : null;
        ReadyInfo readyInfo = readyStateHolder != null ? readyStateHolder.info : null;
        // A ready connection to another device fails this exact match and is reported lost,
        // leaving the bands and networks as they were.
        if (readyInfo == null || !readyInfo.device.address.equals(strW)) {
            ChannelsKt.trySendBlocking(eventChannel2, WifiConnectionLost.INSTANCE);
            return;
        }
        Set set = readyInfo.bands;
        mutableStateFlow.getClass();
        // The bands the connected frame supports decide which networks are shown.
        mutableStateFlow.setValue(set);
        // A frame with no known band returns here without starting a refresh.
        if (((Set) mutableStateFlow.getValue()).isEmpty()) {
            return;
        }
        // Reached only with a ready connection to this exact device and at least one band.
        viewModel.refreshNetworks(true);
    }

    @Override
    public final void observeState() {
        // Both collections go through collectFlow, with a reference built from each target
        // method's name and JVM signature.
        collectFlow(getViewModel().uiState, new FragmentStateContinuation(this, DeviceWifiSelectFragment.class, "renderState", "renderState(Lcom/talvirio/inkco/feature/device/wifi/DeviceWifiSelectUiState;)V", 17));
        collectFlow(getViewModel().effects, new FragmentStateContinuation(this, DeviceWifiSelectFragment.class, "handleEffect", "handleEffect(Lcom/talvirio/inkco/feature/device/wifi/DeviceWifiSelectEffect;)V", 18));
    }
}
