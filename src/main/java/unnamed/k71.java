package unnamed;

import java.util.concurrent.CancellationException;

import kotlinx.coroutines.Job;

/**
 * A coroutine's job (kotlinx's Job) with the short names its callers use: b() tells whether it is
 * still active, e(cause) cancels it.
 */
public interface k71 extends Job {

    /** Whether the job is still active. */
    default boolean b() {
        return isActive();
    }

    /** Cancels the job with cause (null for the default cause). */
    default void e(CancellationException cause) {
        cancel(cause);
    }
}
