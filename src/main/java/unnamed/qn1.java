package unnamed;

/**
 * A packet that can't be decoded; the connection is closed with reason (a DISCONNECT reason).
 */
public final class qn1 extends Exception {
    public final DisconnectReason reason;

    public qn1(DisconnectReason reason, String message) {
        super(message, null, false, false);
        this.reason = reason;
    }
}
