package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.AbstractCoroutine;

/**
 * A coroutine that is its own Job (kotlinx.coroutines' AbstractCoroutine): it runs in the given
 * context as a child of the context's job. A job made inactive starts when onStart runs.
 */
public abstract class CoroutineJob extends AbstractCoroutine<Object> {
    public CoroutineJob(CoroutineContext parentContext, boolean active) {
        super(parentContext, true, active);
    }
}
