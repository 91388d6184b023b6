/*
 * Runs each submitted task inline on the calling thread when mode is 0, the shared DIRECT
 * instance, and on a newly started thread for any other mode value.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class CommandExecutor implements Executor {
    public static final CommandExecutor DIRECT = new CommandExecutor(0);
    public final int mode;

    public CommandExecutor(int mode) {
        this.mode = mode;
    }

    @Override // java.util.concurrent.Executor
    public final void execute(Runnable runnable) {
        switch (this.mode) {
            case 0:
                runnable.run();
                return;
            // Every nonzero mode, negative ones included, starts one new thread per call.
            default:
                new Thread(runnable).start();
                return;
        }
    }
}
