/*
 * Timeout task that, when run, reports an event to its stream and keeps at most one ping
 * outstanding. While an earlier ping is unanswered it does nothing; otherwise it counts a new
 * ping, sets a deadline one second ahead and schedules a ping runnable with no delay.
 */
package unnamed;

import java.net.SocketTimeoutException;

public final class PingTask extends TimeoutTask {
    public final H2Stream stream;

    public PingTask(H2Stream stream) {
        this.stream = stream;
    }

    public final void throwIfTimedOut() throws SocketTimeoutException {
        if (this.isTimedOut()) {
            throw new SocketTimeoutException("timeout");
        }
    }

    @Override
    public final void execute() {
        this.stream.writeEvent(9);
        PingState pingState = this.stream.pingState;
        // The check and the update happen under one lock, so two concurrent runs can't both count
        // a new ping.
        synchronized (pingState) {
            long acked = pingState.pingsAcked;
            long sent = pingState.pingsSent;
            // a ping is still waiting for its pong
            if (acked < sent) {
                return;
            }
            pingState.pingsSent = sent + 1L;
            // 1000000000 ns is one second from now.
            pingState.deadlineNanos = System.nanoTime() + 1000000000L;
        }

        TaskScheduler scheduler = pingState.executor;
        String name = Format.finish(new StringBuilder(), pingState.connectionName, " ping");
        scheduler.schedule(new PingRunnable(name, pingState, 0), 0L);
    }
}
