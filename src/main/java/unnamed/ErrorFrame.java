package unnamed;

/**
 * The event fired down a channel when its TLS handshake ended; cause is set when it failed. Kind
 * 4: the handshake failed.
 */
public final class ErrorFrame {
    public final int kind;
    public final Throwable cause;

    public ErrorFrame(int kind, Throwable cause) {
        this.kind = kind;
        this.cause = cause;
    }

    public boolean isSuccess() {
        return this.cause == null;
    }

    @Override
    public String toString() {
        return this.cause == null ? "SslHandshakeCompletionEvent(SUCCESS)" : "SslHandshakeCompletionEvent(" + this.cause + ')';
    }
}
