package unnamed;

import androidx.navigation.NavArgs;

/**
 * Navigation arguments of a destination (androidx NavArgs).
 */
public interface zr1 extends NavArgs {
}
