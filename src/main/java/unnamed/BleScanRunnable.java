/*
 * Runs one of three Bluetooth LE tasks on a shared BleScanner, chosen by kind. Kind 0 publishes
 * the scanner's devices as a new sorted list to devicesState and clears stopRequested. Kind 1
 * stops the running scan and reports any failure on the scanner's event channel. Any other kind
 * checks, in turn, the LE feature, permissions, adapter, Bluetooth state, location state and LE
 * scanner, reports the first failure through stopWithError, and otherwise starts a low-latency
 * scan. The scanning flag is read before the checks and again after starting, so a cancellation
 * that arrives in between still ends the scan.
 */
package unnamed;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanSettings;
import android.content.Context;
import android.location.LocationManager;
import android.os.Build;

import java.util.Collection;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import androidx.core.content.ContextCompat;

import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.channels.ChannelsKt;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class BleScanRunnable implements Runnable {
    public final int kind;
    public final BleScanner scanner;

    public BleScanRunnable(BleScanner bleScanner, int i) {
        this.kind = i;
        this.scanner = bleScanner;
    }

    @Override
    public final void run() {
        Collection values;
        switch (this.kind) {
            case 0:
                BleScanner bleScanner = this.scanner;
                // The values view is copied into a sorted list while the lock is held, so later
                // changes to devicesByAddress do not reach the published list.
                synchronized (bleScanner.lock) {
                    values = bleScanner.devicesByAddress.values();
                    values.getClass();
                    values = CollectionsKt.sortedWith(values, new SortComparator(new ComparatorBuilder(1), 0));
                }
                bleScanner.devicesState.setValue(values);
                bleScanner.stopRequested.set(false);
                return;
            case 1:
                BleScanner bleScanner2 = this.scanner;
                Channel channel = bleScanner2.eventChannel;
                try {
                    BluetoothManager bluetoothManager = bleScanner2.bluetoothManager;
                    // With no manager, adapter or LE scanner there is nothing to stop, and the
                    // task returns without sending an event.
                    BluetoothAdapter adapter = bluetoothManager != null ? bluetoothManager.getAdapter() : null;
                    if (adapter != null) {
                        BluetoothLeScanner bluetoothLeScanner = adapter.getBluetoothLeScanner();
                        if (bluetoothLeScanner != null) {
                            bluetoothLeScanner.stopScan(bleScanner2.scanner);
                        }
                    }
                } catch (SecurityException unused) {
                    // trySendBlocking lets this plain Runnable send outside a coroutine. A
                    // SecurityException is sent as SecurityError, and any other failure is wrapped
                    // in ScanFailure.
                    ChannelsKt.trySendBlocking(channel, SecurityError.INSTANCE);
                } catch (Throwable th) {
                    ChannelsKt.trySendBlocking(channel, new ScanFailure(th));
                }
                return;
            default:
                BleScanner bleScanner3 = this.scanner;
                ScanResultCallback scanResultCallback = bleScanner3.scanner;
                Context context = bleScanner3.context;
                MutableStateFlow mutableStateFlow = bleScanner3.scanningState;
                AtomicBoolean atomicBoolean = bleScanner3.scanning;
                // When scanning was switched off before this task ran, only the scanning state is
                // cleared, and no checks run or errors are reported.
                if (!atomicBoolean.get()) {
                    mutableStateFlow.setValue(Boolean.FALSE);
                    return;
                }
                if (!context.getPackageManager().hasSystemFeature("android.hardware.bluetooth_le")) {
                    bleScanner3.stopWithError(NoBluetoothFeature.INSTANCE);
                    return;
                }
                // A location permission is needed, and from API 31 also both Bluetooth permissions.
                if ((ContextCompat.checkSelfPermission(context, "android.permission.ACCESS_FINE_LOCATION") != 0 && ContextCompat.checkSelfPermission(context, "android.permission.ACCESS_COARSE_LOCATION") != 0)
                        || (Build.VERSION.SDK_INT >= 31 && (ContextCompat.checkSelfPermission(context, "android.permission.BLUETOOTH_SCAN") != 0
                        || ContextCompat.checkSelfPermission(context, "android.permission.BLUETOOTH_CONNECT") != 0))) {
                    // Reached when neither location permission is granted, or on API 31 and later
                    // when either Bluetooth permission is missing; a granted permission returns 0.
                    // For example, coarse location alone passes on API 30 but fails on API 31
                    // without BLUETOOTH_SCAN.
                    bleScanner3.stopWithError(SecurityError.INSTANCE);
                    return;
                }
                BluetoothManager bluetoothManager2 = bleScanner3.bluetoothManager;
                BluetoothAdapter adapter2 = bluetoothManager2 != null ? bluetoothManager2.getAdapter() : null;
                if (adapter2 == null) {
                    bleScanner3.stopWithError(NoBluetoothFeature.INSTANCE);
                    return;
                }
                // A SecurityException from isEnabled leaves z false, so it is reported as
                // Bluetooth disabled rather than as a security error.
                boolean z = false;
                try {
                    z = adapter2.isEnabled();
                } catch (SecurityException unused2) {
                }
                if (!z) {
                    bleScanner3.stopWithError(BluetoothDisabled.INSTANCE);
                    return;
                }
                boolean locationEnabled = false;
                // From API 28 a single system flag decides. Before that, location counts as on
                // when either the gps or the network provider is enabled, and a provider query
                // that throws counts as off.
                LocationManager locationManager = (LocationManager) context.getSystemService(LocationManager.class);
                if (Build.VERSION.SDK_INT >= 28) {
                    locationEnabled = locationManager.isLocationEnabled();
                } else {
                    Boolean bool = Boolean.FALSE;
                    Object gpsEnabled;
                    try {
                        gpsEnabled = locationManager.isProviderEnabled("gps");
                    } catch (Throwable th) {
                        gpsEnabled = new FailureResult(th);
                    }
                    if (gpsEnabled instanceof FailureResult) {
                        gpsEnabled = bool;
                    }
                    boolean booleanValue = ((Boolean) gpsEnabled).booleanValue();
                    Object networkEnabled;
                    try {
                        networkEnabled = locationManager.isProviderEnabled("network");
                    } catch (Throwable th) {
                        networkEnabled = new FailureResult(th);
                    }
                    if (networkEnabled instanceof FailureResult) {
                        networkEnabled = bool;
                    }
                    if (booleanValue || ((Boolean) networkEnabled).booleanValue()) {
                        locationEnabled = true;
                    }
                }
                if (!locationEnabled) {
                    bleScanner3.stopWithError(LocationDisabled.INSTANCE);
                    return;
                }
                // A SecurityException here leaves the scanner null, which is reported as Bluetooth
                // disabled.
                BluetoothLeScanner bluetoothLeScanner2 = null;
                try {
                    bluetoothLeScanner2 = adapter2.getBluetoothLeScanner();
                } catch (SecurityException unused3) {
                }
                BluetoothLeScanner bluetoothLeScanner3 = bluetoothLeScanner2;
                if (bluetoothLeScanner3 == null) {
                    bleScanner3.stopWithError(BluetoothDisabled.INSTANCE);
                    return;
                }
                // Scan mode 2 is SCAN_MODE_LOW_LATENCY, callback type 1 is
                // CALLBACK_TYPE_ALL_MATCHES, and report delay 0 delivers each result at once
                // instead of batching.
                ScanSettings build = new ScanSettings.Builder().setScanMode(2).setCallbackType(1).setReportDelay(0).build();
                try {
                    // A null filter list means no filtering, so every advertising device is
                    // reported.
                    bluetoothLeScanner3.startScan((List) null, build, scanResultCallback);
                    // Scanning may have been cancelled while the scan was starting.
                    if (!atomicBoolean.get()) {
                        try {
                            // Errors from this stop are ignored because the scanning state is
                            // cleared either way.
                            bluetoothLeScanner3.stopScan(scanResultCallback);
                        } catch (Throwable unused4) {
                        }
                        mutableStateFlow.setValue(Boolean.FALSE);
                    }
                    return;
                } catch (SecurityException unused5) {
                    // Failures while starting end the scan through stopWithError, split into
                    // SecurityError and a ScanFailure that wraps the throwable.
                    bleScanner3.stopWithError(SecurityError.INSTANCE);
                    return;
                } catch (Throwable th2) {
                    bleScanner3.stopWithError(new ScanFailure(th2));
                    return;
                }
        }
    }
}
