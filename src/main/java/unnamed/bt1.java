package unnamed;

import android.os.Bundle;

import androidx.navigation.NavController;
import androidx.navigation.NavDirections;

/**
 * A screen's NavController: navigates by action id with arguments, or by directions.
 */
public final class bt1 {
    public final NavController navController;

    public bt1(NavController navController) {
        this.navController = navController;
    }

    /** Navigates along the action (or to the destination) resId with args. */
    public final void b(int resId, Bundle args) {
        navController.navigate(resId, args);
    }

    /** Navigates by the given directions. */
    public final void c(NavDirections directions) {
        navController.navigate(directions);
    }

    /** Navigates up from the current destination. */
    public final boolean d() {
        return navController.navigateUp();
    }

    public final boolean popBackStack() {
        return navController.popBackStack();
    }

    public final boolean popBackStack(int destinationId, boolean inclusive) {
        return navController.popBackStack(destinationId, inclusive);
    }
}
