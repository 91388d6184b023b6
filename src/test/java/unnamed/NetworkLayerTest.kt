package unnamed

import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import android.content.Context
import java.io.File
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import stubs.backend.Backend

/**
 * The rules of the network and storage layer, with the objects built as SwitchingProvider builds
 * them (cases 2, 4 to 8, 10, 11, 14 and 15), against the back-end stand-in.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class NetworkLayerTest {
    companion object {
        lateinit var backend: Backend

        @BeforeClass @JvmStatic fun startBackend() { backend = Backend.start(0) }

        @AfterClass @JvmStatic fun stopBackend() { backend.stop() }
    }

    private val context: Context = RuntimeEnvironment.getApplication()
    private val dataStore = PreferenceDataStoreFactory.create { File(context.filesDir, "test_${System.nanoTime()}.preferences_pb") }
    private val preferenceStore = PreferenceStore(dataStore)
    private val json = DimensionBase.create(ConstantFactory(2))

    private fun client(vararg interceptors: okhttp3.Interceptor): HttpClient {
        val builder = HttpClientBuilder()
        builder.connectTimeout = TimeUtils.toMillis(15L, TimeUnit.SECONDS)
        builder.readTimeout = TimeUtils.toMillis(2L, TimeUnit.MINUTES)
        builder.writeTimeout = TimeUtils.toMillis(2L, TimeUnit.MINUTES)
        builder.interceptors.add(RetryInterceptor(3))
        builder.interceptors.addAll(interceptors)
        builder.interceptors.add(LoggingInterceptor())
        return HttpClient(builder)
    }

    private val accountApi = BaseCollections.createApi(backend.url(), json, client()).tryGetService(AccountApi::class.java) as AccountApi
    private val auth = AuthRepository(accountApi, preferenceStore, LocalDatabase(dataStore))

    @Test
    fun signInSavesTheSessionAndLogOutClearsIt() = runBlocking {
        assertTrue(auth.register("ann@example.com", "secret1") is Result.Success)
        assertNull(preferenceStore.currentToken())

        assertTrue(auth.authenticate("ann@example.com", "secret1") is Result.Success)
        assertNotNull(preferenceStore.currentToken())

        auth.logOut()
        assertNull(preferenceStore.currentToken())
    }

    @Test
    fun aWrongPasswordComesBackAsTheMessageTheScreenShows() = runBlocking {
        auth.register("bob@example.com", "secret1")
        val result = auth.authenticate("bob@example.com", "wrong-one")
        assertTrue(result is Result.Failure)
        assertNull(preferenceStore.currentToken())
        val message = ErrorMessageResolver(context).getErrorMessage(result as Result.Failure)
        assertTrue(message, message.isNotBlank())
    }

    @Test
    fun apiCallsCarryTheSignedInToken() = runBlocking {
        val deviceApi = BaseCollections.createApi(backend.url(), json, client(ConfigInterceptor(preferenceStore, ConfigRepository(preferenceStore, json))))
            .tryGetService(DeviceApi::class.java) as DeviceApi
        val devices = SyncRepository(deviceApi, LocalDatabase(dataStore), context)
        assertTrue(devices.refreshItems("-2") is Result.Failure)

        auth.register("cid@example.com", "secret1")
        auth.authenticate("cid@example.com", "secret1")
        assertTrue(devices.refreshItems("-2") is Result.Success)
    }

    @Test
    fun aFailingCallIsSentAgainThreeTimesBeforeItFails() {
        var attempts = 0
        val failing = okhttp3.Interceptor { attempts++; throw java.io.IOException("no network") }
        val call = client(failing).newCall(okhttp3.Request.Builder().url(backend.url() + "/none").build())
        assertTrue(runCatching { call.execute() }.exceptionOrNull() is java.io.IOException)
        assertTrue("attempts: $attempts", attempts == 4)
    }
}
