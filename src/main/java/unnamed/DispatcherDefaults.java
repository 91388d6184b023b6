package unnamed;

import kotlinx.coroutines.Dispatchers;

/**
 * The default (CPU-bound) coroutine dispatcher.
 */
public final class DispatcherDefaults {
    public static final DispatcherHandle standard = new DispatcherHandle(Dispatchers.getDefault());

    private DispatcherDefaults() {
    }
}
