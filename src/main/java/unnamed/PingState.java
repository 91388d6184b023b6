package unnamed;

import java.io.IOException;
import java.io.OutputStream;

/**
 * Ping bookkeeping of an HTTP/2 connection: pings sent and acknowledged, the deadline of the
 * outstanding one, the scheduler that writes pings and the stream frames go out on.
 */
public final class PingState {
    public final String connectionName;
    public final TaskScheduler executor;
    public final OutputStream out;
    public long pingsSent;
    public long pingsAcked;
    public long deadlineNanos;

    public PingState(String connectionName, TaskScheduler executor, OutputStream out) {
        this.connectionName = connectionName;
        this.executor = executor;
        this.out = out;
    }

    /** Writes a PING frame (type 6, stream 0, 8 payload bytes); reply sets the ACK flag. */
    public void writePing(boolean reply, int payload1, int payload2) throws IOException {
        byte[] frame = {
                0, 0, 8, 6, (byte) (reply ? 1 : 0), 0, 0, 0, 0,
                (byte) (payload1 >>> 24), (byte) (payload1 >>> 16), (byte) (payload1 >>> 8), (byte) payload1,
                (byte) (payload2 >>> 24), (byte) (payload2 >>> 16), (byte) (payload2 >>> 8), (byte) payload2};
        synchronized (this.out) {
            this.out.write(frame);
            this.out.flush();
        }
    }

    /** A PING acknowledgement arrived. */
    public synchronized void pongReceived() {
        this.pingsAcked++;
    }
}
