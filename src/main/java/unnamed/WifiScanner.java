/*
 * Scans for nearby Wi-Fi networks and publishes them as a sorted list of WifiNetwork values in a
 * StateFlow. A second StateFlow tells whether scanning was permitted, and a flow carries error
 * events. startScan registers the broadcast receiver once, tracked by receiverRegistered, and
 * requests a scan. updateResults reads the system's current results, drops networks with blank
 * names and replaces the published list. stopReceiver unregisters the receiver and clears the
 * flag, so a later startScan registers it again.
 */
package unnamed;

import android.content.Context;
import android.location.LocationManager;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiManager;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.Locale;

import android.content.IntentFilter;

import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.channels.ChannelKt;
import kotlinx.coroutines.channels.ChannelsKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class WifiScanner {
    public final Context context;
    public final Flow eventFlow;
    public final Channel eventChannel;
    public boolean receiverRegistered;
    public final WifiManager wifiManager;
    public final WifiScanReceiver receiver;
    public final LocationManager locationManager;
    public final StateFlow permissionFlow;
    public final MutableStateFlow permissionState;
    public final StateFlow resultsFlow;
    public final MutableStateFlow resultsState;

    public WifiScanner(Context context) {
        this.context = context;
        WifiManager systemService = context.getApplicationContext().getSystemService(WifiManager.class);
        this.wifiManager = systemService;
        LocationManager systemService2 = context.getSystemService(LocationManager.class);
        this.locationManager = systemService2;

        MutableStateFlow results = StateFlowKt.MutableStateFlow(CollectionsKt.emptyList());
        this.resultsState = results;
        this.resultsFlow = FlowKt.asStateFlow(results);

        MutableStateFlow permission = StateFlowKt.MutableStateFlow(false);
        this.permissionState = permission;
        this.permissionFlow = FlowKt.asStateFlow(permission);
        // Holds at most 5 events and drops the oldest when full, so sending never has to wait and
        // emit returns at once.
        Channel events = ChannelKt.Channel(5, BufferOverflow.DROP_OLDEST, null);
        this.eventChannel = events;
        this.eventFlow = FlowKt.receiveAsFlow(events);
        this.receiver = new WifiScanReceiver(0, this);
    }

    /**
     * Returns null when the SSID is null or blank after trimming, and updateResults skips such
     * results.
     */
    public static WifiNetwork toNetwork(ScanResult result) {
        String ssid = result.SSID;
        String name = StringHelpers.trim(ssid == null ? "" : ssid).toString();
        if (StringHelpers.isBlank(name)) {
            return null;
        }
        String bssid = result.BSSID;
        String address = bssid == null ? "" : bssid;
        int level = result.level;
        // With the thresholds below, -60 dBm is under -55 but at least -67, so it gets 2 bars, and
        // anything under -80 gets 0.
        int frequency = result.frequency;
        // Signal bars from the RSSI in dBm.
        int bars = level >= -55 ? 3 : level >= -67 ? 2 : level >= -80 ? 1 : 0;
        String capabilities = result.capabilities;
        String flags = (capabilities != null ? capabilities : "").toUpperCase(Locale.ROOT);
        // Any of the WEP, PSK, EAP, SAE or WAPI markers in the upper-cased capabilities makes the
        // network SECURED; with none of them it is OPEN.
        WifiSecurity security = !StringHelpers.contains(flags, "WEP") && !StringHelpers.contains(flags, "PSK")
                && !StringHelpers.contains(flags, "EAP") && !StringHelpers.contains(flags, "SAE")
                && !StringHelpers.contains(flags, "WAPI")
                ? WifiSecurity.OPEN : WifiSecurity.SECURED;
        int bandFrequency = result.frequency;
        // Bands come from the frequency in MHz over half-open ranges: 2437 gives GHZ_2_4, 5180
        // GHZ_5, 5955 GHZ_6, and anything outside these, such as 5910, gives UNKNOWN.
        WifiBand band = 2401 <= bandFrequency && bandFrequency < 2500 ? WifiBand.GHZ_2_4
                : 4901 <= bandFrequency && bandFrequency < 5900 ? WifiBand.GHZ_5
                : 5925 <= bandFrequency && bandFrequency < 7126 ? WifiBand.GHZ_6 : WifiBand.UNKNOWN;
        return new WifiNetwork(name, address, level, frequency, bars, security, band);
    }

    /**
     * Asks the system for a fresh scan; the results arrive through the receiver. If the system
     * refuses (scan throttling), the last cached results are used at once.
     */
    public final void startScan() {
        try {
            // The flag check means repeated scans never register the same receiver twice.
            if (!this.receiverRegistered) {
                this.context.registerReceiver(this.receiver, new IntentFilter("android.net.wifi.SCAN_RESULTS"));
                this.receiverRegistered = true;
            }
            // Set before the scan call; a SecurityException from either call switches it back to
            // false.
            this.permissionState.setValue(true);
            if (!this.wifiManager.startScan()) {
                updateResults();
                stopReceiver();
            }
        } catch (SecurityException e) {
            this.permissionState.setValue(false);
            stopReceiver();
            emit(MissingPermission.INSTANCE);
        }
    }

    public final void cancelScan() {
        stopReceiver();
    }

    public final void stopReceiver() {
        if (!this.receiverRegistered) {
            return;
        }
        // Any exception from unregistering is ignored, and the flag is cleared regardless, so the
        // next startScan registers again.
        try {
            this.context.unregisterReceiver(this.receiver);
        } catch (Throwable ignored) {
        }
        this.receiverRegistered = false;
    }

    public final boolean updateResults() {
        try {
            Iterable scanResults = this.wifiManager.getScanResults();
            scanResults.getClass();
            ArrayList arrayList = new ArrayList();
            Iterator it = scanResults.iterator();
            while (it.hasNext()) {
                WifiNetwork network = toNetwork((ScanResult) it.next());
                if (network != null) {
                    arrayList.add(network);
                }
            }
            // The list is sorted with a SortComparator and then replaces the published list as a
            // whole.
            Collection sorted = CollectionsKt.sortedWith(arrayList, new SortComparator(new ComparatorBuilder(2), 1));
            MutableStateFlow state = this.resultsState;
            state.getClass();
            state.setValue(sorted);
            // True only when at least one named network was found.
            return !sorted.isEmpty();
        } catch (SecurityException e) {
            emit(MissingPermission.INSTANCE);
            return false;
        } catch (Throwable th) {
            emit(new ScanFailed(th));
            return false;
        }
    }

    public final void emit(ScanEvent event) {
        ChannelsKt.trySendBlocking(this.eventChannel, event);
    }
}
