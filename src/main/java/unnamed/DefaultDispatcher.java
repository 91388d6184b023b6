/*
 * A single shared dispatcher, built in the static initializer. Every task goes to one
 * TaskScheduler sized from SchedulerConfig's core and maximum pool sizes, keep-alive time and
 * name. dispatch and dispatchYield reach that same scheduler and differ only in the int passed
 * along with the task.
 */
package unnamed;

public final class DefaultDispatcher extends SchedulerDispatcher {
  public static final DefaultDispatcher instance;
  public TaskScheduler scheduler;

  @Override
  public final void dispatch(ExecutionContext context, Runnable block) {
    TaskScheduler.dispatchDefault(scheduler, block, 6);
  }

  @Override
  public final void dispatchYield(ExecutionContext context, Runnable block) {
    TaskScheduler.dispatchDefault(scheduler, block, 2);
  }

  @Override
  public final TaskDispatcher limitedParallelism(int parallelism) {
    ClassNames.checkParallelism(parallelism);
    // Requests at or above the core pool size get this dispatcher back. With a core size of 8, a
    // request for 8 or 16 returns this, while 4 goes to the superclass.
    return parallelism >= SchedulerConfig.corePoolSize ? this : super.limitedParallelism(parallelism);
  }

  static {
    var s = new DefaultDispatcher();
    var schedulerName = SchedulerConfig.schedulerName;
    var core = SchedulerConfig.corePoolSize;
    var max = SchedulerConfig.maxPoolSize;
    s.scheduler = new TaskScheduler(core, max, SchedulerConfig.idleWorkerKeepAliveNs, schedulerName);
    instance = s;
  }

  @Override
  public final void close() {
    throw new UnsupportedOperationException("Dispatchers.Default cannot be closed");
  }

  @Override
  public final String toString() {
    return "Dispatchers.Default";
  }
}
