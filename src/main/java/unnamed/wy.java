package unnamed;

import java.util.concurrent.ThreadFactory;

/**
 * Makes background threads with the given name and the background priority.
 */
public final class wy implements ThreadFactory {
    public final String name;
    public final int priority;

    public wy(String name) {
        this(name, android.os.Process.THREAD_PRIORITY_BACKGROUND);
    }

    public wy(String name, int priority) {
        this.name = name;
        this.priority = priority;
    }

    @Override
    public Thread newThread(Runnable runnable) {
        return new Thread(() -> {
            android.os.Process.setThreadPriority(priority);
            runnable.run();
        }, name);
    }
}
