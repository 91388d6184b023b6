package unnamed;

import androidx.lifecycle.ViewModel;

import java.util.Collections;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * View model of the mine tab: state holds what the tab shows (a MineState), built from the
 * session, the stored profile and the stored frames.
 */
public final class AuthViewModel extends ViewModel implements StartWork {
    public final AuthRepository repository;
    public final MutableStateFlow state;
    public final ChannelFlowAdapter stateFlow;
    public final MutableStateFlow loadingState;
    public final AccountRepository session;
    public final SyncRepository tokenStore;
    public final Navigator preferences;
    /** The sign-in state of a sign-in by code (RetryingLoadCoroutine state 0). */
    public final MutableStateFlow<LoginState> mutableState;
    public final AuthRepository authRepository;
    /** One-off outcomes of a sign-in by code (AuthSucceeded, AuthFailed). */
    public final MutableSharedFlow<Object> events;
    /** Turns failures into messages. */
    public final ErrorMessageResolver resources;

    /**
     * A null argument throws NullPointerException before any field is set.
     */
    public AuthViewModel(AuthRepository authRepository, AccountRepository accountRepository, SyncRepository tokenStore, Navigator preferences) {
        authRepository.getClass();
        accountRepository.getClass();
        tokenStore.getClass();
        preferences.getClass();
        this.repository = authRepository;
        this.session = accountRepository;
        this.tokenStore = tokenStore;
        this.preferences = preferences;
        this.mutableState = StateFlowKt.MutableStateFlow(LoginState.LOGGED_OUT);
        this.authRepository = authRepository;
        this.events = SharedFlowKt.MutableSharedFlow(0, 1, BufferOverflow.DROP_OLDEST);
        this.resources = new ErrorMessageResolver(tokenStore.context);

        Map loginError = Collections.emptyMap();
        MineAccount loginState = MineAccount.LOGGED_OUT;
        List accounts = Collections.emptyList();
        // Starts logged out, with empty strings, no accounts, 0 and an empty error map.
        this.state = LoggerFactory2.createFlow(new MineState(loginState, "", "", accounts, 0, loginError));
        this.stateFlow = new ChannelFlowAdapter(this.state);
        this.loadingState = LoggerFactory2.createFlow(0);
        // Work starts in the view model scope as soon as the view model is built.
        ActivityStartCoroutine coroutine = new ActivityStartCoroutine(this, null, 3);
        wr1.F(t53.r(this), null, coroutine, 3);
    }

    /**
     * Keeps state up to date: signed out, signed in without frames, or signed in with frames,
     * with the stored nickname and avatar and the stored frames. The selected frame is kept.
     */
    @Override
    public final Object runStartWork(Continuation<? super Unit> continuation) {
        kotlinx.coroutines.flow.Flow combined = FlowKt.combine(this.repository.getSessionStore().isLoggedIn(),
                this.session.getScope().getProfileFlow(), this.tokenStore.getDevicesFlow(),
                (loggedIn, profile, devices, cont) -> {
                    List list = (List) devices;
                    ImageResponse info = (ImageResponse) profile;
                    MineAccount account = !((Boolean) loggedIn) ? MineAccount.LOGGED_OUT
                            : list.isEmpty() ? MineAccount.LOGGED_IN : MineAccount.LOGGED_IN_DEVICE;
                    MineState current = (MineState) this.state.getValue();
                    return new MineState(account, info.nickname, info.avatar, list, current.selectedIndex, current.statusMap);
                });
        return FlowKt.collect(FlowKt.onEach(combined, (value, cont) -> {
            this.state.setValue(value);
            return Unit.INSTANCE;
        }), continuation);
    }
}
