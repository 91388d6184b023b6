package unnamed;

import java.io.IOException;

/**
 * Writes a ping on the connection, on a thread named for the task. Kind 0 sends the ping that
 * checks a stream whose read timed out (payload 2).
 */
public final class PingRunnable implements Runnable {
    public final String name;
    public final PingState state;
    public final int kind;

    public PingRunnable(String name, PingState state, int kind) {
        this.name = name;
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final void run() {
        Thread thread = Thread.currentThread();
        String oldName = thread.getName();
        thread.setName(this.name);
        try {
            this.state.writePing(false, this.kind == 0 ? 2 : 1, 0);
        } catch (IOException ignored) {
            // a connection that can't take the ping fails on its next read or write
        } finally {
            thread.setName(oldName);
        }
    }
}
