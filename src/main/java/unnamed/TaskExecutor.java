package unnamed;

import java.util.concurrent.Executor;

/**
 * An event loop: runs tasks on its thread; inExecutorThread tells whether the caller is on it.
 */
public interface TaskExecutor extends Executor {
    boolean inExecutorThread();
}
