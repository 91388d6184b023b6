package unnamed

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * The photo direction chosen for each frame (auto, landscape or portrait), kept in the
 * preferences data store under "photo_direction_<device id>". Kotlin, since its callers suspend.
 */
class Navigator(val dataStore: DataStore<Preferences>) {

    /** Device id to its chosen direction; devices never set are absent (AUTO). */
    val photoDirections: Flow<Map<String, MatchMode>> = dataStore.data.map { p ->
        p.asMap().mapNotNull { (key, value) ->
            if (!key.name.startsWith(PREFIX)) return@mapNotNull null
            val mode = MatchMode.values().firstOrNull { it.name == value } ?: return@mapNotNull null
            key.name.removePrefix(PREFIX) to mode
        }.toMap()
    }

    /** Stores [mode] as the direction of [deviceId]. */
    suspend fun fetch(deviceId: String, mode: MatchMode) {
        dataStore.edit { it[stringPreferencesKey(PREFIX + deviceId)] = mode.name }
    }

    private companion object {
        const val PREFIX = "photo_direction_"
    }
}
