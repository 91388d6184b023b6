package unnamed;

import java.util.concurrent.Executor;

/**
 * Where a task runner's threads come from.
 */
public final class TaskBackend {
    public Executor executor;
}
