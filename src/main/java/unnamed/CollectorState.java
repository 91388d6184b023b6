package unnamed;

import kotlin.Lazy;
import kotlinx.coroutines.channels.SendChannel;

/**
 * What a collector shares with its completion handler: the channel its results go to, and the
 * lazily opened resource (a Resource) it reads from, closed on completion if it was ever opened.
 */
public final class CollectorState {
    public final SendChannel channel;
    public final Lazy stateFlow;

    public CollectorState(SendChannel channel, Lazy stateFlow) {
        this.channel = channel;
        this.stateFlow = stateFlow;
    }
}
