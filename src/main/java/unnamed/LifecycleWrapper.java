package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.JobKt;

/**
 * A coroutine scope tied to a lifecycle (AndroidX's lifecycle coroutine scope): once registered it
 * watches state, and cancels its context's job when the lifecycle is destroyed.
 */
public final class LifecycleWrapper implements LifecycleEventObserver {
    public final Lifecycle state;
    public final CoroutineContext context;

    public LifecycleWrapper(Lifecycle state, CoroutineContext context) {
        this.state = state;
        this.context = context;
    }

    @Override
    public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        if (this.state.getCurrentState().compareTo(Lifecycle.State.DESTROYED) <= 0) {
            this.state.removeObserver(this);
            JobKt.cancel(this.context, null);
        }
    }
}
