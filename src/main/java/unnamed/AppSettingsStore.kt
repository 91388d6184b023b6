package unnamed

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.preferencesDataStoreFile
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

/** The app's own settings the screens read, as one value. */
data class AppSettings(
    /** True once the app has asked for the camera permission (or explained why it needs it). */
    @JvmField val hasRequestedCameraPermission: Boolean = false,
) {
    /** The same flag, as the QR scanner reads it. */
    val cameraPermissionRequested: Boolean get() = hasRequestedCameraPermission

    /** The same flag, as the personal info screen reads it (set once the camera was asked for). */
    val enabled: Boolean get() = hasRequestedCameraPermission

    /** The same flag, as the album screen reads it (the camera prompt was shown once). */
    val cameraPromptShown: Boolean get() = hasRequestedCameraPermission
}

/**
 * The app settings kept on the phone (a preferences DataStore file, one per process). Kotlin,
 * since its writes suspend.
 */
class AppSettingsStore private constructor(private val dataStore: DataStore<Preferences>) {

    val settings: Flow<AppSettings> = dataStore.data.map { p ->
        AppSettings(hasRequestedCameraPermission = p[CAMERA_PERMISSION_REQUESTED] ?: false)
    }

    /** Records that the camera permission has been asked for. */
    suspend fun markCameraPermissionRequested() {
        dataStore.edit { it[CAMERA_PERMISSION_REQUESTED] = true }
    }

    /** The same record, as the album screen makes it when its camera prompt is shown. */
    suspend fun markCameraPromptShown() = markCameraPermissionRequested()

    /** Returns once the stored settings have been read. */
    suspend fun ensureReady() {
        settings.first()
    }

    /** The same wait, as the QR scanner calls it. */
    suspend fun awaitReady() = ensureReady()

    companion object {
        private val CAMERA_PERMISSION_REQUESTED = booleanPreferencesKey("camera_permission_requested")

        @Volatile
        private var instance: AppSettingsStore? = null

        /** The store of this application, made on first use. */
        @JvmStatic
        fun get(context: Context): AppSettingsStore = instance ?: synchronized(this) {
            instance ?: AppSettingsStore(
                PreferenceDataStoreFactory.create { context.applicationContext.preferencesDataStoreFile("app_settings") }
            ).also { instance = it }
        }
    }
}
