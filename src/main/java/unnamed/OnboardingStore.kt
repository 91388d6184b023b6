/*
 * Reports whether onboarding is completed by reading an int version from a Preferences DataStore.
 * A missing value counts as 0, so completion needs version 1 or higher.
 */
package unnamed

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.intPreferencesKey
import kotlinx.coroutines.flow.first

class OnboardingStore(
    val dataStore: DataStore<Preferences>,
) {
    suspend fun isOnboardingCompleted(): Boolean {
        val completedVersion = dataStore.data.first()[ONBOARDING_COMPLETED_VERSION_KEY] ?: 0
        return completedVersion >= 1
    }

    companion object {
        val ONBOARDING_COMPLETED_VERSION_KEY = intPreferencesKey("onboarding_completed_version")
    }
}
