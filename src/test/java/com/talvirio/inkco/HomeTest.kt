package com.talvirio.inkco

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.inkco.timepouch.R
import com.talvirio.inkco.component.HomeDeviceView
import org.junit.After
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import stubs.frame.FrameStandIn
import unnamed.DataStoreKt
import unnamed.HomeDeviceUiModel
import java.io.File
import java.net.ServerSocket
import java.net.Socket
import java.nio.file.Files

/**
 * The home tab: its empty states, the pager of the user's frames and where its buttons lead, its
 * refreshes, and the frames' online state over MQTT (a real mosquitto broker, the app's own HiveMQ
 * client). The user signs in through the app's screens; the frames are bound to the user on the
 * stub back end beforehand (binding a frame is another area's job).
 */
@RunWith(RobolectricTestRunner::class)
class HomeTest {
    private val brokers = ArrayList<Broker>()

    @After
    fun stopBrokers() = brokers.forEach { it.close() }

    companion object {
        /** The back end runs (and the app points at it) before the first test's app is made. */
        @BeforeClass
        @JvmStatic
        fun backEnd() {
            AppDriver.backend
        }
    }

    /** The app's preference store is process-wide: each test's app gets a fresh one in its own files. */
    @Before
    fun freshStore() {
        DataStoreKt.instance.instance = null
        org.robolectric.shadows.ShadowLog.stream = System.out
    }

    /** A mosquitto on a free local port; with [user] set, only that user (password "secret") may connect. */
    class Broker(user: String? = null) : AutoCloseable {
        val port = ServerSocket(0).use { it.localPort }
        val url = "tcp://127.0.0.1:$port"
        private val process: Process
        private val command: List<String>
        private val logFile: File

        init {
            val dir = Files.createTempDirectory("mqtt").toFile()
            // Run as root, mosquitto would drop to its own user, who can't read this directory.
            val conf = mutableListOf("listener $port 127.0.0.1", "user ${System.getProperty("user.name")}")
            if (user == null) {
                conf += "allow_anonymous true"
            } else {
                val passwords = File(dir, "passwords")
                assertEquals(0, ProcessBuilder(tool("mosquitto_passwd"), "-c", "-b", passwords.path, user, "secret").start().waitFor())
                conf += listOf("allow_anonymous false", "password_file ${passwords.path}")
            }
            File(dir, "mosquitto.conf").writeText(conf.joinToString("\n", postfix = "\n"))
            logFile = File(dir, "log")
            command = listOf(tool("mosquitto"), "-c", File(dir, "mosquitto.conf").path)
            process = launch()
        }

        private fun launch(): Process {
            val started = ProcessBuilder(command).redirectErrorStream(true).redirectOutput(logFile).start()
            val end = System.currentTimeMillis() + 10_000
            while (runCatching { Socket("127.0.0.1", port).close() }.isFailure) {
                check(System.currentTimeMillis() < end) { "mosquitto did not start: " + logFile.readText() }
                Thread.sleep(50)
            }
            return started
        }

        fun log() = logFile.readText()

        override fun close() = process.destroy()

        private companion object {
            fun tool(name: String) = listOf("/usr/sbin/$name", "/usr/bin/$name").firstOrNull { File(it).canExecute() } ?: name
        }
    }

    private fun broker(user: String? = null) = Broker(user).also { brokers += it }

    /**
     * The app started, with a user (signed up on the back end) signed in through its screens; each
     * frame of [frames] (serial, width, height) registered and bound to that user beforehand.
     */
    private fun signedIn(vararg frames: Triple<String, Int, Int>): ActivityController<MainActivity> {
        val email = "home${System.nanoTime()}@example.com"
        AppDriver.backend.signUp(email, "secret1")
        for ((sn, width, height) in frames) {
            AppDriver.backend.registerDevice(sn, width, height)
            AppDriver.backend.bindDevice(email, sn)
        }
        account = email
        return AppDriver.start().also { AppDriver.signIn(it.get(), email, "secret1") }
    }

    private var account = ""

    /** A frame bound meanwhile by the signed-in user (as from another phone). */
    private fun bindElsewhere(sn: String) {
        AppDriver.backend.registerDevice(sn, 800, 480)
        AppDriver.backend.bindDevice(account, sn)
    }

    private fun mainScreen(): MainActivity {
        val activity = AppDriver.start().get()
        AppDriver.tap(activity.findViewById<View>(R.id.buttonStartNow))
        AppDriver.waitUntil("the main screen") { at(activity, R.id.mainFragment) }
        return activity
    }

    private fun at(activity: MainActivity, id: Int) = AppDriver.nav(activity).currentDestination?.id == id

