package unnamed;

import java.util.HashMap;

/**
 * Keeps the channels of connection attempts by key and the one active channel.
 */
public final class ChannelManager {
    public final HashMap channels = new HashMap();
    public volatile ActiveChannel active;

    public synchronized void register(ChannelHandle channel, ChannelKey key) {
        this.channels.put(key, channel);
    }

    /** Forgets the channel of a failed attempt. */
    public synchronized void release(ChannelHandle channel, ChannelKey key) {
        this.channels.remove(key, channel);
        if (this.active != null && this.active.channel == channel) {
            this.active = null;
        }
    }
}
