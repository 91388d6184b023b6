package unnamed;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.channels.ChannelKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

/**
 * View model of the QR scanner screen. state holds whether an invitation code is being submitted
 * (a QrScanLoadingEvent), read as uiState; the outcome of a submission (QrScanSuccess or
 * QrScanFailure) goes through effectChannel and is read as effects. submitting guards against a
 * second submission. The code is sent through repository; loginChecker refreshes the session
 * after the device was added, and stringProvider turns failures into messages.
 */
public final class QrScannerViewModel extends ViewModel2 {
    public final SyncRepository repository;
    public final LoginChecker loginChecker;
    public final ErrorMessageResolver stringProvider;
    public final xp2 state;
    public final Flow uiState;
    public final Channel effectChannel;
    public final Flow effects;
    public boolean submitting;

    public QrScannerViewModel(SyncRepository repository, LoginChecker loginChecker, ErrorMessageResolver stringProvider) {
        this.repository = repository;
        this.loginChecker = loginChecker;
        this.stringProvider = stringProvider;
        this.state = new xp2(new QrScanLoadingEvent(false));
        this.uiState = this.state;
        this.effectChannel = ChannelKt.Channel(Channel.BUFFERED, BufferOverflow.SUSPEND, null);
        this.effects = FlowKt.receiveAsFlow(effectChannel);
    }
}
