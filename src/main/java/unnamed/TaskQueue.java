package unnamed;

import java.util.ArrayList;

/**
 * A queue of tasks run one at a time by a task runner, in the order of their execute times.
 */
public final class TaskQueue {
    public final TaskRunner2 runner;
    public final String name;
    public boolean shutdown;
    public TaskRun activeRun;
    public final ArrayList futureTasks = new ArrayList();
    public boolean cancelRequested;

    public TaskQueue(TaskRunner2 runner, String name) {
        this.runner = runner;
        this.name = name;
    }

    /**
     * Puts task at its place for running delayNanos from now (moving it if it is already queued
     * for later); returns true when it became the first task.
     */
    public final boolean reschedule(TaskRun task, long delayNanos, boolean recurrence) {
        if (task.queue == null) {
            task.queue = this;
        } else if (task.queue != this) {
            throw new IllegalStateException("task is in multiple queues");
        }
        long now = System.nanoTime();
        long executeNanoTime = now + delayNanos;
        int existing = this.futureTasks.indexOf(task);
        if (existing != -1) {
            if (task.executeNanoTime <= executeNanoTime) {
                return false;
            }
            this.futureTasks.remove(existing);
        }
        task.executeNanoTime = executeNanoTime;
        int insertAt = this.futureTasks.size();
        for (int i = 0; i < this.futureTasks.size(); i++) {
            if (((TaskRun) this.futureTasks.get(i)).executeNanoTime - now > delayNanos) {
                insertAt = i;
                break;
            }
        }
        this.futureTasks.add(insertAt, task);
        return insertAt == 0;
    }

    /** Drops the cancelable future tasks; the running one is asked to stop recurring. */
    public final boolean cancelAll() {
        if (this.activeRun != null && this.activeRun.cancelable) {
            this.cancelRequested = true;
        }
        boolean removed = false;
        for (int i = this.futureTasks.size() - 1; i >= 0; i--) {
            if (((TaskRun) this.futureTasks.get(i)).cancelable) {
                this.futureTasks.remove(i);
                removed = true;
            }
        }
        return removed;
    }

    @Override
    public String toString() {
        return this.name;
    }
}
