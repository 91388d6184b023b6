package unnamed;

import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.SupervisorKt;

/**
 * A supervisor job: a child that fails does not cancel it or its other children.
 */
public final class SupervisingJob {
    public final CompletableJob job = SupervisorKt.SupervisorJob(null);
}
