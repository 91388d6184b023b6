package unnamed;

/**
 * A task of a task runner: runOnce returns the delay in nanoseconds before it runs again, or -1.
 */
public abstract class TaskRun {
    public final String name;
    public final boolean cancelable;
    public TaskQueue queue;
    public long executeNanoTime = -1L;

    public TaskRun(String name, boolean cancelable) {
        this.name = name;
        this.cancelable = cancelable;
    }

    public abstract long runOnce();

    @Override
    public String toString() {
        return this.name;
    }
}
