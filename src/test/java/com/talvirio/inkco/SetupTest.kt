package com.talvirio.inkco

import android.Manifest
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothManager
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.wifi.ScanResult
import android.net.wifi.WifiManager
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.inkco.timepouch.R
import org.junit.After
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import stubs.frame.FrameStandIn
import stubs.keystore.AndroidKeyStoreStandIn
import java.net.ServerSocket
import java.security.MessageDigest
import java.time.Duration
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class SetupTest {
    companion object {
        private var broker: Process? = null

        /** A broker of our own for the frame and the app, on a free port. */
        val brokerUrl: String by lazy {
            val port = ServerSocket(0).use { it.localPort }
            broker = ProcessBuilder("/usr/sbin/mosquitto", "-p", port.toString()).redirectErrorStream(true)
                .redirectOutput(ProcessBuilder.Redirect.DISCARD).start()
            val end = System.currentTimeMillis() + 5000
            while (System.currentTimeMillis() < end) {
                if (runCatching { java.net.Socket("127.0.0.1", port).close() }.isSuccess) break
                Thread.sleep(50)
            }
            "tcp://127.0.0.1:$port"
        }

        /** The app reads the back end's address when it starts. */
        @JvmStatic
        @BeforeClass
        fun startStandIns() {
            AppDriver.backend.useBroker(brokerUrl)
            AndroidKeyStoreStandIn.install()
        }

        @JvmStatic
        @AfterClass
        fun stopBroker() {
            // Later classes in this JVM get the broker the back end was started with again.
            AppDriver.backend.useBroker(System.getProperty("inkco.mqtt", "tcp://127.0.0.1:1883"))
            broker?.destroy()
            broker?.waitFor(5, TimeUnit.SECONDS)
        }
    }

    private val app: Context get() = RuntimeEnvironment.getApplication()
    private var controller: ActivityController<MainActivity>? = null

    /** Lets the app finish what it is writing to its stores (kept for the whole run), then closes it. */
    @After
    fun closeApp() {
        val end = System.currentTimeMillis() + 1500
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(20)
        }
        controller?.pause()?.stop()?.destroy()
        AppDriver.idle()
    }

    private fun phoneOnline() {
        val manager = app.getSystemService(ConnectivityManager::class.java)
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        shadowOf(manager).setNetworkCapabilities(manager.activeNetwork, capabilities)
    }

    private fun wifiSees(vararg networks: Pair<String, String>) {
        val wifi = app.getSystemService(WifiManager::class.java)
        wifi.isWifiEnabled = true
        shadowOf(wifi).setScanResults(networks.map { (ssid, security) ->
            ScanResult().apply { SSID = ssid; BSSID = "02:00:00:00:00:0" + ssid.length; capabilities = security; level = -40; frequency = 2412 }
        })
        app.sendBroadcast(Intent(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION))
    }

    private fun frame(serial: String, address: String = "AA:BB:CC:DD:EE:01"): FrameStandIn {
        AppDriver.backend.registerDevice(serial, 800, 480)
        return FrameStandIn(address, "IJ_$serial").also { it.install(app) }
    }

    private fun MainActivity.destination() = AppDriver.nav(this).currentDestination!!.id

    private fun MainActivity.waitFor(destination: Int) =
        AppDriver.waitUntil("destination ${resources.getResourceEntryName(destination)}") { destination() == destination }

    private fun RecyclerView.rowAt(position: Int): View {
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 1920)
        return findViewHolderForAdapterPosition(position)!!.itemView
    }

    /** Starts the app, signs in through its own screens, and opens device search from the home tab. */
    private fun openSearch(): MainActivity {
        controller = AppDriver.start()
        val activity = controller!!.get()
        AppDriver.signIn(activity, "setup-${System.nanoTime()}@example.com", "secret123")
        var add: View? = null
        AppDriver.waitUntil("the add-device button") {
            add = shownViews(activity.window.decorView).firstOrNull { it.id == R.id.buttonAddDevice }
            add != null
        }
        AppDriver.tap(add!!)
        activity.waitFor(R.id.deviceSearchFragment)
        return activity
    }

    private fun currentScreen(activity: MainActivity): Fragment =
        (activity.supportFragmentManager.findFragmentById(R.id.navHostFragment) as NavHostFragment).childFragmentManager.primaryNavigationFragment!!

    /** The confirm dialog the current screen shows with this message, once it shows it. */
    private fun dialogOf(activity: MainActivity, message: String): DialogFragment {
        var dialog: DialogFragment? = null
        AppDriver.waitUntil("a dialog saying $message; shown: " + currentScreen(activity).childFragmentManager.fragments.filterIsInstance<DialogFragment>().map { runCatching { it.message() }.getOrNull() }) {
            dialog = currentScreen(activity).childFragmentManager.fragments.filterIsInstance<DialogFragment>()
                .firstOrNull { it.dialog?.isShowing == true && it.message() == message }
            dialog != null
        }
        return dialog!!
    }

    private fun DialogFragment.message() = dialog!!.findViewById<TextView>(R.id.textMessage).text.toString()

    private fun shownViews(view: View): List<View> =
        if (!view.isShown) emptyList()
        else listOf(view) + ((view as? android.view.ViewGroup)?.let { group -> (0 until group.childCount).flatMap { shownViews(group.getChildAt(it)) } } ?: emptyList())

    /** From the search screen with the frame listed: taps it and picks the network named ssid. */
    /** Searches, picks the secured network HomeNet, types its password and connects. */
    private fun provisionOnHomeNet(): MainActivity {
        wifiSees("HomeNet" to "[WPA2-PSK-CCMP][ESS]")
        val activity = openSearch()
        chooseNetwork(activity, "HomeNet")
        activity.findViewById<EditText>(R.id.editWifiPassword).setText("pass-4-home")
        AppDriver.tap(activity.findViewById<View>(R.id.buttonConnect))
        activity.waitFor(R.id.deviceProvisioningProgressFragment)
        return activity
    }

    private fun chooseNetwork(activity: MainActivity, ssid: String) {
        val devices = activity.findViewById<RecyclerView>(R.id.recyclerDevices)
        AppDriver.waitUntil("the frame listed") { devices.adapter!!.itemCount == 1 }
        AppDriver.tap(devices.rowAt(0))
        activity.waitFor(R.id.deviceWifiSelectFragment)
        val networks = activity.findViewById<RecyclerView>(R.id.recyclerWifiNetworks)
        AppDriver.waitUntil("network $ssid listed") { networks.adapter!!.itemCount > 0 }
        AppDriver.tap((0 until networks.adapter!!.itemCount).map { networks.rowAt(it) }
            .first { it.findViewById<TextView>(R.id.textWifiName).text == ssid })
        activity.waitFor(R.id.deviceWifiPasswordFragment)
    }

    @Test
    fun aFrameFoundOverBluetoothJoinsTheWifiAndComesOnline() {
        FrameStandIn.preparePhone(app)
        phoneOnline()
        val frame = frame("AB12CD34EF56")
        FrameStandIn("AA:BB:CC:DD:EE:02", "Speaker_01").install(app)
        val activity = openSearch()

        val devices = activity.findViewById<RecyclerView>(R.id.recyclerDevices)
        AppDriver.waitUntil("the frame listed") { devices.adapter!!.itemCount == 1 }
        assertEquals("IJ_AB12CD34EF56", devices.rowAt(0).findViewById<TextView>(R.id.textDeviceName).text.toString())
        AppDriver.tap(devices.rowAt(0))
        activity.waitFor(R.id.deviceWifiSelectFragment)
        assertTrue(frame.securityNegotiated)

        wifiSees("HomeNet" to "[WPA2-PSK-CCMP][ESS]", "Cafe" to "[ESS]")
        val networks = activity.findViewById<RecyclerView>(R.id.recyclerWifiNetworks)
        AppDriver.waitUntil("two networks") { networks.adapter!!.itemCount == 2 }
        val home = (0..1).map { networks.rowAt(it) }.first { it.findViewById<TextView>(R.id.textWifiName).text == "HomeNet" }
        AppDriver.tap(home)
        activity.waitFor(R.id.deviceWifiPasswordFragment)
        assertEquals("HomeNet", activity.findViewById<TextView>(R.id.textWifiName).text.toString())
        activity.findViewById<EditText>(R.id.editWifiPassword).setText("pass-4-home")
        AppDriver.tap(activity.findViewById<View>(R.id.buttonConnect))
        activity.waitFor(R.id.deviceProvisioningProgressFragment)

        AppDriver.waitUntil("the frame online") { frame.online }
        assertEquals("HomeNet", frame.ssid)
        assertEquals("pass-4-home", frame.password)
        // The password crossed the air encrypted with the negotiated key.
        assertFalse(frame.passwordOnAir!!.contentEquals("pass-4-home".toByteArray()))
        AppDriver.waitUntil("provisioning done") { activity.findViewById<View>(R.id.viewProvisioningDone)?.isShown == true }
        assertEquals(1, AppDriver.backend.registerDevice(frame.serial(), 800, 480)["bindingState"])
        AppDriver.tap(activity.findViewById<View>(R.id.buttonExploringAlbum))
        activity.waitFor(R.id.mainFragment)
        // Home reloads its frames: the new one replaces the empty state.
        AppDriver.waitUntil("the frame on the home screen") { activity.findViewById<View>(R.id.homeDeviceView)?.isShown == true }
    }

    @Test
    fun missingPermissionsAreExplainedAskedAndWhenRefusedSentToTheSettings() {
        FrameStandIn.preparePhone(app)
        val scan = Manifest.permission.BLUETOOTH_SCAN
        val connect = Manifest.permission.BLUETOOTH_CONNECT
        shadowOf(app as android.app.Application).denyPermissions(scan, connect)
        shadowOf(app.packageManager).setShouldShowRequestPermissionRationale(scan, true)
        val activity = openSearch()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400))
        val rationale = dialogOf(activity, activity.getString(R.string.device_permission_message, activity.getString(R.string.app_name)))
        AppDriver.tap(rationale.dialog!!.findViewById<View>(R.id.buttonPositive))
        AppDriver.idle()
        val request = shadowOf(activity).lastRequestedPermission
        assertEquals(listOf(scan, connect), request.requestedPermissions.toList())

        // Refused for good: the settings dialog opens the app's settings page.
        shadowOf(app.packageManager).setShouldShowRequestPermissionRationale(scan, false)
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(-1, -1))
        val settings = dialogOf(activity, activity.getString(R.string.device_permission_settings_message, activity.getString(R.string.app_name)))
        AppDriver.tap(settings.dialog!!.findViewById<View>(R.id.buttonPositive))
        AppDriver.idle()
        val opened = shadowOf(activity).nextStartedActivityForResult.intent
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, opened.action)
        assertEquals("package:" + activity.packageName, opened.data.toString())
    }

    @Test
    fun bluetoothOffAsksToTurnItOn() {
        FrameStandIn.preparePhone(app)
        app.getSystemService(BluetoothManager::class.java).adapter.disable()
        val activity = openSearch()
        assertEquals(BluetoothAdapter.ACTION_REQUEST_ENABLE, shadowOf(activity).nextStartedActivityForResult.intent.action)
    }

    @Test
    fun noFrameFoundShowsTheFailedLayoutAndSearchAgainFindsOne() {
        FrameStandIn.preparePhone(app)
        val activity = openSearch()
        AppDriver.idle()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(13))
        AppDriver.waitUntil("the failed layout") { activity.findViewById<View>(R.id.viewDeviceSearchFail).isShown }

        frame("CD34EF56AB12")
        AppDriver.tap(activity.findViewById<View>(R.id.buttonSearchAgain))
        val devices = activity.findViewById<RecyclerView>(R.id.recyclerDevices)
        AppDriver.waitUntil("the frame listed") { devices.adapter!!.itemCount == 1 }
        assertTrue(activity.findViewById<View>(R.id.viewDeviceSearch).isShown)
        assertTrue(!activity.findViewById<View>(R.id.viewDeviceSearchFail).isShown)
    }

    @Test
    fun wifiListRefreshesAndAnOpenNetworkNeedsNoPassword() {
        FrameStandIn.preparePhone(app)
        frame("EF56AB12CD34")
        wifiSees("HomeNet" to "[WPA2-PSK-CCMP][ESS]")
        val activity = openSearch()
        val devices = activity.findViewById<RecyclerView>(R.id.recyclerDevices)
        AppDriver.waitUntil("the frame listed") { devices.adapter!!.itemCount == 1 }
        AppDriver.tap(devices.rowAt(0))
        activity.waitFor(R.id.deviceWifiSelectFragment)
        val networks = activity.findViewById<RecyclerView>(R.id.recyclerWifiNetworks)
        AppDriver.waitUntil("one network") { networks.adapter!!.itemCount == 1 }

        wifiSees("HomeNet" to "[WPA2-PSK-CCMP][ESS]", "Cafe" to "[ESS]")
        AppDriver.tap(activity.findViewById<View>(R.id.textRefresh))
        AppDriver.waitUntil("two networks") { networks.adapter!!.itemCount == 2 }
        AppDriver.tap((0..1).map { networks.rowAt(it) }.first { it.findViewById<TextView>(R.id.textWifiName).text == "Cafe" })
        activity.waitFor(R.id.deviceWifiPasswordFragment)
        assertEquals("Cafe", activity.findViewById<TextView>(R.id.textWifiName).text.toString())
        assertTrue(!activity.findViewById<View>(R.id.editWifiPassword).isShown)
        assertTrue(activity.findViewById<View>(R.id.buttonConnect).isEnabled)
    }

    @Test
    fun aRememberedPasswordIsKeptEncryptedAndFilledInNextTime() {
        FrameStandIn.preparePhone(app)
        phoneOnline()
        frame("AB12EF56CD34")
        wifiSees("HomeNet" to "[WPA2-PSK-CCMP][ESS]")
        val activity = openSearch()
        chooseNetwork(activity, "HomeNet")
        activity.findViewById<EditText>(R.id.editWifiPassword).setText("kept-secret")
        AppDriver.tap(activity.findViewById<View>(R.id.layoutRememberPassword))
        AppDriver.tap(activity.findViewById<View>(R.id.buttonConnect))
        activity.waitFor(R.id.deviceProvisioningProgressFragment)
        AppDriver.waitUntil("provisioning done") { activity.findViewById<View>(R.id.viewProvisioningDone)?.isShown == true }

        // Kept under the SHA-256 of the network's name, encrypted.
        val prefs = app.getSharedPreferences("inkco_wifi_passwords", Context.MODE_PRIVATE).all
        val key = MessageDigest.getInstance("SHA-256").digest("HomeNet".toByteArray()).joinToString("") { "%02x".format(it) }
        assertEquals(setOf(key), prefs.keys)
        assertTrue(!prefs[key].toString().contains("kept-secret"))

        AppDriver.tap(activity.findViewById<View>(R.id.buttonExploringAlbum))
        activity.waitFor(R.id.mainFragment)
        AppDriver.tap(activity.findViewById<View>(R.id.tabMine))
        var add: View? = null
        AppDriver.waitUntil("an add-frame button on the mine tab") {
            add = shownViews(activity.window.decorView).firstOrNull { it.id == R.id.buttonAddMoreDevice || it.id == R.id.buttonAddDevice }
            add != null
        }
        AppDriver.tap(add!!)
        activity.waitFor(R.id.deviceSearchFragment)
        chooseNetwork(activity, "HomeNet")
        AppDriver.waitUntil("the remembered password") { activity.findViewById<EditText>(R.id.editWifiPassword).text.toString() == "kept-secret" }
    }

    @Test
    fun backDuringProvisioningAsksToConfirmAndCancels() {
        FrameStandIn.preparePhone(app)
        phoneOnline()
        val frame = frame("EF56CD34AB12").apply { stillJoining = true }
        val activity = provisionOnHomeNet()
        AppDriver.waitUntil("the frame joining") { frame.ssid == "HomeNet" }
        // The steps run in order: phone network and frame settings done, Wi-Fi under way, cloud to come.
        AppDriver.waitUntil("the Wi-Fi step") { activity.findViewById<View>(R.id.layoutStepWifiProgress).isShown }
        assertEquals(listOf(true, true, false, false), listOf(R.id.imageStepPhoneDone, R.id.imageStepResetDone, R.id.imageStepWifiDone, R.id.imageStepCloudDone).map { activity.findViewById<View>(it).isShown })
        assertTrue(activity.findViewById<View>(R.id.textStepCloudIcon).isShown)

        activity.onBackPressedDispatcher.onBackPressed()
        val confirm = dialogOf(activity, activity.getString(R.string.device_provisioning_cancel_message))
        AppDriver.tap(confirm.dialog!!.findViewById<View>(R.id.buttonPositive))
        activity.waitFor(R.id.deviceWifiPasswordFragment)
        assertTrue(!frame.online)
    }

    @Test
    fun aFrameThatCannotJoinShowsTheFailureAndRetryFinishes() {
        FrameStandIn.preparePhone(app)
        phoneOnline()
        val frame = frame("CD34AB12EF56").apply { refuseWifi = true }
        val activity = provisionOnHomeNet()
        AppDriver.waitUntil("the failure") { activity.findViewById<View>(R.id.viewProvisioningFail).isShown }
        assertEquals(activity.getString(R.string.device_connect_fail), activity.findViewById<TextView>(R.id.textTitle).text.toString())
        assertTrue(!frame.online)

        frame.refuseWifi = false
        AppDriver.tap(activity.findViewById<View>(R.id.buttonReconnectNetwork))
        AppDriver.waitUntil("provisioning done") { activity.findViewById<View>(R.id.viewProvisioningDone).isShown }
        assertTrue(frame.online)
    }
}
