package unnamed;

import android.content.Context;
import android.location.LocationManager;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiManager;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.Locale;

public final class WifiScanner {
    public final Context context;
    public final EventStream eventFlow;
    public final EventQueue eventChannel;
    public boolean receiverRegistered;
    public final WifiManager wifiManager;
    public final WifiScanReceiver receiver;
    public final LocationManager locationManager;
    public final ReadOnlyValueState permissionFlow;
    public final MutableValueState permissionState;
    public final ReadOnlyValueState resultsFlow;
    public final MutableValueState resultsState;

    public WifiScanner(Context context) {
        this.context = context;
        // WifiManager is taken from the application context, not the passed context.
        WifiManager systemService = context.getApplicationContext().getSystemService(WifiManager.class);
        this.wifiManager = systemService;
        LocationManager systemService2 = context.getSystemService(LocationManager.class);
        this.locationManager = systemService2;

        // Results start empty and permission starts false until the first update.
        MutableValueState results = ValueStates.create(EmptyCollection.INSTANCE);
        this.resultsState = results;
        this.resultsFlow = new ReadOnlyValueState(results);

        MutableValueState permission = ValueStates.create(false);
        this.permissionState = permission;
        this.permissionFlow = new ReadOnlyValueState(permission);
        // Events go to a queue of capacity 5.
        EventQueue events = EventQueues.withCapacity(5);
        this.eventChannel = events;
        this.eventFlow = new EventStream(events);
        this.receiver = new WifiScanReceiver(0, this);
    }

    public static WifiNetwork toNetwork(ScanResult result) {
        String ssid = result.SSID;
        String name = StringHelpers.trim(ssid == null ? "" : ssid).toString();
        // Results with a missing or blank SSID are skipped and return null.
        if (StringHelpers.isBlank(name)) {
            return null;
        }
        String bssid = result.BSSID;
        String address = bssid == null ? "" : bssid;
        int level = result.level;
        int frequency = result.frequency;
        // Signal bars from the RSSI in dBm.
        int bars = level >= -55 ? 3 : level >= -67 ? 2 : level >= -80 ? 1 : 0;
        String capabilities = result.capabilities;
        // The flags are upper-cased so the token check ignores case. Any of WEP, PSK, EAP, SAE or
        // WAPI marks the network as secured.
        String flags = (capabilities != null ? capabilities : "").toUpperCase(Locale.ROOT);
        WifiSecurity security = !StringHelpers.contains(flags, "WEP") && !StringHelpers.contains(flags, "PSK")
                && !StringHelpers.contains(flags, "EAP") && !StringHelpers.contains(flags, "SAE")
                && !StringHelpers.contains(flags, "WAPI")
                ? WifiSecurity.OPEN : WifiSecurity.SECURED;
        int bandFrequency = result.frequency;
        // The ranges are half-open, in MHz. For example, 2412 is 2.4 GHz, 5180 is 5 GHz and 5955
        // is 6 GHz; 5900–5924 is UNKNOWN.
        WifiBand band = 2401 <= bandFrequency && bandFrequency < 2500 ? WifiBand.GHZ_2_4
                : 4901 <= bandFrequency && bandFrequency < 5900 ? WifiBand.GHZ_5
                : 5925 <= bandFrequency && bandFrequency < 7126 ? WifiBand.GHZ_6 : WifiBand.UNKNOWN;
        return new WifiNetwork(name, address, level, frequency, bars, security, band);
    }

    public final void stopReceiver() {
        // Safe to call repeatedly. An unregister failure is ignored and the flag is cleared either
        // way.
        if (!this.receiverRegistered) {
            return;
        }
        try {
            this.context.unregisterReceiver(this.receiver);
        } catch (Throwable ignored) {
        }
        this.receiverRegistered = false;
    }

    /**
     * Returns true only when at least one named network was found. On any exception the previous
     * results stay in place and an event is posted instead.
     */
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
            Collection sorted = CollectionUtils.sortedWith(arrayList, new SortComparator(new ComparatorBuilder(2), 1));
            MutableValueState state = this.resultsState;
            state.getClass();
            state.updateState(null, sorted);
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
        this.eventChannel.post(event);
    }
}
