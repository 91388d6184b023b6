package unnamed;

import android.content.res.Resources;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.channels.ChannelKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * View model of the device share screen. nameFlow holds the serial of the frame shown; uiState
 * holds the frame, its owner and the current user (a DeviceShareUiState); one-off effects (an
 * invitation link to show, an error) go through events and are read as effects. requested marks
 * that the members were asked for once, submitting that an invitation is being made, isLoading
 * that a request runs. The work runs through deviceRepository and accountRepository; errorMapper
 * turns failures into messages, and resources gives the texts.
 */
public final class DeviceShareState extends ViewModel2 {
    public final SyncRepository deviceRepository;
    public final AccountRepository accountRepository;
    public final ErrorMessageResolver errorMapper;
    public final Resources resources;
    public final MutableStateFlow nameFlow;
    public final MutableStateFlow uiState;
    public final Channel events;
    public final Flow effects;
    public boolean requested;
    public boolean submitting;
    public boolean isLoading;

    public DeviceShareState(SyncRepository deviceRepository, AccountRepository accountRepository, ErrorMessageResolver errorMapper) {
        this.deviceRepository = deviceRepository;
        this.accountRepository = accountRepository;
        this.errorMapper = errorMapper;
        this.resources = errorMapper.context.getResources();
        this.nameFlow = StateFlowKt.MutableStateFlow("");
        this.uiState = StateFlowKt.MutableStateFlow(new DeviceShareUiState(null, new DeviceMembers(new ShareMember("", "", "", "", ""), java.util.Collections.emptyList()), "", ""));
        this.events = ChannelKt.Channel(Channel.BUFFERED, BufferOverflow.SUSPEND, null);
        this.effects = FlowKt.receiveAsFlow(events);
        // The current user is the signed-in account, so the share page can mark its own row.
        FlowKt.launchIn(FlowKt.onEach(accountRepository.getScope().getProfileFlow(), (profile, continuation) -> {
            DeviceShareUiState shown = (DeviceShareUiState) uiState.getValue();
            uiState.setValue(new DeviceShareUiState(shown.device, shown.shareMember, ((ImageResponse) profile).id, ((ImageResponse) profile).username));
            return kotlin.Unit.INSTANCE;
        }), ViewModelScopes.scopeOf(this));
    }
}
