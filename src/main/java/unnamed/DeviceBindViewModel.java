/*
 * Drives a device search-and-bind screen. It merges the scanner's device list and scanning flag,
 * its own loading, search-status and error flows, and the session's connection state into one UI
 * state flow, and it sends one-off events through a channel. bind stops the scan, records the
 * chosen address as pending and starts a connection through the session manager, unless a
 * connection attempt is under way or that address is already connected. The constructor launches
 * three coroutines, and onCleared stops scanning and closes the event channel.
 */
package unnamed;

import java.util.Collection;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.SharingStarted;
import kotlinx.coroutines.flow.StateFlow;

public final class DeviceBindViewModel extends BaseViewModel {
    public final BleScanner repository;
    /** The scanner, under the name the search screen uses (the same as repository). */
    public final BleScanner scanner;
    public final Navigator scope;
    public final SessionManager deviceStore;
    public final SyncRepository preferences;
    public final MutableStateFlow loadingState;
    public final MutableStateFlow bindState;
    public final MutableStateFlow errorState;
    /** The search status, as the search timer sets it (the same flow as bindState). */
    public final MutableStateFlow scanningFlow;
    public final StateFlow stateFlow;
    public final Channel eventChannel;
    public final Flow events;
    public Job job;
    public String code;
    public Job session;
    public Job collectJob;
    public Job pairing;
    /**
     * Holds the address most recently passed to bind(). isPendingFor compares against it ignoring
     * case.
     */
    public String pendingCode;

    /**
     * Accepts exactly twelve ASCII letters or digits, such as "A1B2C3D4E5F6". A shorter or longer
     * string, or one with any other character, fails.
     */
    public static final RegexPattern CODE_PATTERN = new RegexPattern("^[A-Za-z0-9]{12}$");

    public DeviceBindViewModel(
            BleScanner repository,
            Navigator scope,
            SessionManager deviceStore,
            SyncRepository preferences
    ) {
        super();

        this.repository = repository;
        this.scanner = repository;
        this.scope = scope;
        this.deviceStore = deviceStore;
        this.preferences = preferences;

        // Initial values: not loading, search status IDLE and no error.
        this.loadingState = LoggerFactory2.stateFlowOf(Boolean.FALSE);
        this.bindState = LoggerFactory2.stateFlowOf(SearchStatus.IDLE);
        this.errorState = LoggerFactory2.stateFlowOf(null);
        this.scanningFlow = this.bindState;

        FormattedMessage combinedFlow = new FormattedMessage(
                6,
                new Flow[]{
                        repository.devices,
                        repository.scanningFlow,
                        loadingState,
                        bindState,
                        deviceStore.connectionFlow,
                        errorState
                },
                new UiStateCombiner()
        );

        // With SharingStarted Eagerly, collection starts at once and the flow holds this default
        // DeviceSearchUiState until the combined flow first emits, so readers always have a value.
        this.stateFlow = FlowKt.stateIn(
                combinedFlow,
                CollectionFactory.viewModelScope(this),
                SharingStarted.Companion.getEagerly(),
                new DeviceSearchUiState(null, false, false, null, null, 63)
        );

        this.eventChannel = LoggerFactory2.channelOf(-2, 6, null);
        // receiveAsFlow hands each event to only one collector, so events are consumed once rather
        // than broadcast.
        this.events = FlowKt.receiveAsFlow(eventChannel);

        // The three coroutines differ only in the selector given to PrefetchCoroutine: 3, 4 and 2.
        CoroutineBuildersKt.launch(CollectionFactory.viewModelScope(this), null, new PrefetchCoroutine(this, null, 3), 3);
        CoroutineBuildersKt.launch(CollectionFactory.viewModelScope(this), null, new PrefetchCoroutine(this, null, 4), 3);
        CoroutineBuildersKt.launch(CollectionFactory.viewModelScope(this), null, new PrefetchCoroutine(this, null, 2), 3);
    }

    @Override
    public void onCleared() {
        // Once the channel is closed, a further send fails, so verifyCode should not be called
        // after the view model is cleared.
        repository.stopScan();
        eventChannel.close(null);
    }

