/*
 * Ties a named saved-state provider to a lifecycle. attach adds this observer and registers the
 * owner's saved state under name. An ON_DESTROY event clears the attached flag and removes the
 * observer, so the binding can be attached again afterwards.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwner;

import kotlin.jvm.internal.Intrinsics;

public final class LifecycleBinding implements LifecycleObserver, AutoCloseable {
    public final String name;
    public final SavedStateHandle owner;
    public boolean attached;

    public LifecycleBinding(String name, SavedStateHandle owner) {
        this.name = name;
        this.owner = owner;
    }

    @Override
    public final void close() {
    }

    public final void attach(FormattedMessage owner, BaseAnimator lifecycle) {
        owner.getClass();
        lifecycle.getClass();
        // A second attach before ON_DESTROY is refused through Intrinsics.throwIllegalState
        // instead of registering twice.
        if (!this.attached) {
            this.attached = true;
            lifecycle.addObserver(this);
            SavedState state = (SavedState) this.owner.provider.state;
            owner.registerProvider(this.name, state);
            return;
        }
        Intrinsics.throwIllegalState("Already attached to lifecycleOwner");
    }

    @Override
    public final void onStateChanged(LifecycleOwner source, LifecycleEvent event) {
        if (event == LifecycleEvent.ON_DESTROY) {
            this.attached = false;
            source.getLifecycle().removeObserver(this);
        }
    }
}
