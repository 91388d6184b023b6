package unnamed;

import kotlinx.coroutines.Job;

/**
 * A coroutine's job (kotlinx.coroutines' Job).
 */
public interface Job2 extends Job {
}
