package unnamed;

import java.util.Collection;

/**
 * Combines scan results, scan status, loading, bind and connection states into one UI state, and
 * drives device binding.
 */
public final class DeviceBindViewModel extends BaseFragment {
    public final BleScanner repository;
    public final Navigator scope;
    public final SessionManager deviceStore;
    public final SyncRepository preferences;
    public final ObservableState loadingState;
    public final ObservableState bindState;
    public final ObservableState errorState;
    public final ChannelFlowAdapter stateFlow;
    public final EffectChannel eventChannel;
    public final EffectFlow events;
    public Job job;
    public String code;
    public Job3 session;
    public Job collectJob;
    public PairingHandle pairing;
    public String pendingCode;

    /**
     * Exactly twelve ASCII letters or digits. "AB12CD34EF56" matches, while 11 or 13 characters,
     * or any symbol, do not.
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
        this.scope = scope;
        this.deviceStore = deviceStore;
        this.preferences = preferences;

        this.loadingState = LoggerFactory2.stateFlowOf(Boolean.FALSE);
        this.bindState = LoggerFactory2.stateFlowOf(SearchStatus.IDLE);
        this.errorState = LoggerFactory2.stateFlowOf(null);

        FormattedMessage combinedFlow = new FormattedMessage(
                6,
                new Result2[]{
                        repository.scanResults,
                        repository.scanStatus,
                        loadingState,
                        bindState,
                        deviceStore.connectionStates
                },
                new UiStateCombiner(null)
        );

        // Collectors see the initial DeviceSearchUiState until the combined flow emits. Sharing
        // stops when viewModelScope is cancelled.
        this.stateFlow = CoroutineContextsKt.stateIn(
                new TripleHolder(
                        combinedFlow,
                        errorState,
                        new StateTransform(3, null, 2),
                        10
                ),
                CollectionFactory.viewModelScope(this),
                SharingMode.DEFAULT,
                new DeviceSearchUiState(null, false, false, null, null, 63)
        );

        this.eventChannel = LoggerFactory2.channelOf(-2, 6, null);
        this.events = new EffectFlow(eventChannel);

        // Three jobs start at creation and are cancelled together with viewModelScope.
        CoroutineBuildersKt.launch(CollectionFactory.viewModelScope(this), null, new PrefetchCoroutine(this, null, 3), 3);
        CoroutineBuildersKt.launch(CollectionFactory.viewModelScope(this), null, new PrefetchCoroutine(this, null, 4), 3);
        CoroutineBuildersKt.launch(CollectionFactory.viewModelScope(this), null, new PrefetchCoroutine(this, null, 2), 3);
    }

    @Override
    public void onCleared() {
        // Scanning stops and the event channel closes, so no events are sent after the view model
        // is cleared.
        repository.stopScan();
        ChannelUtils.close(eventChannel);
    }

    public void bind(ConnectRequest request) {
        String deviceCode = request.address;
        SessionManager deviceStore = this.deviceStore;
        ConnectionState2 currentState = (ConnectionState2) deviceStore.connectionStates.source.getValue();

        // Nothing to do while connecting, pairing or already connected to this device
        if (currentState instanceof ConnectingState || currentState instanceof PairingState) {
            return;
        }
        // This is an exact, case-sensitive match. The checks below use equalsIgnoreCase.
        if (currentState instanceof ConnectedState
                && ((ConnectedState) currentState).session.request.address.equals(deviceCode)) {
            return;
        }

        // Scanning stops before connecting. pendingCode records the requested device even when a
        // later step returns early.
        repository.stopScan();
        this.pendingCode = deviceCode;

        ObservableState connectionState = deviceStore.connectionState;
        ConnectionState2 currentCxState = (ConnectionState2) connectionState.getValue();

        // otherDevice is false only when the current state already targets this address, ignoring
        // case. In that case nothing is restarted.
        boolean otherDevice;
        if (currentCxState instanceof ConnectingState) {
            otherDevice = !((ConnectingState) currentCxState).request.address.equalsIgnoreCase(deviceCode);
        } else if (currentCxState instanceof PairingState) {
            otherDevice = !((PairingState) currentCxState).request.address.equalsIgnoreCase(deviceCode);
        } else {
            otherDevice = !(currentCxState instanceof ConnectedState)
                    || !((ConnectedState) currentCxState).session.request.address.equalsIgnoreCase(deviceCode);
        }
        if (!otherDevice) {
            return;
        }

        ConnectRequest currentRequest = deviceStore.currentRequest;
        // The controller is kept only when the new request is for the same device as the previous
        // one.
        if (currentRequest == null || !currentRequest.address.equalsIgnoreCase(deviceCode)) {
            deviceStore.controller = null;
        }

        // Earlier jobs are cancelled before the new request is stored and a connection is looked
        // up.
        deviceStore.cancelJobs();
        deviceStore.currentRequest = request;
        BlufiClient2 connection = deviceStore.findConnection(request);

        // If no connection exists for this request, the state becomes FailedState with
        // DeviceNotFound and no connect is attempted.
        if (connection == null) {
            connectionState.updateState(
                    null,
                    new FailedState(
                            request,
                            DeviceNotFound.INSTANCE
                    )
            );
            return;
        }

        deviceStore.connection = connection;
        deviceStore.connect(connection);
        connection.connect(request);
    }

    /**
     * With a null request, reports whether any code is pending. Otherwise reports whether the
     * pending code matches, ignoring case. Example: pending "ab12" with request "AB12" gives true,
     * and a null pending code gives false.
     */
    public boolean isPendingFor(ConnectRequest request) {
        String pendingCode = this.pendingCode;
        boolean isPending = pendingCode != null;

        if (request != null && isPending) {
            return request.address.equalsIgnoreCase(pendingCode);
        }

        return isPending;
    }

    public Object verifyCode(String text, SuspendTaskContinuation continuation) {
        TextEvent event = new TextEvent(text);
        Object result = eventChannel.send(continuation, event);

        // Returns COROUTINE_SUSPENDED if send suspends, otherwise Unit, as the suspend calling
        // convention requires.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }

    public void updateBindState() {
        BleScanner repository = this.repository;
        repository.stopScan();

        Collection results = (Collection) repository.scanResults.source.getValue();
        // Bind state becomes SUCCESS when the scan found any result, IDLE otherwise.
        SearchStatus status = !results.isEmpty() ? SearchStatus.SUCCESS : SearchStatus.IDLE;

        ObservableState state = this.bindState;
        state.updateState(null, status);
    }

}
