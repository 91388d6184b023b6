/*
 * Schedules TaskRun items from many TaskQueue objects onto a shared thread pool. A queue is in
 * pendingQueues while it has future tasks and no active run, and in readyQueues while one of its
 * tasks runs; awaitTaskToRun hands out due tasks and lets one thread wait as coordinator for the
 * next, runTask executes a task, and endRun puts its queue back. The lists and flags are guarded
 * by this object's monitor: runTask takes it around endRun, and awaitTaskToRun and kickCoordinator
 * call wait or notify, which require the caller to hold it.
 */
package unnamed;

import java.util.ArrayList;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.logging.Logger;

public final class TaskRunner2 {

    public final TaskBackend backend;
    public int nextId;
    /**
     * True while one thread sits in the timed wait in awaitTaskToRun; other callers then return or
     * notify it instead of waiting too.
     */
    public boolean coordinatorWaiting;
    /**
     * Absolute System.nanoTime value at which the waiting coordinator plans to wake.
     */
    public long nextExecuteNanoTime;
    public final ArrayList<TaskQueue> readyQueues;
    public final ArrayList<TaskQueue> pendingQueues;
    public final TaskRunnable runnable;

    public final void endRun(TaskRun taskRun, long delayNanos) {
        byte[] bArr = ThreadUtil.EMPTY_BYTES;
        TaskQueue queue = taskRun.queue;
        queue.getClass();
        // Only the queue's active run may end; any other TaskRun fails the check.
        if (queue.activeRun == taskRun) {
            boolean cancelRequested = queue.cancelRequested;
            queue.cancelRequested = false;
            queue.activeRun = null;
            readyQueues.remove(queue);
            // A delay of -1 means no repeat; a pending cancel request or a shut-down queue also
            // blocks the reschedule.
            if (delayNanos != -1L && !cancelRequested && !queue.shutdown) {
                queue.reschedule(taskRun, delayNanos, true);
            }
            // The queue goes back to pendingQueues only if tasks remain, whether from this
            // reschedule or added earlier.
            if (!queue.futureTasks.isEmpty()) {
                pendingQueues.add(queue);
            }
            return;
        }
        ExceptionThrower.throwIllegalState("Check failed.");
    }

    public final TaskRun awaitTaskToRun() {
        byte[] bArr = ThreadUtil.EMPTY_BYTES;
        while (true) {
            ArrayList<TaskQueue> pendingQueues = this.pendingQueues;
            if (pendingQueues.isEmpty()) {
                return null;
            }
            long nowNanos = System.nanoTime();
            int size = pendingQueues.size();
            long minCoordinateWaitNanos = Long.MAX_VALUE;
            int index = 0;
            TaskRun readyTask = null;
            boolean multipleReadyTasks;
            // Scans the first task of each pending queue: a task with no wait left is a candidate,
            // others lower minCoordinateWaitNanos, and the scan stops at the second due task.
            // Example: waits of 5 ms, 0 and 0 pick the second queue's task and set
            // multipleReadyTasks.
            while (true) {
                if (index >= size) {
                    multipleReadyTasks = false;
                    break;
                }
                TaskQueue queue = pendingQueues.get(index);
                index++;
                TaskRun futureTask = (TaskRun) queue.futureTasks.get(0);
                long waitNanos = Math.max(0L, futureTask.executeNanoTime - nowNanos);
                if (waitNanos > 0L) {
                    minCoordinateWaitNanos = Math.min(waitNanos, minCoordinateWaitNanos);
                } else {
                    if (readyTask != null) {
                        multipleReadyTasks = true;
                        break;
                    }
                    readyTask = futureTask;
                }
            }

            ArrayList<TaskQueue> readyQueues = this.readyQueues;
            if (readyTask != null) {
                byte[] bArr2 = ThreadUtil.EMPTY_BYTES;
                // -1 marks the task as no longer scheduled; its queue moves from pending to ready
                // with the task as its active run.
                readyTask.executeNanoTime = -1L;
                TaskQueue queue = readyTask.queue;
                queue.getClass();
                queue.futureTasks.remove(readyTask);
                pendingQueues.remove(queue);
                queue.activeRun = readyTask;
                readyQueues.add(queue);
                // Starts another runner when a second task is also due, or when no coordinator is
                // waiting but queues still hold future tasks, so those still have a thread
                // watching them.
                if (multipleReadyTasks || !coordinatorWaiting && !pendingQueues.isEmpty()) {
                    ((ThreadPoolExecutor) backend.executor).execute(runnable);
                }
                return readyTask;
            }
            // Nothing is due and another thread already waits as coordinator, so this call ends
            // without waiting.
            if (coordinatorWaiting) {
                // Wake the waiting coordinator if it should run sooner
                if (minCoordinateWaitNanos < nextExecuteNanoTime - nowNanos) {
                    notify();
                }
                return null;
            }
            // This thread becomes the coordinator and records when it plans to wake.
            coordinatorWaiting = true;
            nextExecuteNanoTime = nowNanos + minCoordinateWaitNanos;
            try {
                // Splits the wait for Object.wait(millis, nanos); for example, 2,500,000 ns gives
                // 2 ms and 500,000 ns.
                long millis = minCoordinateWaitNanos / 1000000L;
                long nanos = minCoordinateWaitNanos - 1000000L * millis;
                if (millis > 0L || minCoordinateWaitNanos > 0L) {
                    wait(millis, (int) nanos);
                }
            } catch (InterruptedException e) {
                // On interrupt, tasks in every ready and pending queue are cancelled and pending
                // queues left empty are dropped; the outer loop then scans again.
                for (int i2 = readyQueues.size() - 1; -1 < i2; i2--) {
                    readyQueues.get(i2).cancelAll();
                }
                for (int i4 = pendingQueues.size() - 1; -1 < i4; i4--) {
                    TaskQueue queue2 = pendingQueues.get(i4);
                    queue2.cancelAll();
                    if (queue2.futureTasks.isEmpty()) {
                        pendingQueues.remove(i4);
                    }
                }
            } finally {
                // Cleared on every exit from the wait, interrupted or not, so a later call can
                // become coordinator.
                coordinatorWaiting = false;
            }
        }
    }

