package unnamed;

import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

/** Runs tasks on a pool of named daemon worker threads, now or after a delay. */
public class TaskScheduler {

    public final int corePoolSize;

    public final int maxPoolSize;

    public final long idleWorkerKeepAliveNs;

    public final String schedulerName;

    public final ScheduledThreadPoolExecutor executor;

    public TaskScheduler(int corePoolSize, int maxPoolSize, long idleWorkerKeepAliveNs, String schedulerName) {
        this.corePoolSize = corePoolSize;
        this.maxPoolSize = maxPoolSize;
        this.idleWorkerKeepAliveNs = idleWorkerKeepAliveNs;
        this.schedulerName = schedulerName;
        AtomicInteger count = new AtomicInteger();
        this.executor = new ScheduledThreadPoolExecutor(corePoolSize, runnable -> {
            Thread thread = new Thread(runnable, schedulerName + "-worker-" + count.incrementAndGet());
            thread.setDaemon(true);
            return thread;
        });
        this.executor.setKeepAliveTime(idleWorkerKeepAliveNs, TimeUnit.NANOSECONDS);
        this.executor.allowCoreThreadTimeOut(true);
    }

    /** Runs task after delayNanos. */
    public void schedule(Runnable task, long delayNanos) {
        executor.schedule(task, delayNanos, TimeUnit.NANOSECONDS);
    }

    /** Runs block on scheduler; mode tells a plain task (6) from a yield (2), both run in turn. */
    public static void dispatchDefault(TaskScheduler scheduler, Runnable block, int mode) {
        scheduler.executor.execute(block);
    }
}
