package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

/** The lifecycle of an owner, moved by events; the AndroidX LifecycleRegistry does the work. */
public class LifecycleRegistry extends BaseAnimator {

    public final androidx.lifecycle.LifecycleRegistry registry;

    public LifecycleRegistry(LifecycleOwner owner) {
        this.registry = new androidx.lifecycle.LifecycleRegistry(owner);
    }

    /** Moves the lifecycle to the state that follows event. */
    public void handleLifecycleEvent(LifecycleEvent event) {
        registry.handleLifecycleEvent(Lifecycle.Event.valueOf(event.name()));
    }

    /** Moves the lifecycle to state. */
    public void setCurrentState(LifecycleState state) {
        registry.setCurrentState(Lifecycle.State.valueOf(state.name()));
    }

    @Override
    public void addObserver(LifecycleObserver observer) {
        registry.addObserver(observer);
    }

    @Override
    public void removeObserver(LifecycleObserver observer) {
        registry.removeObserver(observer);
    }

    @Override
    public Lifecycle.State getCurrentState() {
        return registry.getCurrentState();
    }
}
