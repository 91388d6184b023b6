package unnamed;

import android.location.LocationManager;
import android.os.Build;

import androidx.lifecycle.ViewModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.channels.ChannelsKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.SharingStarted;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * The Wi-Fi selection screen: the networks the phone's scan finds on the bands the connected
 * frame supports, whether a scan runs, and the effects (Wi-Fi or location off, permission
 * missing, scan failed, connection lost, network picked).
 */
public final class WifiSelectViewModel extends ViewModel {
    public final WifiScanner scanner;
    public final SessionManager connection;
    /** The BluFi session being provisioned (the same as connection). */
    public final SessionManager provisioningSession;
    /** The bands of the connected frame (a Set of Band); empty until the frame is known. */
    public final MutableStateFlow supportedBands;
    /** The networks shown (WifiNetwork). */
    public final MutableStateFlow networks;
    public final MutableStateFlow refreshing;
    public final StateFlow uiState;
    public final Channel effectChannel;
    public final Flow effects;
    public String deviceAddress;

    public WifiSelectViewModel(WifiScanner wifiScanner, SessionManager sessionManager) {
        this.scanner = wifiScanner;
        this.connection = sessionManager;
        this.provisioningSession = sessionManager;
        this.supportedBands = StateFlowKt.MutableStateFlow(Collections.emptySet());
        this.networks = StateFlowKt.MutableStateFlow(Collections.emptyList());
        this.refreshing = StateFlowKt.MutableStateFlow(Boolean.FALSE);
        this.effectChannel = LoggerFactory2.channelOf(-2, 6, null);
        this.effects = FlowKt.receiveAsFlow(this.effectChannel);
        this.uiState = FlowKt.stateIn(new FormattedMessage(6, new Flow[]{this.networks, this.refreshing},
                        (kotlin.jvm.functions.Function2) (values, continuation) -> new WifiSelectUiState((List) ((Object[]) values)[0], (Boolean) ((Object[]) values)[1])),
                t53.r(this), SharingStarted.Companion.getEagerly(), new WifiSelectUiState(Collections.emptyList(), false));
        wr1.F(t53.r(this), null, (kotlin.jvm.functions.Function2) (scope, continuation) -> wifiScanner.resultsFlow.collect(
                (FlowCollector) (value, c) -> {
                    onResults((List) value);
                    return Unit.INSTANCE;
                }, (Continuation) continuation), 3);
        wr1.F(t53.r(this), null, (kotlin.jvm.functions.Function2) (scope, continuation) -> wifiScanner.eventFlow.collect(
                (FlowCollector) (value, c) -> {
                    onScanEvent(value);
                    return Unit.INSTANCE;
                }, (Continuation) continuation), 3);
    }

    /** New scan results: those on a band the frame supports are shown and the scan ends. */
    public final void onResults(List results) {
        Set bands = (Set) this.supportedBands.getValue();
        List shown = new ArrayList();
        for (Object item : results) {
            WifiNetwork network = (WifiNetwork) item;
            if (bands.isEmpty() || (network.band == WifiBand.GHZ_2_4 && bands.contains(Band.GHZ_2_4))
                    || (network.band == WifiBand.GHZ_5 && bands.contains(Band.GHZ_5))) {
                shown.add(network);
            }
        }
        this.networks.setValue(shown);
        if (Boolean.TRUE.equals(this.refreshing.getValue())) {
            this.refreshing.setValue(Boolean.FALSE);
            if (shown.isEmpty()) {
                ChannelsKt.trySendBlocking(this.effectChannel, WifiScanFailed.INSTANCE);
            }
        }
    }

    public final void onScanEvent(Object event) {
        this.refreshing.setValue(Boolean.FALSE);
        if (event instanceof MissingPermission) {
            ChannelsKt.trySendBlocking(this.effectChannel, LocationPermissionMissing.INSTANCE);
        } else if (event instanceof ScanFailed) {
            ChannelsKt.trySendBlocking(this.effectChannel, new WifiScanError(((ScanFailed) event).cause));
        }
    }

    /**
     * Scans again, unless Wi-Fi or location is off (reported instead). A scan already running is
     * left alone unless force is set.
     */
    public final void refreshNetworks(boolean force) {
        if (!force && Boolean.TRUE.equals(this.refreshing.getValue())) {
            return;
        }
        if (this.scanner.wifiManager == null || !this.scanner.wifiManager.isWifiEnabled()) {
            ChannelsKt.trySendBlocking(this.effectChannel, WifiDisabled.INSTANCE);
            return;
        }
        LocationManager locationManager = this.scanner.locationManager;
        boolean locationOn = locationManager != null && (Build.VERSION.SDK_INT >= 28 ? locationManager.isLocationEnabled()
                : locationManager.isProviderEnabled("gps") || locationManager.isProviderEnabled("network"));
        if (!locationOn) {
            ChannelsKt.trySendBlocking(this.effectChannel, GpsDisabled.INSTANCE);
            return;
        }
        this.refreshing.setValue(Boolean.TRUE);
        this.scanner.startScan();
    }

    public final void selectNetwork(WifiNetwork network) {
        ChannelsKt.trySendBlocking(this.effectChannel, new NetworkSelected(network));
    }

    @Override
    public void onCleared() {
        this.scanner.cancelScan();
    }
}
