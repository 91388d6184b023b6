package unnamed;

/**
 * The channel a connection runs on once it is up, with the connect it came from.
 */
public final class ActiveChannel {
    public final ChannelHandle channel;
    public final PendingConnect connect;

    public ActiveChannel(ChannelHandle channel, PendingConnect connect) {
        this.channel = channel;
        this.connect = connect;
    }
}
