package unnamed

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * The signed-in user's profile kept on the phone (preferences data store), and the dispatcher its
 * writes run on. Kotlin, since its callers suspend on it.
 */
class CoroutineScopeHolder(val dataStore: DataStore<Preferences>) {
    val dispatcher: CoroutineDispatcher = Dispatchers.IO

    /** The signed-in account as stored (the profile). */
    val accountFlow: Flow<ImageResponse> get() = profileFlow

    val profileFlow: Flow<ImageResponse> = dataStore.data.map { p ->
        ImageResponse(
            p[ProfileKeys.USER_ID].orEmpty(),
            p[ProfileKeys.AVATAR_URL].orEmpty(),
            p[ProfileKeys.PHONE].orEmpty(),
            p[ProfileKeys.NICKNAME].orEmpty(),
            p[ProfileKeys.ACCOUNT].orEmpty(),
        )
    }

    suspend fun saveProfile(profile: ImageResponse) {
        dataStore.edit { p ->
            p[ProfileKeys.USER_ID] = profile.id
            p[ProfileKeys.AVATAR_URL] = profile.avatar
            p[ProfileKeys.PHONE] = profile.phone
            p[ProfileKeys.NICKNAME] = profile.nickname
            p[ProfileKeys.ACCOUNT] = profile.username
        }
    }

    suspend fun clear() {
        dataStore.edit { p ->
            p.remove(ProfileKeys.USER_ID)
            p.remove(ProfileKeys.AVATAR_URL)
            p.remove(ProfileKeys.PHONE)
            p.remove(ProfileKeys.NICKNAME)
            p.remove(ProfileKeys.ACCOUNT)
        }
    }
}
