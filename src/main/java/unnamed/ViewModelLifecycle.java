package unnamed;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * The lifecycle of a retained (view-model scoped) component: listeners run once when it is
 * cleared.
 */
public final class ViewModelLifecycle {
    public final Set<Runnable> listeners = new LinkedHashSet<>();
    public boolean cleared;

    public final void addOnClearedListener(Runnable listener) {
        if (cleared) {
            throw new IllegalStateException("There was a race between the call to add/remove an OnClearedListener and onCleared.");
        }
        listeners.add(listener);
    }

    public final void removeOnClearedListener(Runnable listener) {
        listeners.remove(listener);
    }

    /** Marks the lifecycle cleared and runs each listener. */
    public final void clear() {
        cleared = true;
        for (Runnable listener : listeners) {
            listener.run();
        }
        listeners.clear();
    }
}
