/*
 * A resumable continuation tied to a Job2 that takes its cancellation cause from that job's
 * current state. It uses a finishing state's non-null root cause first, then a failed state's
 * cause, and otherwise the parent job's cancellation exception.
 */
package unnamed;

public final class AwaitContinuation extends ResumableContinuation {
  public final Job2 deferred;

  public AwaitContinuation(SuspendedContinuation continuation, Job2 deferred) {
    super(1, continuation);
    this.deferred = deferred;
  }

  @Override
  public final String debugName() {
    return "AwaitContinuation";
  }

  @Override
  public final Throwable cancellationCause(Job2 parent) {
    var s = deferred.currentState();
    if (s instanceof FinishingState) {
      var rootCause = ((FinishingState) s).rootCause();
      if (rootCause != null) {
        return rootCause;
      }
    }
    if (s instanceof FailedState) {
      return ((FailedState) s).cause;
    }
    return parent.cancellationException();
  }
}
