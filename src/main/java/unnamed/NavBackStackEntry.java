package unnamed;

import android.os.Bundle;

import androidx.lifecycle.LifecycleOwner;

/**
 * One entry of the navigation back stack: its destination and arguments, its id, the state it was
 * saved with, the host's lifecycle state and the view model that keeps its stores.
 */
public abstract class NavBackStackEntry implements LifecycleOwner {

    public final NavDestination destination;

    public final Bundle arguments;

    public LifecycleState hostState;

    public final NavControllerViewModel savedStateRegistry;

    public final String id;

    public final Bundle savedState;

    public NavBackStackEntry(NavDestination destination, Bundle arguments, LifecycleState hostState,
            NavControllerViewModel savedStateRegistry, String id, Bundle savedState) {
        this.destination = destination;
        this.arguments = arguments;
        this.hostState = hostState;
        this.savedStateRegistry = savedStateRegistry;
        this.id = id;
        this.savedState = savedState;
    }
}
