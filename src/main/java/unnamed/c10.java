package unnamed;

import kotlin.coroutines.Continuation;

/**
 * The continuation a suspend function is called with (Kotlin's Continuation).
 */
public interface c10 extends Continuation<Object> {
}
