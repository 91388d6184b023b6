package unnamed;

/**
 * The name starts empty and the enabled flag starts false.
 */
public final class DeviceNameViewModel extends BaseFragment {
    public final SyncRepository repository;
    public final MutableState nameState;
    public final MutableState enabledState;
    public final EventChannel events;
    public final ReceiveFlow sharedEvents;
    public final ChannelFlowAdapter state;

    public DeviceNameViewModel(SyncRepository syncRepository) {
        this.repository = syncRepository;
        this.nameState = StateFlows.mutableOf("");
        this.enabledState = StateFlows.mutableOf(Boolean.FALSE);
        this.events = CoroutineHelpers.channel(5);
        this.sharedEvents = new ReceiveFlow(this.events);
        RepositoryFlow devicesFlow = syncRepository.getDevicesFlow();
        NameStateCombiner combiner = new NameStateCombiner(4, null);
        DataFlow[] flows = {this.nameState, devicesFlow, this.enabledState};
        // Combines the name, the repository's device list and the enabled flag, in that order.
        // Readers see DeviceNameState(null, false) until the first combined value.
        this.state = ContextOps.stateIn(new FormattedMessage(4, flows, combiner), AndroidExtensions.viewModelScope(this), new SharingPolicy(5000L, Long.MAX_VALUE), new DeviceNameState(null, false));
    }
}
