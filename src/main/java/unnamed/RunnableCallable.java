/*
 * Adapts a Runnable to a Callable: call runs the task and then returns the result fixed at
 * construction. An exception from the task propagates and no result is returned.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class RunnableCallable implements Callable {
  public final Runnable task;
  public final Object result;

  public RunnableCallable(Runnable task, Object result) {
    this.task = task;
    this.result = result;
  }

  @Override
  public final Object call() {
    task.run();
    return result;
  }

  @Override
  public final String toString() {
    return "Callable(task: " + task + ", result: " + result + ')';
  }
}