    public void bind(ConnectRequest request) {
        String deviceCode = request.address;
        SessionManager deviceStore = this.deviceStore;
        ConnectionState2 currentState = (ConnectionState2) deviceStore.connectionFlow.getValue();

        // Nothing to do while connecting, pairing or already connected to this device
        if (currentState instanceof ConnectingState || currentState instanceof ReconnectingState) {
            return;
        }
        if (currentState instanceof ConnectedState
                && ((ConnectedState) currentState).session.request.address.equals(deviceCode)) {
            return;
        }

        // The address is remembered before the same-device check below returns early, so
        // isPendingFor reports it even when no new connection starts.
        repository.stopScan();
        this.pendingCode = deviceCode;

        MutableStateFlow connectionState = deviceStore.connectionState;
        ConnectionState2 currentCxState = (ConnectionState2) connectionState.getValue();

        // otherDevice is false only when the current state targets this same address, ignoring
        // case. For example, Connecting to "aa:bb" with deviceCode "AA:BB" gives false, and the
        // method returns.
        boolean otherDevice;
        if (currentCxState instanceof ConnectingState) {
            otherDevice = !((ConnectingState) currentCxState).request.address.equalsIgnoreCase(deviceCode);
        } else if (currentCxState instanceof ReconnectingState) {
            otherDevice = !((ReconnectingState) currentCxState).request.address.equalsIgnoreCase(deviceCode);
        } else {
            otherDevice = !(currentCxState instanceof ConnectedState)
                    || !((ConnectedState) currentCxState).session.request.address.equalsIgnoreCase(deviceCode);
        }
        if (!otherDevice) {
            return;
        }

        // The stored controller is dropped only when no request is remembered or the remembered
        // one is for another address, so a retry on the same device keeps it.
        ConnectRequest currentRequest = deviceStore.request;
        if (currentRequest == null || !currentRequest.address.equalsIgnoreCase(deviceCode)) {
            deviceStore.controller = null;
        }

        // Session jobs are cancelled before the stored request is replaced.
        deviceStore.cancelJobs();
        deviceStore.request = request;
        BlufiClient2 connection = deviceStore.findConnection(request);

        // With no matching connection, the state moves straight to FailedState with
        // DeviceNotFound, and no connect is attempted.
        if (connection == null) {
            connectionState.setValue(
                    new FailedState(
                            request,
                            DeviceNotFound.INSTANCE
                    )
            );
            return;
        }

        // The connection is stored and registered with the session manager before connect(request)
        // is called on it.
        deviceStore.connection = connection;
        deviceStore.connect(connection);
        connection.connect(request);
    }

    /**
     * With a null request this only reports whether any bind is pending. Otherwise the address
     * must also match pendingCode ignoring case, so a pending "ab12" matches a request for "AB12".
     */
    public boolean isPendingFor(ConnectRequest request) {
        String pendingCode = this.pendingCode;
        boolean isPending = pendingCode != null;

        if (request != null && isPending) {
            return request.address.equalsIgnoreCase(pendingCode);
        }

        return isPending;
    }

    /**
     * Follows the suspend-call convention: it returns COROUTINE_SUSPENDED when the send must wait
     * for room in the channel, and Unit once the event is sent.
     */
    public Object verifyCode(String text, kotlin.coroutines.Continuation continuation) {
        DeviceNotFoundEvent event = new DeviceNotFoundEvent(text);
        Object result = eventChannel.send(event, continuation);

        return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
    }

    /** The screen left the foreground: the scan stops and the bind state follows its results. */
    public void pauseScan() {
        updateBindState();
    }

    /**
     * The scan is stopped before the list is read. The status becomes SUCCESS when at least one
     * device was found and IDLE when the list is empty.
     */
    public void updateBindState() {
        BleScanner repository = this.repository;
        repository.stopScan();

        Collection results = (Collection) repository.devices.getValue();
        SearchStatus status = !results.isEmpty() ? SearchStatus.SUCCESS : SearchStatus.IDLE;

        MutableStateFlow state = this.bindState;
        state.setValue(status);
    }

}
