package unnamed

import androidx.datastore.preferences.core.edit
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

/**
 * The onboarding view model's coroutine body: kind 1 reads the stored completion, any other kind
 * marks onboarding completed. It is launched as a block (scope, continuation).
 */
class OnboardingCompletionUpdater(
    private val holder: OnboardingViewModel,
    private val kind: Int,
) : (CoroutineScope, Continuation<Unit>) -> Any? {

    constructor(holder: OnboardingViewModel, completion: Continuation<*>?, kind: Int) : this(holder, kind)

    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        val body: suspend () -> Unit = { if (kind == 1) observeCompletion() else markCompleted() }
        return body.startCoroutineUninterceptedOrReturn(continuation)
    }

    /**
     * Stores version 1, the threshold isOnboardingCompleted checks, before emitting Finished, so
     * later observeCompletion calls report the same state.
     */
    suspend fun markCompleted() {
        holder.store.dataStore.edit { preferences ->
            preferences[OnboardingStore.ONBOARDING_COMPLETED_VERSION_KEY] = 1
        }
        holder.events.value = OnboardingFinished.INSTANCE
    }

    suspend fun observeCompletion() {
        if (holder.store.isOnboardingCompleted()) {
            holder.events.value = OnboardingFinished.INSTANCE
        } else {
            holder.events.value = OnboardingContent.INSTANCE
        }
    }
}
