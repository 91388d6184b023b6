/*
 * Tracks Bluetooth LE devices seen during a scan, keeping those whose name starts with "IJ_" and
 * that accept connections in an address-keyed map guarded by lock. handleScanResult filters and
 * records each ScanResult only while the scanning flag is set, and returns whether the map
 * changed. devices and scanningFlow are read-only StateFlow views of devicesState and
 * scanningState. stopScan and stopWithError clear the flag and the scanning state. stopScan then
 * posts work to a private handler thread, and stopWithError sends a ScanError into the channel
 * that eventFlow exposes.
 */
package unnamed;

import android.bluetooth.BluetoothManager;
import android.bluetooth.le.ScanRecord;
import android.bluetooth.le.ScanResult;
import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.ParcelUuid;
import android.util.ArrayMap;
import android.util.SparseArray;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.text.StringsKt;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.channels.ChannelKt;
import kotlinx.coroutines.channels.ChannelsKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class BleScanner {
    public final Context context;
    public final BluetoothManager bluetoothManager;
    /**
     * Read-only view of devicesState, so collectors cannot replace the list; it starts as an empty
     * list.
     */
    public final StateFlow devices;
    /**
     * Insertion-ordered map from trimmed address to ConnectRequest. Every read and write goes
     * through lock because scan callbacks and other threads can reach it. Putting an address that
     * is already present replaces its value but keeps its first position.
     */
    public final LinkedHashMap devicesByAddress;
    /** The devices found, by address (the same map as devicesByAddress). */
    public final LinkedHashMap foundDevices;
    public final MutableStateFlow devicesState;
    /**
     * Created with UNLIMITED capacity, so a send only fails once the channel is closed; eventFlow
     * reads it with receiveAsFlow, so each event reaches one collector, not all of them.
     */
    public final Channel eventChannel;
    public final Flow eventFlow;
    public final Handler handler;
    public final Object lock;
    /**
     * The gate for handleScanResult: while false, every result is ignored and reported as no
     * change.
     */
    public final AtomicBoolean scanning;
    public final StateFlow scanningFlow;
    public final MutableStateFlow scanningState;
    public final BleScanRunnable scanCallback = new BleScanRunnable(this, 0);
    public final AtomicBoolean stopRequested = new AtomicBoolean(false);
    /** The pending list publisher, under the name the search screen uses. */
    public final BleScanRunnable stopScanRunnable = this.scanCallback;
    /** Whether a list publish is pending, under the name the search screen uses. */
    public final AtomicBoolean deviceFound = this.stopRequested;

    /**
     * The HandlerThread is started before its looper is read, since getLooper waits for a running
     * thread; work posted to handler then runs on that background thread rather than the caller's.
     */
    public BleScanner(Context context) {
        this.context = context;
        this.bluetoothManager = context.getSystemService(BluetoothManager.class);
        HandlerThread handlerThread = new HandlerThread("ExampleBleScanner");
        handlerThread.start();
        this.handler = new Handler(handlerThread.getLooper());
        this.scanning = new AtomicBoolean(false);
        this.lock = new Object();
        // One map is stored under two field names, so a change through either name is seen through
        // both.
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        this.devicesByAddress = linkedHashMap;
        this.foundDevices = linkedHashMap;
        this.devicesState = StateFlowKt.MutableStateFlow(CollectionsKt.emptyList());
        this.devices = FlowKt.asStateFlow(this.devicesState);
        this.scanningState = StateFlowKt.MutableStateFlow(Boolean.FALSE);
        this.scanningFlow = FlowKt.asStateFlow(this.scanningState);
        Channel createChannel = ChannelKt.Channel(Channel.UNLIMITED, BufferOverflow.SUSPEND, null);
        this.eventChannel = createChannel;
        this.eventFlow = FlowKt.receiveAsFlow(createChannel);
        this.scanner = new ScanResultCallback(this);
    }

    /**
     * Always publishes false to scanningState. The follow-up runnable is posted only when this
     * call is the one that flips scanning from true to false.
     */
    public final void stopScan() {
        Boolean bool = Boolean.FALSE;
        MutableStateFlow mutableStateFlow = this.scanningState;
        // getAndSet makes the check and the clear one atomic step, so of several concurrent stops
        // only one posts the runnable; a stop while already stopped just republishes false.
        if (!this.scanning.getAndSet(false)) {
            mutableStateFlow.setValue(bool);
        } else {
            mutableStateFlow.setValue(bool);
            this.handler.post(new BleScanRunnable(this, 1));
        }
    }

    /**
     * Used when scanning fails. It clears the flag and the published state without posting the
     * runnable that stopScan posts, then hands the error to eventFlow collectors.
     */
    public final void stopWithError(ScanError scanError) {
        Boolean bool = Boolean.FALSE;
        this.scanning.set(false);
        this.scanningState.setValue(bool);
        // With the unlimited channel this returns without waiting for a collector; the error stays
        // buffered until one reads it.
        ChannelsKt.trySendBlocking(this.eventChannel, scanError);
    }

    public final ScanResultCallback scanner;

    /**
     * Returns true only when the address map was changed: an entry was added or replaced, or a
     * previous entry was removed because the device no longer qualifies.
     */
    public final boolean handleScanResult(ScanResult scanResult) {
        if (!this.scanning.get()) {
            return false;
        }
        boolean z = false;
        Object address;
        // Reading the address is guarded; a thrown error is wrapped in FailureResult, which the
        // next step turns into null, so the method returns false instead of throwing.
        try {
            address = scanResult.getDevice().getAddress();
        } catch (Throwable th) {
            address = new FailureResult(th);
        }
        String addressText = (String) (address instanceof FailureResult ? null : address);
        if (addressText != null) {
            // The trimmed address is the map key, so " AA:BB " and "AA:BB" refer to one entry; a
            // blank address returns false.
            String obj = StringsKt.trim((CharSequence) addressText).toString();
            if (obj != null && !StringsKt.isBlank(obj)) {
                ScanRecord scanRecord = scanResult.getScanRecord();
                String deviceName = scanRecord != null ? scanRecord.getDeviceName() : null;
                if (deviceName == null) {
                    deviceName = "";
                }
                String obj2 = StringsKt.trim((CharSequence) deviceName).toString();
                Object nameResult;
                // A failure reading the device name is treated like a missing name, that is as an
                // empty string.
                try {
                    String name = scanResult.getDevice().getName();
                    if (name == null) {
                        name = "";
                    }
                    nameResult = StringsKt.trim((CharSequence) name).toString();
                } catch (Throwable th) {
                    nameResult = new FailureResult(th);
                }
                String bluetoothName = (String) (nameResult instanceof FailureResult ? "" : nameResult);
                String knownName;
                // The name already stored for this address is the last fallback, so a device that
                // stops advertising its name keeps the one it had before.
                synchronized (this.lock) {
                    ConnectRequest connectRequest = (ConnectRequest) this.devicesByAddress.get(obj);
                    String str = connectRequest != null ? connectRequest.name : null;
                    if (str == null) {
                        str = "";
                    }
                    knownName = StringsKt.trim((CharSequence) str).toString();
                }
                // Name precedence is scan-record name, then device name, then stored name. For
                // example, a blank record name with device name "IJ_Lamp" yields "IJ_Lamp". If all
                // three are blank the result is false and the map is untouched.
                if (StringsKt.isBlank(obj2)) {
                    obj2 = bluetoothName;
                }
                if (StringsKt.isBlank(obj2)) {
                    obj2 = knownName;
                }
                if (StringsKt.isBlank(obj2)) {
                    return false;
                }
                // The prefix test ignores case, so "ij_lamp" passes. A failing name, such as
                // "Phone", removes any stored entry; true is returned only if one existed.
                if (!StringsKt.startsWith(obj2, "IJ_", true)) {
                    synchronized (this.lock) {
                        if (this.devicesByAddress.remove(obj) != null) {
                            z = true;
                        }
                    }
                    return z;
                } else if (!scanResult.isConnectable()) {
                    synchronized (this.lock) {
                        if (this.devicesByAddress.remove(obj) != null) {
                            z = true;
                        }
                    }
                    return z;
                } else {
                    ScanRecord scanRecord2 = scanResult.getScanRecord();
                    Iterable serviceUuids = scanRecord2 != null ? scanRecord2.getServiceUuids() : null;
                    if (serviceUuids == null) {
                        serviceUuids = CollectionsKt.emptyList();
                    }
                    // Service UUIDs become their string forms in advertised order; a missing scan
                    // record gives an empty list.
                    ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(serviceUuids, 10));
                    for (ParcelUuid uuid : (Iterable<ParcelUuid>) serviceUuids) {
                        arrayList.add(uuid.getUuid().toString());
                    }
                    ScanRecord scanRecord3 = scanResult.getScanRecord();
                    // Manufacturer data is keyed by manufacturer id. Entries with a null byte
                    // array are skipped, and with no data at all the map stays empty.
                    SparseArray manufacturerSpecificData = scanRecord3 != null ? scanRecord3.getManufacturerSpecificData() : null;
                    Map map = MapsKt.emptyMap();
                    if (manufacturerSpecificData != null) {
                        ArrayMap arrayMap = new ArrayMap(8);
                        int size = manufacturerSpecificData.size();
                        for (int i = 0; i < size; i++) {
                            int keyAt = manufacturerSpecificData.keyAt(i);
                            byte[] bArr = (byte[]) manufacturerSpecificData.valueAt(i);
                            if (bArr != null) {
                                // Each byte is rendered by ValueTransformer(22) and the pieces are
                                // joined with no separator, prefix or postfix; the limit of -1
                                // means no truncation, so the "..." marker is never added.
                                arrayMap.put(keyAt, ArraysKt.joinToString(bArr, "", "", "", -1, "...", (kotlin.jvm.functions.Function1) new ValueTransformer(22)));
                            }
                        }
                        map = Collections.unmodifiableMap(arrayMap);
                    }
                    // The stored entry takes the resolved name, not the raw scan-record name,
                    // along with the current RSSI.
                    ConnectRequest connectRequest2 = new ConnectRequest(obj, obj2, scanResult.getRssi(), scanResult.isConnectable(), arrayList, map);
                    synchronized (this.lock) {
                        this.devicesByAddress.put(obj, connectRequest2);
                    }
                    // Always true here, because a fresh ConnectRequest replaces any earlier one
                    // even when nothing in it differs.
                    return true;
                }
            }
        }
        return false;
    }
}
