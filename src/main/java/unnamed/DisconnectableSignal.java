package unnamed;

/**
 * A signal that instructs the connection to terminate.
 */
public interface DisconnectableSignal extends ConnectionSignal {
    /**
     * Static default reason for disconnecting normally.
     */
    DisconnectReason NORMAL_DISCONNECT_REASON = DisconnectReason.NORMAL_DISCONNECTION;

    /**
     * Implementers report DISCONNECT unless they override this default.
     */
    @Override
    default DisconnectAction getDisconnectReason() {
        return DisconnectAction.DISCONNECT;
    }
}
