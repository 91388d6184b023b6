package unnamed;

import android.content.IntentFilter;

/** Watches a system state for a window delegate: which broadcasts change it, and its value now. */
public abstract class StateMonitorBase {

    public final PopupHolder delegate;

    public StateMonitorBase(PopupHolder delegate) {
        this.delegate = delegate;
    }

    /** The broadcasts after which the state may have changed. */
    public abstract IntentFilter createIntentFilter();

    /** The state now: 1 for day (light), 2 for night (dark). */
    public abstract int computeState();

    /** Applies a changed state. */
    public abstract void refresh();
}
