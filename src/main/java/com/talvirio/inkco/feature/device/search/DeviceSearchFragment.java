/*
 * Runs the Bluetooth device search screen. It binds a search panel with a device list and a
 * failure panel with a retry button. startScan checks runtime permissions, Bluetooth power and
 * location services in turn, and then asks DeviceBindViewModel's scanner to start. Permission and
 * settings requests go through five result launchers registered in the constructor, each with its
 * own callback. startScan runs on every resume and the view model's scan is paused on every pause,
 * so returning to the screen repeats the whole check chain. observeState sends UI state to
 * renderState and one-off effects to handleEffect, while showGpsDialog and showSnackbar report
 * location being off and Bluetooth being unsupported.
 */
package com.talvirio.inkco.feature.device.search;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.content.Intent;
import android.location.LocationManager;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.talvirio.inkco.component.BluetoothRippleView;

import kotlin.jvm.internal.Reflection;
import unnamed.BaseViewBinding;
import unnamed.BleScanRunnable;
import unnamed.BleScanner;
import unnamed.CollectionFactory;
import unnamed.CommonUtils;
import unnamed.ConfirmDialogs;
import kotlinx.coroutines.Job;
import unnamed.CoroutineBuildersKt;
import unnamed.DataHolder;
import unnamed.DeviceAdapter;
import unnamed.DeviceBindViewModel;
import unnamed.DeviceSearchBinding;
import unnamed.DeviceSearchCallback;
import unnamed.DeviceSearchClickListener;
import unnamed.DeviceSearchLambda;
import java.util.Collections;
import unnamed.ExceptionUtils;
import unnamed.FailureResult;
import unnamed.FragmentDefaultsLambda;
import unnamed.FragmentStateContinuation;
import unnamed.InjectableFragment;
import unnamed.LazyMode;
import unnamed.LazyValueHolder;
import unnamed.LazyViewModelFactory;
import unnamed.MessageBar;
import java.util.List;
import kotlinx.coroutines.flow.MutableStateFlow;
import unnamed.PermissionResultCoroutine;
import unnamed.ProducerLambda;
import unnamed.ResultContractFactory;
import unnamed.ResultLauncher;
import unnamed.SearchStatus;
import unnamed.ValueHolder;
import unnamed.ViewBindings;
import unnamed.ViewDeviceSearchFailBinding;
import unnamed.ViewModelProviderFactory;

public final class DeviceSearchFragment extends InjectableFragment<DeviceSearchBinding> {

    /**
     * Resolved on the first getValue through getViewModel, using the owner producer chain built in
     * the constructor.
     */
    public final ViewModelLazy viewModel$delegate;
    /**
     * Creates the device list adapter on first use through the lambda passed in the constructor,
     * then keeps that one instance.
     */
    public final LazyValueHolder deviceAdapter$delegate;
    public final ResultLauncher scanPermissionLauncher;
    public final ResultLauncher locationPermissionLauncher;
    public final ResultLauncher enableBluetoothLauncher;
    public final ResultLauncher gpsSettingsLauncher;
    public final ResultLauncher appSettingsLauncher;

    /**
     * Builds the lazy holders and registers all five launchers during construction, so every
     * launcher exists before startScan can make a request.
     */
    public DeviceSearchFragment() {
        ProducerLambda fragmentProducer = new ProducerLambda(18, this);
        ProducerLambda ownerProducer = new ProducerLambda(19, fragmentProducer);
        ValueHolder owner = CommonUtils.lazy(LazyMode.NONE, ownerProducer);
        kotlin.reflect.KClass viewModelClass = Reflection.getOrCreateKotlinClass(DeviceBindViewModel.class);
        LazyViewModelFactory storeProducer = new LazyViewModelFactory(owner, 20);
        LazyViewModelFactory extrasProducer = new LazyViewModelFactory(owner, 21);
        FragmentDefaultsLambda factoryProducer = new FragmentDefaultsLambda(this, owner, 10);
        this.viewModel$delegate = new ViewModelLazy(viewModelClass, storeProducer, factoryProducer, extrasProducer);
        DeviceSearchLambda adapterFactory = new DeviceSearchLambda(this, 0);
        this.deviceAdapter$delegate = new LazyValueHolder(adapterFactory);
        // The two permission launchers are built with one contract argument and the three settings
        // launchers with another. Their callbacks differ only by the index passed to
        // DeviceSearchCallback.
        ResultContractFactory scanPermissionContract = new ResultContractFactory(2);
        this.scanPermissionLauncher = registerForResult(new DeviceSearchCallback(this, 0), scanPermissionContract);
        ResultContractFactory locationPermissionContract = new ResultContractFactory(2);
        this.locationPermissionLauncher = registerForResult(new DeviceSearchCallback(this, 1), locationPermissionContract);
        ResultContractFactory enableBluetoothContract = new ResultContractFactory(4);
        this.enableBluetoothLauncher = registerForResult(new DeviceSearchCallback(this, 2), enableBluetoothContract);
        ResultContractFactory gpsSettingsContract = new ResultContractFactory(4);
        this.gpsSettingsLauncher = registerForResult(new DeviceSearchCallback(this, 3), gpsSettingsContract);
        ResultContractFactory appSettingsContract = new ResultContractFactory(4);
        this.appSettingsLauncher = registerForResult(new DeviceSearchCallback(this, 4), appSettingsContract);
    }

