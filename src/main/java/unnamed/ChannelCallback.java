package unnamed;

/**
 * Listener of a void channel future that sends a failure down its channel's pipeline. Kind 2 is
 * the void future's own listener.
 */
public final class ChannelCallback implements CompletionListener {
    public final int kind;
    public final VoidChannelFuture owner;

    public ChannelCallback(int kind, VoidChannelFuture owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void operationComplete(CompletedFuture future) {
        Throwable cause = future.cause();
        if (cause != null) {
            this.owner.notifyFailure(cause);
        }
    }
}
