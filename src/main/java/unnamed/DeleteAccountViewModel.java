package unnamed;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.channels.ChannelKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * View model of the delete-account screen. stateFlow holds the account the code goes to, the
 * seconds left before a new code may be asked for, and whether a code is being sent or the
 * account deleted; code is the verification code the user typed. One-off events (the code was
 * sent, the account was deleted, an error) go through eventChannel and are read as events.
 * The work runs through accountRepository; preferenceStore holds the session that deletion ends.
 */
public final class DeleteAccountViewModel extends ViewModel2 {
    public final AccountRepository accountRepository;
    public final PreferenceStore preferenceStore;
    public final MutableStateFlow<DeleteAccountUiState> stateFlow;
    /** The same state, under the name the deletion coroutine uses. */
    public final MutableStateFlow<DeleteAccountUiState> mutableState;
    public final Channel eventChannel;
    public final Flow events;
    /** The events, as the screen collects them (DeleteAccountState values). */
    public final Flow deletionState;
    /** The session store the deletion clears. */
    public final PreferenceStore localCache;
    /** The countdown before a new code may be asked for, while it runs. */
    public Job countdownJob;
    public String code;

    public DeleteAccountViewModel(AccountRepository accountRepository, PreferenceStore preferenceStore) {
        this.accountRepository = accountRepository;
        this.preferenceStore = preferenceStore;
        this.stateFlow = StateFlowKt.MutableStateFlow(new DeleteAccountUiState(0, "", false, false));
        this.eventChannel = ChannelKt.Channel(Channel.BUFFERED, BufferOverflow.SUSPEND, null);
        this.events = FlowKt.receiveAsFlow(eventChannel);
        this.deletionState = this.events;
        this.mutableState = this.stateFlow;
        this.localCache = preferenceStore;
        this.code = "";
    }
}
