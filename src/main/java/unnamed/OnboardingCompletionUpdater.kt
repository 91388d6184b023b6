package unnamed

import androidx.datastore.preferences.core.edit

class OnboardingCompletionUpdater(
    private val holder: OnboardingHolder,
) {
    /**
     * Stores version 1, the threshold isOnboardingCompleted checks, before emitting Completed, so
     * later observeCompletion calls report the same state.
     */
    suspend fun markCompleted() {
        holder.store.dataStore.edit { preferences ->
            preferences[OnboardingStore.ONBOARDING_COMPLETED_VERSION_KEY] = 1
        }
        holder.events.value = OnboardingEvent.Completed
    }

    suspend fun observeCompletion() {
        if (holder.store.isOnboardingCompleted()) {
            holder.events.value = OnboardingEvent.Completed
        } else {
            holder.events.value = OnboardingEvent.NotCompleted
        }
    }
}
