/*
 * Job completion handler that resumes an awaiting continuation with the job's final state. A
 * CompletedExceptionally state resumes it with a failure carrying that state's cause; any other
 * state resumes it with a success wrapping the state itself. The cause argument of n is not read;
 * the state always comes from the job.
 */
package unnamed;

import kotlin.ResultKt;

public final class AwaitResultHandler extends JobNode {
    public final AwaitContinuation deferred;

    @Override
    public final boolean m() {
        return false;
    }

    public AwaitResultHandler(AwaitContinuation deferred) {
        this.deferred = deferred;
    }

    @Override
    public final void n(Throwable cause) {
        Object state = getJob().getState();
        ResumableCallback deferred = this.deferred;
        if (state instanceof CompletedExceptionally) {
            deferred.resume(ResultKt.createFailure(((CompletedExceptionally) state).cause));
            return;
        }
        deferred.resume(Outcomes.success(state));
    }
}
