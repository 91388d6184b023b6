package unnamed;

import kotlin.coroutines.CoroutineContext;

/**
 * Joins coroutine context elements.
 */
public final class ContextUtils {
    private ContextUtils() {
    }

    public static CoroutineContext plus(SupervisingJob job, CoroutineContext context) {
        return job.job.plus(context);
    }
}
