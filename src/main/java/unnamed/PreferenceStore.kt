package unnamed

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.runBlocking

/**
 * The signed-in session (tokens, user id, expiry) kept in the preferences data store. Kotlin,
 * since its callers suspend on it.
 */
class PreferenceStore(val dataStore: DataStore<Preferences>) {

    /** The stored session; empty strings and 0 when nobody is signed in. */
    val session: Flow<SessionInfo> = dataStore.data.map { p ->
        SessionInfo(
            p[SessionKeys.TOKEN].orEmpty(),
            p[SessionKeys.REFRESH_TOKEN].orEmpty(),
            p[SessionKeys.USER_ID].orEmpty(),
            p[SessionKeys.EXPIRES_AT] ?: 0L,
        )
    }

    /** True while an access token is stored. */
    val isLoggedIn: Flow<Boolean> = dataStore.data.map { !it[SessionKeys.TOKEN].isNullOrBlank() }

    suspend fun saveSession(session: SessionInfo) {
        dataStore.edit { p ->
            p[SessionKeys.TOKEN] = session.accessToken
            p[SessionKeys.REFRESH_TOKEN] = session.refreshToken
            p[SessionKeys.USER_ID] = session.userId
            p[SessionKeys.EXPIRES_AT] = session.expiresAt
        }
    }

    suspend fun clear() {
        dataStore.edit { p ->
            p.remove(SessionKeys.TOKEN)
            p.remove(SessionKeys.REFRESH_TOKEN)
            p.remove(SessionKeys.USER_ID)
            p.remove(SessionKeys.EXPIRES_AT)
        }
    }

    /** The access token for a request made off the main thread, or null when signed out. */
    fun currentToken(): String? = runBlocking { dataStore.data.first()[SessionKeys.TOKEN] }?.takeIf { it.isNotBlank() }
}
