package unnamed;

import java.util.ArrayDeque;

/**
 * The client's unsubscribe handler: queues each UNSUBSCRIBE with its flow until it is sent; the
 * flow completes when its UNSUBACK arrives.
 */
public final class iq1 {
    public final ArrayDeque pending = new ArrayDeque();

    /** Queues an UNSUBSCRIBE (called on the client's event loop). */
    public final synchronized void d(uq1 unsubscribe, wp1 flow) {
        this.pending.add(new Object[]{unsubscribe, flow});
    }

    /** The next queued UNSUBSCRIBE and its flow, or null. */
    public final synchronized Object[] poll() {
        return (Object[]) this.pending.poll();
    }
}
