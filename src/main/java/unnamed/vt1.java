package unnamed;

import android.os.Bundle;

import androidx.navigation.NavDestination;
import androidx.navigation.NavOptions;
import androidx.navigation.Navigator;
import androidx.navigation.NavigatorState;

/**
 * A navigator (AndroidX Navigator): c navigates to a destination, b is the navigator's state.
 */
public abstract class vt1<D extends NavDestination> extends Navigator<D> {

    /** Navigates to destination with args; the destination reached, or null when none. */
    @SuppressWarnings("unchecked")
    public final NavDestination c(NavDestination destination, Bundle args, NavOptions navOptions) {
        return navigate((D) destination, args, navOptions, null);
    }

    /** The state this navigator was attached to. */
    public final NavigatorState b() {
        return getState();
    }
}
