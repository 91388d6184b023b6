package unnamed

import android.content.Context
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Small settings of the app kept in shared preferences, such as the last e-mail signed in with. */
class AppPreferences(val context: Context) {
    private val prefs = context.getSharedPreferences("inkco_app_preferences", Context.MODE_PRIVATE)

    suspend fun getLastLoginEmail(): String = withContext(Dispatchers.IO) {
        prefs.getString(KEY_LAST_LOGIN_EMAIL, "").orEmpty()
    }

    suspend fun setLastLoginEmail(email: String) = withContext(Dispatchers.IO) {
        prefs.edit().putString(KEY_LAST_LOGIN_EMAIL, email.trim()).apply()
    }

    private companion object {
        const val KEY_LAST_LOGIN_EMAIL = "last_login_email"
    }
}
