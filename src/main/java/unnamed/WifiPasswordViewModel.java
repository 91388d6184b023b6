package unnamed;

import androidx.lifecycle.ViewModel;

import kotlin.text.StringsKt;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.channels.ChannelsKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

/**
 * The Wi-Fi password screen: the network's name, the password typed and whether it is to be
 * remembered. Connecting hands the network to the BluFi session (SessionManager.controller) and
 * opens the provisioning progress; a remembered password was stored encrypted by
 * WifiPasswordCipher and is removed when the user no longer wants it kept.
 */
public final class WifiPasswordViewModel extends ViewModel {
    public final SessionManager deviceRepository;
    public final WifiPasswordCipher cipher;
    /** The WifiPasswordViewState shown. */
    public final xp2 uiState;
    /** The same state flow, as the screen seeds it. */
    public final xp2 mutableUiState;
    public final Channel effectChannel;
    public final Flow effects;
    public String deviceAddress;
    public boolean connectRequested;
    public boolean initialized;
    public boolean navigationPending;

    public WifiPasswordViewModel(SessionManager sessionManager, WifiPasswordCipher wifiPasswordCipher) {
        this.deviceRepository = sessionManager;
        this.cipher = wifiPasswordCipher;
        this.uiState = new xp2(new WifiPasswordViewState("", true, "", false));
        this.mutableUiState = this.uiState;
        this.effectChannel = LoggerFactory2.channelOf(-2, 6, null);
        this.effects = FlowKt.receiveAsFlow(this.effectChannel);
    }

    public final WifiPasswordViewState currentState() {
        return (WifiPasswordViewState) this.uiState.j();
    }

    /** The frame is gone or the screen's arguments are unusable: the user is sent back. */
    public final void handleInvalidArgs() {
        ChannelsKt.trySendBlocking(this.effectChannel, WifiPasswordConnectionLost.INSTANCE);
    }

    /** Drops the effects not yet handled and lets connect be asked again. */
    public final void resetEvents() {
        this.connectRequested = false;
        this.navigationPending = false;
        while (this.effectChannel.poll() != null) {
        }
    }

    public final void updatePassword(String password) {
        WifiPasswordViewState state = currentState();
        if (!state.password.equals(password)) {
            this.uiState.k(new WifiPasswordViewState(state.ssid, state.requiresPassword, password, state.rememberPassword));
        }
    }

    /** Turning "remember" off drops the password stored for this network. */
    public final void toggleRememberPassword() {
        WifiPasswordViewState state = currentState();
        boolean remember = !state.rememberPassword;
        this.uiState.k(new WifiPasswordViewState(state.ssid, state.requiresPassword, state.password, remember));
        if (!remember) {
            wr1.F(t53.r(this), null, new PreferenceLoadJob(this, state.ssid, null, 1), 3);
        }
    }

    /**
     * Connect: with the frame still connected, its Wi-Fi network (and whether to remember the
     * password) is kept in the session for the provisioning run, which the screen then opens.
     */
    public final void submit() {
        WifiPasswordViewState state = currentState();
        String address = this.deviceAddress;
        if (this.connectRequested || this.navigationPending) {
            return;
        }
        if (address == null || !this.deviceRepository.isReady(address)) {
            handleInvalidArgs();
            return;
        }
        String password = state.requiresPassword ? state.password : "";
        if (state.requiresPassword && StringsKt.isBlank(password)) {
            return;
        }
        this.connectRequested = true;
        this.navigationPending = true;
        this.deviceRepository.controller = new StoredCredentials(address, state.ssid, password,
                state.requiresPassword && state.rememberPassword);
        ChannelsKt.trySendBlocking(this.effectChannel, new NavigateToProvisioning(address, state.ssid));
    }
}
