package unnamed;

/**
 * Starts a channel's worker on its event loop. Kind 0 is the start after registration.
 */
public final class StartTask implements Runnable {
    public final ChannelImpl channel;
    public final PendingResult result;
    public final int kind;

    public StartTask(ChannelImpl channel, PendingResult result, int kind) {
        this.channel = channel;
        this.result = result;
        this.kind = kind;
    }

    @Override
    public final void run() {
        ((ChannelWorker) this.channel.worker).start(this.result, null);
    }
}
