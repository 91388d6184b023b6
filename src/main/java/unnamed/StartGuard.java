/*
 * Holds one process-wide AtomicBoolean, false at class load, shared through the class.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class StartGuard {
    public static final AtomicBoolean started = new AtomicBoolean(false);
}