    private fun deviceView(activity: MainActivity) = activity.findViewById<HomeDeviceView>(R.id.homeDeviceView)

    @Suppress("UNCHECKED_CAST")
    private fun frames(activity: MainActivity) = deviceView(activity).devices as List<HomeDeviceUiModel>

    /** The texts of the pager's page for the frame [sn]: name, online state and battery. */
    private fun page(activity: MainActivity, sn: String): Triple<String, String, String>? {
        val pager = deviceView(activity).findViewById<ViewPager2>(R.id.pagerDevice)
        val position = frames(activity).indexOfFirst { it.deviceId == sn }
        val holder = (pager.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(position) ?: return null
        val item = holder.itemView
        fun text(id: Int) = item.findViewById<TextView>(id).text.toString()
        return Triple(text(R.id.textDeviceName), text(R.id.textConnected), text(R.id.textBattery))
    }

    /** The main photo of the pager's page for the frame [sn]. */
    private fun mainPhoto(activity: MainActivity, sn: String): android.widget.ImageView? {
        val pager = deviceView(activity).findViewById<ViewPager2>(R.id.pagerDevice)
        val position = frames(activity).indexOfFirst { it.deviceId == sn }
        return (pager.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(position)?.itemView?.findViewById(R.id.imageMainPhoto)
    }

    private fun showsFrames(activity: MainActivity, vararg serials: String) =
        deviceView(activity)?.isShown == true && frames(activity).map { it.deviceId } == serials.toList()

    @Test
    fun signedOutTheEmptyStateButtonOpensSignIn() {
        val activity = mainScreen()
        val empty = activity.findViewById<View>(R.id.homeEmptyView)
        AppDriver.waitUntil("the empty home") { empty.isShown && activity.findViewById<View>(R.id.buttonLogin).isShown }
        assertEquals(View.GONE, activity.findViewById<View>(R.id.buttonAddDevice).visibility)
        AppDriver.tap(activity.findViewById<View>(R.id.buttonLogin))
        AppDriver.waitUntil("sign-in") { at(activity, R.id.loginFragment) }
    }

    @Test
    fun signedInWithoutFramesTheEmptyStateButtonOpensDeviceSearch() {
        val activity = signedIn().get()
        AppDriver.waitUntil("the add-device state") { activity.findViewById<View>(R.id.buttonAddDevice).isShown }
        assertEquals(View.GONE, activity.findViewById<View>(R.id.buttonLogin).visibility)
        AppDriver.tap(activity.findViewById<View>(R.id.buttonAddDevice))
        AppDriver.waitUntil("device search") { at(activity, R.id.deviceSearchFragment) }
    }

    @Test
    fun thePagerShowsEachFrameAndChoosingAnotherSelectsIt() {
        val activity = signedIn(Triple("HOMEA1", 800, 480), Triple("HOMEB2", 1200, 825)).get()
        AppDriver.waitUntil("both frames") { showsFrames(activity, "HOMEA1", "HOMEB2") }
        AppDriver.waitUntil("the first page") { page(activity, "HOMEA1") != null }
        assertEquals(Triple("HOMEA1", activity.getString(R.string.home_device_online), "100%"), page(activity, "HOMEA1"))
        // Without photos of its own, the frame shows the first suggested picture.
        AppDriver.waitUntil("the main photo") { mainPhoto(activity, "HOMEA1")?.drawable is android.graphics.drawable.BitmapDrawable }
        assertEquals("HOMEA1", deviceView(activity).selectedDeviceModel.deviceId)

        deviceView(activity).findViewById<ViewPager2>(R.id.pagerDevice).currentItem = 1
        AppDriver.waitUntil("the second frame chosen") { deviceView(activity).selectedDeviceModel?.deviceId == "HOMEB2" }
        AppDriver.waitUntil("the second page") { page(activity, "HOMEB2") != null }
        assertEquals(Triple("HOMEB2", activity.getString(R.string.home_device_online), "100%"), page(activity, "HOMEB2"))
    }

    @Test
    fun changePhotoOpensPhotoSelectWithTheChosenFramesSizeAndFormats() {
        val activity = signedIn(Triple("HOMEC3", 800, 480), Triple("HOMED4", 1200, 825)).get()
        AppDriver.waitUntil("both frames") { showsFrames(activity, "HOMEC3", "HOMED4") }
        deviceView(activity).findViewById<ViewPager2>(R.id.pagerDevice).currentItem = 1
        AppDriver.waitUntil("the second frame chosen") { deviceView(activity).selectedDeviceModel?.deviceId == "HOMED4" }
        AppDriver.tap(activity.findViewById<View>(R.id.textChangePhoto).parent as View)
        AppDriver.waitUntil("photo select") { at(activity, R.id.photoSelectFragment) }
        val args = AppDriver.nav(activity).currentBackStackEntry!!.arguments!!
        assertEquals("HOMED4", args.getString("deviceId"))
        assertEquals(1200, args.getInt("maxImageWidth"))
        assertEquals(825, args.getInt("maxImageHeight"))
        assertEquals("bmp", args.getString("supportedFormat"))
        assertEquals("FLOYD_STEINBERG", args.getString("plmFormat"))
    }

    @Test
    fun tappingTheMainPhotoOpensThatFramesSendHistory() {
        val activity = signedIn(Triple("HOMEE5", 800, 480)).get()
        AppDriver.waitUntil("the frame's page") { showsFrames(activity, "HOMEE5") && page(activity, "HOMEE5") != null }
        val pager = deviceView(activity).findViewById<ViewPager2>(R.id.pagerDevice)
        AppDriver.tap((pager.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.imageMainPhoto))
        AppDriver.waitUntil("the send history") { at(activity, R.id.sendRecordFragment) }
        assertEquals("HOMEE5", AppDriver.nav(activity).currentBackStackEntry!!.arguments!!.getString("deviceSn"))
    }

    @Test
    fun theListIsReloadedOnResumeAndWhenAnotherScreenAsksForIt() {
        val controller = signedIn(Triple("HOMEF6", 800, 480))
        val activity = controller.get()
        AppDriver.waitUntil("the frame") { showsFrames(activity, "HOMEF6") }

        // A frame bound meanwhile (as on another phone) shows after the app comes back.
        bindElsewhere("HOMEG7")
        controller.pause().resume()
        AppDriver.waitUntil("the new frame after resume") { showsFrames(activity, "HOMEF6", "HOMEG7") }

        bindElsewhere("HOMEH8")
        AppDriver.nav(activity).getBackStackEntry(R.id.mainFragment).savedStateHandle["home_needs_refresh"] = true
        AppDriver.waitUntil("the new frame after the flag") { showsFrames(activity, "HOMEF6", "HOMEG7", "HOMEH8") }
    }

    /** The frame [sn] (the stand-in) with [broker] configured, as the app's set-up gives it. */
    private fun frameOn(broker: Broker, sn: String) = FrameStandIn("AA:BB:CC:DD:EE:01", "IJ_$sn").apply {
        mqttHost = "127.0.0.1"; mqttPort = broker.port.toString()
    }

    @Test
    fun aFramesStatusMessageTurnsItOfflineAndOnlineOnHome() {
        val broker = broker()
        AppDriver.backend.useBroker(broker.url)
        val activity = signedIn(Triple("HOMEJ9", 800, 480)).get()
        AppDriver.waitUntil("the frame online") { showsFrames(activity, "HOMEJ9") && page(activity, "HOMEJ9")?.second == activity.getString(R.string.home_device_online) }

        val frame = frameOn(broker, "HOMEJ9")
        frame.reportStatus(0)
        AppDriver.waitUntil("the frame offline") { page(activity, "HOMEJ9")?.second == activity.getString(R.string.home_device_offline) }
        frame.reportStatus(1)
        AppDriver.waitUntil("the frame online again") { page(activity, "HOMEJ9")?.second == activity.getString(R.string.home_device_online) }
    }

    @Test
    fun refusedCredentialsDropTheCachedBrokerSoTheNextAttemptAsksAgain() {
        // The first broker handed out takes only its frame: the app is refused there.
        val closed = broker(user = "frame")
        AppDriver.backend.useBroker(closed.url)
        val activity = signedIn(Triple("HOMEK1", 800, 480)).get()
        AppDriver.waitUntil("the frame") { showsFrames(activity, "HOMEK1") }
        // The back end's own client was refused first, when the broker was handed out.
        AppDriver.waitUntil("the app refused") { closed.log().split("not authorised").size > 2 }

        // The back end now hands out another broker; a frame bound meanwhile makes the monitor
        // connect again, which reaches the new broker only if the refused config was dropped.
        val open = broker()
        AppDriver.backend.useBroker(open.url)
        bindElsewhere("HOMEL2")
        AppDriver.nav(activity).getBackStackEntry(R.id.mainFragment).savedStateHandle["home_needs_refresh"] = true
        AppDriver.waitUntil("both frames") { showsFrames(activity, "HOMEK1", "HOMEL2") }
        AppDriver.waitUntil("the app on the new broker") { open.log().contains("sample-app-") }
        frameOn(open, "HOMEK1").reportStatus(0)
        AppDriver.waitUntil("the status from the new broker") {
            page(activity, "HOMEK1")?.second == activity.getString(R.string.home_device_offline)
        }
    }
}