    public final void kickCoordinator(TaskQueue taskQueue) {
        taskQueue.getClass();
        byte[] bArr = ThreadUtil.EMPTY_BYTES;
        // A queue with an active run is left alone here; endRun returns it to pendingQueues when
        // that run ends.
        if (taskQueue.activeRun == null) {
            if (!taskQueue.futureTasks.isEmpty()) {
                if (!pendingQueues.contains(taskQueue)) {
                    pendingQueues.add(taskQueue);
                }
            } else {
                pendingQueues.remove(taskQueue);
            }
        }
        // Either wakes the waiting coordinator so it rescans, or hands the runnable to the pool to
        // start one.
        if (coordinatorWaiting) {
            notify();
            return;
        }
        ((ThreadPoolExecutor) backend.executor).execute(runnable);
    }

    public final TaskQueue newQueue() {
        int nextId2;
        synchronized (this) {
            // The counter starts at 10000, and the lock keeps ids distinct when queues are created
            // from several threads.
            nextId2 = nextId++;
        }
        return new TaskQueue(this, IntStrings.withSuffix(nextId2, "Q"));
    }

    public final void runTask(TaskRun o) {
        byte[] bArr = ThreadUtil.EMPTY_BYTES;
        Thread currentThread = Thread.currentThread();
        String name = currentThread.getName();
        // The thread carries the task's name while it runs and gets its old name back afterwards,
        // on both the normal and the failing path.
        currentThread.setName(o.name);
        long l;
        try {
            l = o.runOnce();
        } catch (Throwable th) {
            synchronized (this) {
                endRun(o, -1L);
            }
            currentThread.setName(name);
            throw th;
        }
        synchronized (this) {
            endRun(o, l);
        }
        currentThread.setName(name);
    }

    public static final TaskRunner2 INSTANCE;
    public static final Logger LOGGER;

    static {
        String sb = StringBuilderUtil.appendAll(new StringBuilder(), ThreadUtil.taskNamePrefix, " TaskRunner");
        NamedThreadFactory factory = new NamedThreadFactory(sb, true);
        TaskBackend backend = new TaskBackend();
        SynchronousQueue<Runnable> synchronousQueue = new SynchronousQueue<>();
        TimeUnit unit = TimeUnit.SECONDS;
        // No core threads, no thread limit and a 60 s idle timeout; with a SynchronousQueue each
        // execute hands the runnable to an idle thread or starts a new one.
        backend.executor = new ThreadPoolExecutor(0, Integer.MAX_VALUE, 60L, unit, synchronousQueue, factory);
        INSTANCE = new TaskRunner2(backend);
        Logger logger = Logger.getLogger(TaskRunner2.class.getName());
        logger.getClass();
        LOGGER = logger;
    }

    public TaskRunner2(TaskBackend backend) {
        this.backend = backend;
        nextId = 10000;
        readyQueues = new ArrayList<>();
        pendingQueues = new ArrayList<>();
        this.runnable = new TaskRunnable(20, this);
    }
}
