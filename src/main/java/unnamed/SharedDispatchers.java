package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/**
 * The shared dispatcher for blocking work (network, files).
 */
public final class SharedDispatchers {
    public static final CoroutineDispatcher background = Dispatchers.getIO();

    private SharedDispatchers() {
    }
}
