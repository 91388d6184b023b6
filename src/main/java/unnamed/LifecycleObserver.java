package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

/** Observes lifecycle events; AndroidX lifecycles call it through LifecycleEventObserver. */
public interface LifecycleObserver extends LifecycleEventObserver {

    void onStateChanged(LifecycleOwner source, LifecycleEvent event);

    @Override
    default void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        onStateChanged(source, LifecycleEvent.valueOf(event.name()));
    }
}
