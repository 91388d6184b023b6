/*
 * Counts how many activities of the application are started, using the lifecycle callbacks, and
 * launches one coroutine on a main-thread scope each time the count rises from zero to one.
 * onActivityStopped lowers the count and clamps it at zero, so an unmatched stop cannot make it
 * negative. The other callbacks only null-check their arguments.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

public final class ActivityTracker implements Application.ActivityLifecycleCallbacks {
    public final LoginChecker host;
    public final CoroutineScope scope;
    public int startedCount;

    public ActivityTracker(LoginChecker loginChecker) {
        loginChecker.getClass();
        this.host = loginChecker;
        // A SupervisorJob stops a failed child coroutine from cancelling the scope, so later first
        // starts can still launch.
        CompletableJob job = SupervisorKt.SupervisorJob(null);
        this.scope = CoroutineScopeKt.CoroutineScope(job.plus(Dispatchers.getMain()));
    }

    public final void onActivityCreated(Activity activity, Bundle bundle) {
        activity.getClass();
    }

    public final void onActivityDestroyed(Activity activity) {
        activity.getClass();
    }

    public final void onActivityPaused(Activity activity) {
        activity.getClass();
    }

    public final void onActivityResumed(Activity activity) {
        activity.getClass();
    }

    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        activity.getClass();
        bundle.getClass();
    }

    public final void onActivityStarted(Activity activity) {
        activity.getClass();
        // The old count is read before the increment, so i is 0 only when no activity was counted
        // as started. For example, counts going 0 to 1 launch the coroutine and 1 to 2 do not.
        int i = this.startedCount;
        this.startedCount = i + 1;
        // Only the first started activity launches the coroutine.
        if (i == 0) {
            wr1.F(this.scope, null, new ActivityStartCoroutine(this, null, 0), 3);
        }
    }

    public final void onActivityStopped(Activity activity) {
        activity.getClass();
        int i = this.startedCount - 1;
        this.startedCount = i;
        if (i < 0) {
            this.startedCount = 0;
        }
    }
}
