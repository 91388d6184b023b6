/*
 * Process-wide lifecycle owner, shared as INSTANCE, whose LifecycleRegistry is returned by
 * getLifecycle. It starts with pendingResume and isInForeground set. activityStarted counts calls
 * in resumedCount and, on the first call, either dispatches ON_RESUME once or removes
 * delayedPauseRunnable from handler.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwner;

import android.os.Handler;

public final class ProcessLifecycleOwner implements LifecycleOwner {
    public static final ProcessLifecycleOwner INSTANCE = new ProcessLifecycleOwner();
    public int startedCount;
    public int resumedCount;
    public boolean pendingResume;
    public boolean isInForeground;
    public final LifecycleRegistry registry;
    public final DispatchTask delayedPauseRunnable;
    public Handler handler;
    public final InitializationListener initializingListener = new InitializationListener(this);

    public ProcessLifecycleOwner() {
        this.registry = new LifecycleRegistry(this);
        this.pendingResume = true;
        this.isInForeground = true;
        this.delayedPauseRunnable = new DispatchTask(13, this);
    }

    public final void activityStarted() {
        int i = this.resumedCount + 1;
        this.resumedCount = i;
        // Only the step from 0 to 1 acts; later calls just count.
        if (i == 1) {
            if (this.pendingResume) {
                this.registry.handleLifecycleEvent(LifecycleEvent.ON_RESUME);
                // Cleared after dispatch so ON_RESUME is sent from here only once.
                this.pendingResume = false;
            } else {
                Handler handler = this.handler;
                handler.removeCallbacks(this.delayedPauseRunnable);
            }
        }
    }

    @Override
    public final BaseAnimator getLifecycle() {
        return this.registry;
    }
}
