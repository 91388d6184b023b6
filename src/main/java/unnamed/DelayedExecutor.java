package unnamed;

import java.util.concurrent.TimeUnit;

/**
 * A delayed executor.
 *
 * <p>Methods are provided for scheduling tasks.
 */
public abstract class DelayedExecutor implements Disposable {

    /**
     * Calls schedule with NANOSECONDS; schedule receives only a time unit, no delay amount.
     */
    public Disposable scheduleNow(Runnable run) {
        return schedule(run, TimeUnit.NANOSECONDS);
    }

    /**
     * Schedules the specified task.
     *
     * @param task      the task to schedule
     * @param delayUnit the time unit of the delay
     * @return the handle of the scheduled task
     */
    public abstract Disposable schedule(Runnable task, TimeUnit delayUnit);

}