    @Override
    public final void onResume() {
        // The base onResume marks the lifecycle call as handled. Without it the framework raises
        // SuperNotCalledException.
        super.onResume();
        // Running the check chain on each resume lets a permission or setting changed outside the
        // app take effect when the user returns.
        startScan();
    }

    @Override
    public final void onPause() {
        // The view model is told to pause its scan before the base onPause runs, pairing with the
        // startScan call in onResume.
        getViewModel().pauseScan();
        super.onPause();
    }

    @Override
    public final BaseViewBinding inflateBinding(LayoutInflater inflater, ViewGroup group) {
        // Inflates without attaching, then checks the whole tree: the toolbar, the search panel
        // and its four children, and the failure panel and its children. Most children are only
        // checked for presence. Only the recycler, the find description text and the retry button
        // are kept in the bindings.
        View view = inflater.inflate(com.inkco.timepouch.R.layout.fragment_device_search, group, false);
        int id = com.inkco.timepouch.R.id.toolbar;
        Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(view, com.inkco.timepouch.R.id.toolbar);
        if (toolbar != null) {
            id = com.inkco.timepouch.R.id.viewDeviceSearch;
            View searchView = ViewBindings.findChildViewById(view, com.inkco.timepouch.R.id.viewDeviceSearch);
            if (searchView != null) {
                int searchId = com.inkco.timepouch.R.id.bluetoothRippleView;
                // Lookups inside a panel search from that panel, and their errors name the child
                // through searchId or failId rather than id.
                if ((BluetoothRippleView) ViewBindings.findChildViewById(searchView, com.inkco.timepouch.R.id.bluetoothRippleView) == null) {
                    ExceptionUtils.throwNullPointer("Missing required view with ID: ".concat(searchView.getResources().getResourceName(searchId)));
                    return null;
                }
                searchId = com.inkco.timepouch.R.id.buttonScanAdd;
                if ((MaterialButton) ViewBindings.findChildViewById(searchView, com.inkco.timepouch.R.id.buttonScanAdd) == null) {
                    ExceptionUtils.throwNullPointer("Missing required view with ID: ".concat(searchView.getResources().getResourceName(searchId)));
                    return null;
                }
                searchId = com.inkco.timepouch.R.id.recyclerDevices;
                RecyclerView recyclerDevices = (RecyclerView) ViewBindings.findChildViewById(searchView, com.inkco.timepouch.R.id.recyclerDevices);
                if (recyclerDevices == null) {
                    ExceptionUtils.throwNullPointer("Missing required view with ID: ".concat(searchView.getResources().getResourceName(searchId)));
                    return null;
                }
                searchId = com.inkco.timepouch.R.id.textFindDescription;
                TextView textFindDescription = (TextView) ViewBindings.findChildViewById(searchView, com.inkco.timepouch.R.id.textFindDescription);
                if (textFindDescription == null) {
                    ExceptionUtils.throwNullPointer("Missing required view with ID: ".concat(searchView.getResources().getResourceName(searchId)));
                    return null;
                }
                // From the search panel only the recycler and the description text are bound; the
                // ripple view and the add button were checked above but are not kept.
                DataHolder searchBinding = new DataHolder((ConstraintLayout) searchView, recyclerDevices, textFindDescription, 28);
                View failView = ViewBindings.findChildViewById(view, com.inkco.timepouch.R.id.viewDeviceSearchFail);
                if (failView != null) {
                    int failId = com.inkco.timepouch.R.id.buttonSearchAgain;
                    FrameLayout buttonSearchAgain = (FrameLayout) ViewBindings.findChildViewById(failView, com.inkco.timepouch.R.id.buttonSearchAgain);
                    if (buttonSearchAgain == null) {
                        ExceptionUtils.throwNullPointer("Missing required view with ID: ".concat(failView.getResources().getResourceName(failId)));
                        return null;
                    }
                    failId = com.inkco.timepouch.R.id.cardBootable;
                    if ((CardView) ViewBindings.findChildViewById(failView, com.inkco.timepouch.R.id.cardBootable) == null) {
                        ExceptionUtils.throwNullPointer("Missing required view with ID: ".concat(failView.getResources().getResourceName(failId)));
                        return null;
                    }
                    failId = com.inkco.timepouch.R.id.cardDisconnect;
                    if ((CardView) ViewBindings.findChildViewById(failView, com.inkco.timepouch.R.id.cardDisconnect) == null) {
                        ExceptionUtils.throwNullPointer("Missing required view with ID: ".concat(failView.getResources().getResourceName(failId)));
                        return null;
                    }
                    failId = com.inkco.timepouch.R.id.cardPhone;
                    if ((CardView) ViewBindings.findChildViewById(failView, com.inkco.timepouch.R.id.cardPhone) == null) {
                        ExceptionUtils.throwNullPointer("Missing required view with ID: ".concat(failView.getResources().getResourceName(failId)));
                        return null;
                    }
                    failId = com.inkco.timepouch.R.id.cardWifi;
                    if ((CardView) ViewBindings.findChildViewById(failView, com.inkco.timepouch.R.id.cardWifi) == null) {
                        ExceptionUtils.throwNullPointer("Missing required view with ID: ".concat(failView.getResources().getResourceName(failId)));
                        return null;
                    }
                    failId = com.inkco.timepouch.R.id.imageBootableCode;
                    if ((ImageView) ViewBindings.findChildViewById(failView, com.inkco.timepouch.R.id.imageBootableCode) == null) {
                        ExceptionUtils.throwNullPointer("Missing required view with ID: ".concat(failView.getResources().getResourceName(failId)));
                        return null;
                    }
                    failId = com.inkco.timepouch.R.id.imageBootableTips;
                    if ((ImageView) ViewBindings.findChildViewById(failView, com.inkco.timepouch.R.id.imageBootableTips) == null) {
                        ExceptionUtils.throwNullPointer("Missing required view with ID: ".concat(failView.getResources().getResourceName(failId)));
                        return null;
                    }
                    failId = com.inkco.timepouch.R.id.imageDisconnectCode;
                    if ((ImageView) ViewBindings.findChildViewById(failView, com.inkco.timepouch.R.id.imageDisconnectCode) == null) {
                        ExceptionUtils.throwNullPointer("Missing required view with ID: ".concat(failView.getResources().getResourceName(failId)));
                        return null;
                    }
                    failId = com.inkco.timepouch.R.id.imageDisconnectTips;
                    if ((ImageView) ViewBindings.findChildViewById(failView, com.inkco.timepouch.R.id.imageDisconnectTips) == null) {
                        ExceptionUtils.throwNullPointer("Missing required view with ID: ".concat(failView.getResources().getResourceName(failId)));
                        return null;
                    }
                    failId = com.inkco.timepouch.R.id.imagePhoneCode;
                    if ((ImageView) ViewBindings.findChildViewById(failView, com.inkco.timepouch.R.id.imagePhoneCode) == null) {
                        ExceptionUtils.throwNullPointer("Missing required view with ID: ".concat(failView.getResources().getResourceName(failId)));
                        return null;
                    }
                    failId = com.inkco.timepouch.R.id.imagePhoneTips;
                    if ((ImageView) ViewBindings.findChildViewById(failView, com.inkco.timepouch.R.id.imagePhoneTips) == null) {
                        ExceptionUtils.throwNullPointer("Missing required view with ID: ".concat(failView.getResources().getResourceName(failId)));
                        return null;
                    }
                    failId = com.inkco.timepouch.R.id.imageWifiCode;
                    if ((ImageView) ViewBindings.findChildViewById(failView, com.inkco.timepouch.R.id.imageWifiCode) == null) {
                        ExceptionUtils.throwNullPointer("Missing required view with ID: ".concat(failView.getResources().getResourceName(failId)));
                        return null;
                    }
                    failId = com.inkco.timepouch.R.id.imageWifiTips;
                    if ((ImageView) ViewBindings.findChildViewById(failView, com.inkco.timepouch.R.id.imageWifiTips) == null) {
                        ExceptionUtils.throwNullPointer("Missing required view with ID: ".concat(failView.getResources().getResourceName(failId)));
                        return null;
                    }
                    failId = com.inkco.timepouch.R.id.textBootableDescription;
                    if ((TextView) ViewBindings.findChildViewById(failView, com.inkco.timepouch.R.id.textBootableDescription) == null) {
                        ExceptionUtils.throwNullPointer("Missing required view with ID: ".concat(failView.getResources().getResourceName(failId)));
                        return null;
                    }
                    failId = com.inkco.timepouch.R.id.textBootableTitle;
                    if ((TextView) ViewBindings.findChildViewById(failView, com.inkco.timepouch.R.id.textBootableTitle) == null) {
                        ExceptionUtils.throwNullPointer("Missing required view with ID: ".concat(failView.getResources().getResourceName(failId)));
                        return null;
                    }
                    failId = com.inkco.timepouch.R.id.textDisconnectDescription;
                    if ((TextView) ViewBindings.findChildViewById(failView, com.inkco.timepouch.R.id.textDisconnectDescription) == null) {
                        ExceptionUtils.throwNullPointer("Missing required view with ID: ".concat(failView.getResources().getResourceName(failId)));
                        return null;
                    }
                    failId = com.inkco.timepouch.R.id.textDisconnectTitle;
                    if ((TextView) ViewBindings.findChildViewById(failView, com.inkco.timepouch.R.id.textDisconnectTitle) == null) {
                        ExceptionUtils.throwNullPointer("Missing required view with ID: ".concat(failView.getResources().getResourceName(failId)));
                        return null;
                    }
                    failId = com.inkco.timepouch.R.id.textPhoneDescription;
                    if ((TextView) ViewBindings.findChildViewById(failView, com.inkco.timepouch.R.id.textPhoneDescription) == null) {
                        ExceptionUtils.throwNullPointer("Missing required view with ID: ".concat(failView.getResources().getResourceName(failId)));
                        return null;
                    }
                    failId = com.inkco.timepouch.R.id.textPhoneTitle;
                    if ((TextView) ViewBindings.findChildViewById(failView, com.inkco.timepouch.R.id.textPhoneTitle) == null) {
                        ExceptionUtils.throwNullPointer("Missing required view with ID: ".concat(failView.getResources().getResourceName(failId)));
                        return null;
                    }
                    failId = com.inkco.timepouch.R.id.textSearchDescription;
                    if ((TextView) ViewBindings.findChildViewById(failView, com.inkco.timepouch.R.id.textSearchDescription) == null) {
                        ExceptionUtils.throwNullPointer("Missing required view with ID: ".concat(failView.getResources().getResourceName(failId)));
                        return null;
                    }
                    failId = com.inkco.timepouch.R.id.textSearchTips;
                    if ((TextView) ViewBindings.findChildViewById(failView, com.inkco.timepouch.R.id.textSearchTips) == null) {
                        ExceptionUtils.throwNullPointer("Missing required view with ID: ".concat(failView.getResources().getResourceName(failId)));
                        return null;
                    }
                    failId = com.inkco.timepouch.R.id.textSearchTitle;
                    if ((TextView) ViewBindings.findChildViewById(failView, com.inkco.timepouch.R.id.textSearchTitle) == null) {
                        ExceptionUtils.throwNullPointer("Missing required view with ID: ".concat(failView.getResources().getResourceName(failId)));
                        return null;
                    }
                    failId = com.inkco.timepouch.R.id.textWifiDescription;
                    if ((TextView) ViewBindings.findChildViewById(failView, com.inkco.timepouch.R.id.textWifiDescription) == null) {
                        ExceptionUtils.throwNullPointer("Missing required view with ID: ".concat(failView.getResources().getResourceName(failId)));
                        return null;
                    }
                    failId = com.inkco.timepouch.R.id.textWifiTitle;
                    if ((TextView) ViewBindings.findChildViewById(failView, com.inkco.timepouch.R.id.textWifiTitle) == null) {
                        ExceptionUtils.throwNullPointer("Missing required view with ID: ".concat(failView.getResources().getResourceName(failId)));
                        return null;
                    }
                    // Of the failure panel's many children, only the retry button goes into its
                    // binding.
                    ViewDeviceSearchFailBinding failBinding = new ViewDeviceSearchFailBinding(3, (ConstraintLayout) failView, buttonSearchAgain);
                    return new DeviceSearchBinding((ConstraintLayout) view, toolbar, searchBinding, failBinding);
                }
                // Reached when the failure panel is missing, so the final error names it.
                id = com.inkco.timepouch.R.id.viewDeviceSearchFail;
            }
        }
        // Reached for a missing top-level view; id holds the ID of the toolbar, search panel or
        // failure panel, whichever lookup failed first.
        ExceptionUtils.throwNullPointer("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        return null;
    }

    @Override
    public final void setupViews() {
        // The adapter comes from the lazy holder, so a recreated view gets the same adapter
        // instance.
        RecyclerView recyclerDevices = (RecyclerView) ((DeviceSearchBinding) getBinding()).searchBinding.recyclerDevices;
        recyclerDevices.setAdapter((DeviceAdapter) deviceAdapter$delegate.getValue());
        // A null item animator turns off add, remove and change animations for list updates.
        recyclerDevices.setItemAnimator(null);
        ((DeviceSearchBinding) getBinding()).toolbar.setNavigationOnClickListener(new DeviceSearchClickListener(this, 0));
        ((FrameLayout) ((DeviceSearchBinding) getBinding()).failBinding.buttonSearchAgain).setOnClickListener(new DeviceSearchClickListener(this, 1));
    }

    @Override
    public final void observeState() {
        // State and effects are collected through references to renderState and handleEffect,
        // named by their JVM signatures.
        collectFlow(getViewModel().stateFlow,
                new FragmentStateContinuation(this, DeviceSearchFragment.class, "renderState",
                "renderState(Lcom/talvirio/inkco/feature/device/search/DeviceSearchUiState;)V", 12));
        collectFlow(getViewModel().events,
                new FragmentStateContinuation(this, DeviceSearchFragment.class, "handleEffect",
                "handleEffect(Lcom/talvirio/inkco/feature/device/search/DeviceSearchEffect;)V", 13));
    }

    public final DeviceBindViewModel getViewModel() {
        return (DeviceBindViewModel) viewModel$delegate.getValue();
    }

    public final boolean hasPermission(String permission) {
        // Zero is the granted result of a permission check, so any other value counts as missing.
        return CommonUtils.checkSelfPermission(requireContext(), permission) == 0;
    }

    public final String[] getMissingBluetoothPermissions() {
        // Below API 31 the Bluetooth scan and connect runtime permissions do not exist, so nothing
        // is reported missing. Otherwise the missing ones are listed in the order scan, then
        // connect. For example, scan granted and connect denied gives only the connect permission.
        if (Build.VERSION.SDK_INT < 31) {
            return new String[0];
        }
        List permissions = CollectionFactory.newListBuilder();
        if (!hasPermission("android.permission.BLUETOOTH_SCAN")) {
            permissions.add("android.permission.BLUETOOTH_SCAN");
        }
        if (!hasPermission("android.permission.BLUETOOTH_CONNECT")) {
            permissions.add("android.permission.BLUETOOTH_CONNECT");
        }
        return (String[]) CollectionFactory.buildList(permissions).toArray(new String[0]);
    }

    // Checks permissions, Bluetooth and location in turn before starting the scan.
    public final void startScan() {
        // showBluetoothRationale starts true and is cleared only when no missing Bluetooth
        // permission needs a rationale. showLocationRationale starts false and is set when either
        // location permission needs one.
        int sdkInt = Build.VERSION.SDK_INT;
        boolean showBluetoothRationale = true;
        boolean showLocationRationale = false;
        // Below API 31, or with both Bluetooth permissions granted, the flow goes on to location
        // permission, Bluetooth power, location services and the scan. Otherwise it goes to the
        // Bluetooth permission request at the end.
        if (sdkInt < 31 || hasPermission("android.permission.BLUETOOTH_SCAN") && hasPermission("android.permission.BLUETOOTH_CONNECT")) {
            // Either fine or coarse location is enough; a request starts only when both are
            // missing.
            if (!hasPermission("android.permission.ACCESS_FINE_LOCATION") && !hasPermission("android.permission.ACCESS_COARSE_LOCATION")) {
                String[] missingPermissions;
                if (!hasPermission("android.permission.ACCESS_FINE_LOCATION") && !hasPermission("android.permission.ACCESS_COARSE_LOCATION")) {
                    missingPermissions = new String[]{"android.permission.ACCESS_COARSE_LOCATION",
                            "android.permission.ACCESS_FINE_LOCATION"};
                } else {
                    missingPermissions = new String[0];
                }
                if (missingPermissions.length == 0) {
                    startScan();
                    return;
                }
                int count = missingPermissions.length;
                // A single location permission that needs a rationale is enough to set the flag.
                for (int index = 0; index < count; index++) {
                    if (shouldShowRequestPermissionRationale(missingPermissions[index])) {
                        showLocationRationale = true;
                        break;
                    }
                }
                // Any earlier location request job is cancelled before the new one is stored in
                // collectJob, so only the latest request stays active.
                DeviceBindViewModel viewModel = getViewModel();
                Job locationJob = viewModel.collectJob;
                if (locationJob != null) {
                    locationJob.cancel(null);
                }
                // The coroutine runs in the view model scope and receives the rationale flag
                // worked out above.
                PermissionResultCoroutine coroutine = new PermissionResultCoroutine(viewModel, showLocationRationale, null, 1);
                viewModel.collectJob = CoroutineBuildersKt.launch(CollectionFactory.getViewModelScope(viewModel), null, coroutine, 3);
                return;
            }
            BluetoothAdapter adapter = requireContext().getSystemService(BluetoothManager.class).getAdapter();
            // A null adapter means the phone has no Bluetooth, so a message is shown and no scan
            // starts.
            if (adapter == null) {
                showSnackbar(com.inkco.timepouch.R.string.device_not_supported);
                return;
            }
            Object bluetoothEnabled;
            // An exception from isEnabled is caught and treated as disabled, which leads to the
            // enable request rather than a crash.
            try {
                bluetoothEnabled = adapter.isEnabled();
            } catch (Throwable e) {
                bluetoothEnabled = new FailureResult(e);
            }
            Boolean bluetoothFallback = Boolean.FALSE;
            if (!(Boolean) (bluetoothEnabled instanceof FailureResult ? bluetoothFallback : bluetoothEnabled)) {
                // The request goes through enableBluetoothLauncher, whose callback handles the
                // user's answer; no scan starts in this call.
                enableBluetoothLauncher.launch(new Intent("android.bluetooth.adapter.action.REQUEST_ENABLE"));
                return;
            }
            LocationManager locationManager = requireContext().getSystemService(LocationManager.class);
            boolean locationEnabled;
            // isLocationEnabled exists from API 28. Older versions count location as on when the
            // gps or the network provider is enabled, and a failed query counts as off. For
            // example, gps throwing and network returning true gives enabled.
            if (Build.VERSION.SDK_INT >= 28) {
                locationEnabled = locationManager.isLocationEnabled();
            } else {
                Object gpsResult;
                try {
                    gpsResult = locationManager.isProviderEnabled("gps");
                } catch (Throwable e) {
                    gpsResult = new FailureResult(e);
                }
                Boolean gpsFallback = Boolean.FALSE;
                boolean gpsEnabled = (Boolean) (gpsResult instanceof FailureResult ? gpsFallback : gpsResult);
                Object networkResult;
                try {
                    networkResult = locationManager.isProviderEnabled("network");
                } catch (Throwable e) {
                    networkResult = new FailureResult(e);
                }
                Boolean networkFallback = Boolean.FALSE;
                boolean networkEnabled = (Boolean) (networkResult instanceof FailureResult ? networkFallback : networkResult);
                locationEnabled = gpsEnabled || networkEnabled;
            }
            if (!locationEnabled) {
                // With location services off, a dialog asks the user to open them, and the scan
                // waits for a later call.
                showGpsDialog();
                return;
            }
            DeviceBindViewModel viewModel = getViewModel();
            // The scanner is reset and started only when the repository reports no scan running;
            // otherwise this call leaves the current scan alone.
            if (!(Boolean) viewModel.repository.scanningFlow.getValue()) {
                BleScanner scanner = viewModel.scanner;
                // Before starting, the pending stop callback is removed, the found flag is
                // cleared, the found list is emptied under the scanner's lock and an empty list is
                // published, so results from an earlier scan are dropped.
                scanner.handler.removeCallbacks(scanner.stopScanRunnable);
                scanner.deviceFound.set(false);
                synchronized (scanner.lock) {
                    scanner.foundDevices.clear();
                }
                MutableStateFlow devicesFlow = scanner.devicesState;
                List emptyDevices = Collections.emptyList();
                devicesFlow.setValue(emptyDevices);
                // The view model is marked as loading and its status is set to scanning before the
                // start task is posted.
                MutableStateFlow searching = viewModel.loadingState;
                Boolean enabled = Boolean.TRUE;
                searching.setValue(enabled);
                MutableStateFlow searchStatus = viewModel.bindState;
                SearchStatus scanningStatus = SearchStatus.SCANNING;
                searchStatus.setValue(scanningStatus);
                BleScanner activeScanner = viewModel.scanner;
                // compareAndSet lets only one caller flip scanning from false to true, so two
                // quick calls post the start task once.
                if (activeScanner.scanning.compareAndSet(false, true)) {
                    MutableStateFlow scanningFlow = activeScanner.scanningState;
                    scanningFlow.setValue(enabled);
                    // The scan itself runs as a task posted to the scanner's handler, not on this
                    // call's stack.
                    activeScanner.handler.post(new BleScanRunnable(activeScanner, 2));
                }
            }
            return;
        }
        // Reached on API 31 and above when a Bluetooth permission is missing.
        String[] missingPermissions = getMissingBluetoothPermissions();
        if (missingPermissions.length == 0) {
            startScan();
            return;
        }
        int count = missingPermissions.length;
        int index = 0;
        // Stops at the first missing permission that needs a rationale, keeping the flag true;
        // running off the end clears it. For example, with scan and connect missing and a
        // rationale only for connect, the loop stops at index 1 with the flag still true.
        while (true) {
            if (index >= count) {
                showBluetoothRationale = false;
                break;
            }
            if (shouldShowRequestPermissionRationale(missingPermissions[index])) {
                break;
            }
            index++;
        }
        DeviceBindViewModel viewModel = getViewModel();
        // Bluetooth requests use the view model's job field, separate from collectJob, so a
        // Bluetooth request and a location request never cancel each other.
        Job bluetoothJob = viewModel.job;
        if (bluetoothJob != null) {
            bluetoothJob.cancel(null);
        }
        PermissionResultCoroutine coroutine = new PermissionResultCoroutine(viewModel, showBluetoothRationale, null, 0);
        viewModel.job = CoroutineBuildersKt.launch(CollectionFactory.getViewModelScope(viewModel), null, coroutine, 3);
    }

    public final void showGpsDialog() {
        String title = getString(com.inkco.timepouch.R.string.common_prompt);
        String message = getString(com.inkco.timepouch.R.string.device_gps_open_message);
        String cancel = getString(com.inkco.timepouch.R.string.common_cancel);
        String confirm = getString(com.inkco.timepouch.R.string.common_open);
        // Builds the prompt from resource strings and gives ConfirmDialogs a lambda on this
        // fragment as its callback.
        ConfirmDialogs.show(this, title, message, cancel, confirm, new DeviceSearchLambda(this, 5), null, 192);
    }

    public final void showSnackbar(int messageRes) {
        // The message bar is anchored on the binding root, so it can only be shown while the view
        // exists.
        MessageBar.make(((DeviceSearchBinding) getBinding()).root, messageRes, 0).show();
    }
}
