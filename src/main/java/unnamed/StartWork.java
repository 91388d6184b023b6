package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Work an owner runs in its own scope once it is made (ActivityStartCoroutine kind 3). Kotlin
 * sees runStartWork as a suspend function.
 */
public interface StartWork {
    Object runStartWork(Continuation<? super Unit> continuation);
}
