package com.talvirio.inkco

import android.app.Activity
import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.inkco.timepouch.R
import com.talvirio.inkco.feature.photo.PhotoSelectFragment
import java.awt.Color
import java.awt.image.BufferedImage
import java.io.File
import java.net.URL
import java.time.Duration
import javax.imageio.ImageIO
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.frame.FrameStandIn
import unnamed.AuthRepository
import unnamed.DependencyContainer2
import unnamed.PhotoSelectorAdapter
import unnamed.Result
import unnamed.SyncRepository

/**
 * Photos to a frame: photo select, photo send, progress and send history, from MainActivity against
 * the stub back end. Set-up: a user signed up and signed in and frames bound to that user, through
 * the running app's own AuthRepository and SyncRepository (the login screen is another area). The
 * gallery and camera are stand-ins answering the app's activity-result launchers with a picture
 * file; the frame stand-in hears of each push from the back end.
 */
@RunWith(RobolectricTestRunner::class)
class PhotoTest {
    companion object {
        /** The app's API clients are built with the application, so the back end comes first. */
        @JvmStatic @BeforeClass fun backendFirst() { AppDriver.backend }
    }

    private val user = "photo${System.nanoTime()}@example.com"
    private val sn = "PH" + java.lang.Long.toHexString(System.nanoTime()).uppercase().takeLast(10)

    private fun signedInWithFrame(vararg others: String) {
        val backend = AppDriver.backend
        backend.registerDevice(sn, 800, 480)
        for (other in others) backend.registerDevice(other, 800, 480)
        val app = RuntimeEnvironment.getApplication() as InkcoApplication
        val c = app.generatedComponent() as DependencyContainer2
        val auth = c.authRepository.get() as AuthRepository
        val sync = c.syncRepository.get() as SyncRepository
        // Off the main thread, which keeps running the app's main-thread work meanwhile.
        var error: Throwable? = null
        val work = Thread {
            try {
                runBlocking {
                    ok(auth.register(user, "secret1"))
                    val login = auth.authenticate(user, "secret1")
                    ok(login)
                    for (frame in listOf(sn) + others) ok(sync.sendCode(frame, "1"))
                    val userId = ((login as Result.Success<*>).data as unnamed.LoginResponse).idToken
                    for (frame in listOf(sn) + others) assertEquals("owner of $frame", userId, backend.registerDevice(frame, 800, 480)["ownerId"])
                }
            } catch (e: Throwable) {
                error = e
            }
        }.also { it.start() }
        AppDriver.waitUntil("signed in with a frame") { !work.isAlive }
        error?.let { throw it }
    }

    private fun ok(r: Result<*>) = assertTrue(r.toString(), r is Result.Success)

    private fun picture(w: Int, h: Int): File {
        val img = BufferedImage(w, h, BufferedImage.TYPE_INT_RGB)
        val g = img.createGraphics()
        g.color = Color.RED; g.fillRect(0, 0, w / 2, h)
        g.color = Color.BLUE; g.fillRect(w / 2, 0, w - w / 2, h)
        g.dispose()
        val app = RuntimeEnvironment.getApplication() as InkcoApplication
        val file = File(app.filesDir, "picked_${System.nanoTime()}.png")
        ImageIO.write(img, "png", file)
        return file
    }

    private var controller: org.robolectric.android.controller.ActivityController<MainActivity>? = null

    /** A push held by a failed test is let go; each test is a new run of the app, with its own preferences store. */
    @After
    fun releasePushes() {
        AppDriver.backend.releasePushes()
        controller?.pause()?.stop()?.destroy()
        unnamed.DataStoreKt.instance.instance = null
    }

    private fun mainScreen(): MainActivity {
        val activity = AppDriver.start().also { controller = it }.get()
        activity.findViewById<View>(R.id.buttonStartNow)?.let { AppDriver.tap(it) } // onboarding, unless an earlier test passed it
        AppDriver.waitUntil("the main screen") { AppDriver.nav(activity).currentDestination!!.id == R.id.mainFragment }
        return activity
    }

    private fun at(activity: MainActivity, id: Int) = AppDriver.nav(activity).currentDestination?.id == id

    private fun openPhotoSelectFromHome(activity: MainActivity) {
        AppDriver.waitUntil("the frame on home") { activity.findViewById<View>(R.id.textChangePhoto)?.isShown == true }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400)) // the home screen's delayed first step
        AppDriver.tap(activity.findViewById<View>(R.id.textChangePhoto).parent as View)
        AppDriver.waitUntil("photo select") { at(activity, R.id.photoSelectFragment) }
    }

    private fun pickFromGallery(activity: MainActivity, file: File) {
        AppDriver.tap(activity.findViewById<View>(R.id.buttonEmptySystemAlbum))
        AppDriver.idle()
        val started = shadowOf(activity).nextStartedActivityForResult
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
    }

    /** Photo select (picture already picked) -> Send -> photo send with its preview -> Send -> progress. */
    private fun sendPicked(activity: MainActivity, onPreview: () -> Unit = {}) {
        AppDriver.waitUntil("the photo processed") { activity.findViewById<View>(R.id.buttonSend).isEnabled && activity.findViewById<View>(R.id.imagePreview).isShown }
        AppDriver.tap(activity.findViewById<View>(R.id.buttonSend))
        AppDriver.waitUntil("photo send") { at(activity, R.id.photoSendFragment) }
        waitForDitheredPreview(activity)
        onPreview()
        AppDriver.tap(activity.findViewById<View>(R.id.buttonSend))
        AppDriver.waitUntil("progress") { at(activity, R.id.photoSendProgressFragment) }
    }

    private fun previewSize(activity: MainActivity): Pair<Int, Int> =
        ((activity.findViewById<ImageView>(R.id.imagePreview).drawable as BitmapDrawable).bitmap).let { it.width to it.height }

    /** The preview photo send shows: the back end's dithered picture, saved under dither_preview. */
    private fun waitForDitheredPreview(activity: MainActivity) = AppDriver.waitUntil("the dithered preview") {
        val preview = activity.findViewById<ImageView>(R.id.imagePreview)
        (preview.tag as? String)?.contains("dither_preview/") == true && (preview.drawable as? BitmapDrawable)?.bitmap != null &&
            !activity.findViewById<View>(R.id.layoutPreparing).isShown && activity.findViewById<View>(R.id.buttonSend).isEnabled
    }

    /** Waits for the success page; a timeout says what the progress screen shows instead. */
    private fun waitForSuccess(activity: MainActivity) = try {
        AppDriver.waitUntil("success shown") { activity.findViewById<View>(R.id.viewPhotoSuccess)?.isShown == true }
    } catch (e: AssertionError) {
        val page = activity.supportFragmentManager.findFragmentById(R.id.navHostFragment)!!.childFragmentManager.primaryNavigationFragment
        val state = (page as? com.talvirio.inkco.feature.photo.progress.PhotoSendProgressFragment)?.let { (it.progressViewModel.value as unnamed.PhotoSendProgressViewModel).uiStateFlow.value }
        throw AssertionError("no success: $state", e)
    }

    private fun frame(): FrameStandIn = FrameStandIn("AA:BB:CC:DD:EE:01", "IJ_$sn").also { it.listenTo(AppDriver.backend) }

    private fun imageSize(url: String): Pair<Int, Int> {
        val img = URL(url).openStream().use { ImageIO.read(it) }
        return img.width to img.height
    }

    @Test
    fun galleryPhotoIsProcessedSentAndPushedToTheFrame() {
        signedInWithFrame()
        val frame = frame()
        val activity = mainScreen()
        openPhotoSelectFromHome(activity)
        pickFromGallery(activity, picture(1600, 1200))
        val expected = listOf(R.string.photo_send_stage_connecting_cloud, R.string.photo_send_stage_processing_image,
            R.string.photo_send_stage_uploading_image, R.string.photo_send_stage_preparing_push,
            R.string.photo_send_stage_pushing_device, R.string.photo_send_stage_refreshing_frame).map { activity.getString(it) }
        val stages = mutableListOf<String>()
        AppDriver.backend.holdPushes()
        try {
            sendPicked(activity) { assertEquals(800 to 480, previewSize(activity)) }
            // While the frame is slow to answer, the stages show one after the other.
            repeat(200) {
                val text = activity.findViewById<TextView>(R.id.textStatusDescription).text.toString()
                if (stages.lastOrNull() != text) stages.add(text)
                if (text != expected.last()) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            }
        } finally {
            AppDriver.backend.releasePushes()
        }
        assertEquals(expected, stages)
        waitForSuccess(activity)
        val record = AppDriver.backend.pushRecords().single { it["sn"] == sn }
        assertEquals(listOf(record), frame.pushes)
        assertEquals(1600 to 1200, imageSize(record["originUrl"] as String))
        assertEquals(800 to 480, imageSize(record["imageUrl"] as String))
    }

    @Test
    fun aFailedPushIsRetriedAndPostAnotherReturnsToPhotoSelect() {
        signedInWithFrame()
        val frame = frame()
        AppDriver.backend.failNextPushes(1)
        val activity = mainScreen()
        openPhotoSelectFromHome(activity)
        pickFromGallery(activity, picture(640, 480))
        sendPicked(activity)
        AppDriver.waitUntil("failure shown") { activity.findViewById<View>(R.id.viewPhotoFailed).isShown }
        assertEquals(0, frame.pushes.size)
        AppDriver.tap(activity.findViewById<View>(R.id.buttonRetry))
        waitForSuccess(activity)
        assertEquals(1, frame.pushes.size)
        AppDriver.tap(activity.findViewById<View>(R.id.buttonRetry))
        AppDriver.waitUntil("back at photo select") { at(activity, R.id.photoSelectFragment) }
    }

    @Test
    fun historyListsTheFramesPushesNewestFirstAndResendsOne() {
        signedInWithFrame()
        val frame = frame()
        val activity = mainScreen()
        for (size in listOf(1600 to 1200, 600 to 900)) {
            openPhotoSelectFromHome(activity)
            pickFromGallery(activity, picture(size.first, size.second))
            sendPicked(activity)
            waitForSuccess(activity)
            AppDriver.tap(activity.findViewById<View>(R.id.buttonBackMain))
            AppDriver.waitUntil("the main screen") { at(activity, R.id.mainFragment) }
        }
        val pushes = AppDriver.backend.pushRecords().filter { it["sn"] == sn }
        AppDriver.waitUntil("the frame's page") { activity.findViewById<View>(R.id.imageMainPhoto)?.isShown == true }
        AppDriver.tap(activity.findViewById<View>(R.id.imageMainPhoto))
        AppDriver.waitUntil("the send history") { at(activity, R.id.sendRecordFragment) }
        val list = activity.findViewById<RecyclerView>(R.id.recyclerRecords)
        AppDriver.waitUntil("two rows") { rows(list).size == 2 }
        val adapter = list.adapter as PhotoSelectorAdapter
        val types = (0 until adapter.itemCount).map { adapter.getItemViewType(it) }
        assertEquals(1, types.count { it == types[rows(list).first() - 1] }) // one date heads both rows
        // newest first: the first row is the second push, and it is sent again
        AppDriver.tap(list.findViewHolderForAdapterPosition(rows(list).first())!!.itemView.findViewById<View>(R.id.buttonResend))
        AppDriver.waitUntil("photo send") { at(activity, R.id.photoSendFragment) }
        waitForDitheredPreview(activity)
        AppDriver.tap(activity.findViewById<View>(R.id.buttonSend))
        waitForSuccess(activity)
        assertEquals(3, frame.pushes.size)
        assertEquals(pushes[0]["imageUrl"], frame.pushes[2]["originUrl"])
    }

    private fun rows(list: RecyclerView): List<Int> =
        (0 until list.childCount).map { list.getChildAt(it) }.filter { it.findViewById<View>(R.id.buttonResend) != null }
            .map { list.getChildAdapterPosition(it) }.sorted()

    @Test
    fun portraitPhotoGoesToTheFramePickedInTheSheet() {
        val other = sn + "B"
        signedInWithFrame(other)
        val activity = mainScreen()
        openPhotoSelectFromHome(activity)
        pickFromGallery(activity, picture(1200, 1600))
        AppDriver.waitUntil("the photo processed") { activity.findViewById<View>(R.id.buttonSend).isEnabled }
        AppDriver.tap(activity.findViewById<View>(R.id.cardDirection)) // portrait
        AppDriver.idle()
        AppDriver.tap(activity.findViewById<View>(R.id.buttonSend))
        AppDriver.waitUntil("photo send") { at(activity, R.id.photoSendFragment) }
        waitForDitheredPreview(activity)
        assertEquals(480 to 800, previewSize(activity))
        // The sheet offers both frames; the one photo send did not start with is picked.
        val chosen = listOf(sn, other).first { it != activity.findViewById<TextView>(R.id.textDeviceName).text.toString() }
        chooseInSheet(activity, chosen)
        AppDriver.tap(activity.findViewById<View>(R.id.buttonSend))
        waitForSuccess(activity)
        assertEquals(listOf(chosen), AppDriver.backend.pushRecords().filter { it["sn"] == sn || it["sn"] == other }.map { it["sn"] })
    }

    /** On photo send: opens the sheet of the user's two frames, picks [chosen] and waits for its preview. */
    private fun chooseInSheet(activity: MainActivity, chosen: String) {
        AppDriver.tap(activity.findViewById<View>(R.id.cardBootable))
        AppDriver.idle()
        val sheet = activity.supportFragmentManager.fragments.flatMap { listOf(it) + it.childFragmentManager.fragments.flatMap { c -> listOf(c) + c.childFragmentManager.fragments } }
            .first { it is unnamed.PhotoDeviceSelectDialogFragment }
        val devices = sheet.requireView().findViewById<RecyclerView>(R.id.recyclerDevices)
        AppDriver.waitUntil("both frames in the sheet") { devices.childCount == 2 }
        AppDriver.tap((0 until 2).map { devices.getChildAt(it) }.first { it.findViewById<TextView>(R.id.textDeviceName).text.toString() == chosen })
        AppDriver.waitUntil("the other frame chosen") { activity.findViewById<TextView>(R.id.textDeviceName).text.toString() == chosen }
        waitForDitheredPreview(activity)
    }

    @Test
    fun theTemplateSentToAFramePickedInTheSheetHasThatFramesSize() {
        val other = sn + "W"
        AppDriver.backend.registerDevice(other, 1200, 825)
        signedInWithFrame(other)
        val activity = mainScreen()
        openPhotoSelectFromHome(activity)
        pickFromGallery(activity, picture(900, 600))
        AppDriver.waitUntil("the photo processed") { activity.findViewById<View>(R.id.buttonSend).isEnabled }
        AppDriver.tap(activity.findViewById<View>(R.id.buttonSend))
        AppDriver.waitUntil("photo send") { at(activity, R.id.photoSendFragment) }
        waitForDitheredPreview(activity)
        val sizes = mapOf(sn to (800 to 480), other to (1200 to 825))
        val chosen = sizes.keys.first { it != activity.findViewById<TextView>(R.id.textDeviceName).text.toString() }
        chooseInSheet(activity, chosen)
        AppDriver.tap(activity.findViewById<View>(R.id.buttonSend))
        waitForSuccess(activity)
        val template = AppDriver.backend.templateOf(AppDriver.backend.pushRecords().single { it["sn"] == chosen }["templateId"] as String)
        assertEquals(sizes[chosen], template["width"] to template["height"])
    }

    @Test
    fun thePickedPhotoShowsInPhotoSelect() {
        signedInWithFrame()
        val activity = mainScreen()
        openPhotoSelectFromHome(activity)
        pickFromGallery(activity, picture(480, 800))
        AppDriver.waitUntil("the picked photo shown") { (activity.findViewById<ImageView>(R.id.imagePreview).drawable as? BitmapDrawable)?.bitmap?.let { it.width * 5 == it.height * 3 } == true }
    }

    /** Photo select -> a 640x400 photo sent -> back on home, whose pager shows the frame's page. */
    private fun sendOneAndGoHome(activity: MainActivity) {
        openPhotoSelectFromHome(activity)
        pickFromGallery(activity, picture(640, 400))
        sendPicked(activity)
        waitForSuccess(activity)
        AppDriver.tap(activity.findViewById<View>(R.id.buttonBackMain))
        AppDriver.waitUntil("the frame's page") { at(activity, R.id.mainFragment) && activity.findViewById<View>(R.id.imageMainPhoto)?.isShown == true }
    }

    @Test
    fun afterASendHomeShowsThePushedPhoto() {
        signedInWithFrame()
        val activity = mainScreen()
        sendOneAndGoHome(activity)
        val pushed = AppDriver.backend.pushRecords().single { it["sn"] == sn }["imageUrl"]
        val home = activity.findViewById<com.talvirio.inkco.component.HomeDeviceView>(R.id.homeDeviceView)
        AppDriver.waitUntil("the pushed photo on home") { (home.devicePages.single() as unnamed.HomeDeviceUiModel).recentPhotos.map { (it as unnamed.PreviewImage).url } == listOf(pushed) }
    }

    @Test
    fun aHistoryRowShowsThePushTime() {
        signedInWithFrame()
        val activity = mainScreen()
        sendOneAndGoHome(activity)
        AppDriver.tap(activity.findViewById<View>(R.id.imageMainPhoto))
        AppDriver.waitUntil("the send history") { at(activity, R.id.sendRecordFragment) }
        val list = activity.findViewById<RecyclerView>(R.id.recyclerRecords)
        AppDriver.waitUntil("its row") { rows(list).size == 1 }
        val time = (AppDriver.backend.pushRecords().single { it["sn"] == sn }["createdAt"] as String).substring(11, 16) // yyyy-MM-dd HH:mm:ss
        assertEquals(time, list.findViewHolderForAdapterPosition(rows(list).single())!!.itemView.findViewById<TextView>(R.id.textTime).text.toString())
    }

    private fun rowsOf(id: Int, activity: MainActivity): List<View> =
        activity.findViewById<RecyclerView>(id).let { r -> (0 until r.childCount).map { r.getChildAt(it) } }

    private fun albumRow(activity: MainActivity, name: String) =
        rowsOf(R.id.recyclerAlbums, activity).firstOrNull { it.findViewById<TextView>(R.id.textAlbumName)?.text?.toString() == name }

    @Test
    fun photoFromTheUsersAlbumIsSentAndPostAnotherReturnsToTheAlbum() {
        signedInWithFrame()
        AppDriver.backend.addAlbum(user, "Trips", "p1")
        val activity = mainScreen()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400)) // the home screen's delayed first step
        AppDriver.tap(activity.findViewById<View>(R.id.tabAlbum))
        AppDriver.waitUntil("album Trips") { albumRow(activity, "Trips") != null }
        AppDriver.tap(albumRow(activity, "Trips")!!)
        AppDriver.waitUntil("its photo") { at(activity, R.id.albumDetailFragment) && rowsOf(R.id.recyclerPhotos, activity).any { it.findViewById<View>(R.id.imagePhoto) != null } }
        AppDriver.tap(rowsOf(R.id.recyclerPhotos, activity).first { it.findViewById<View>(R.id.imagePhoto) != null })
        AppDriver.waitUntil("the photo ready to push") { at(activity, R.id.albumPhotoPreviewFragment) && activity.findViewById<View>(R.id.buttonPushDevice).isEnabled }
        AppDriver.tap(activity.findViewById<View>(R.id.buttonPushDevice))
        AppDriver.waitUntil("photo send") { at(activity, R.id.photoSendFragment) }
        waitForDitheredPreview(activity)
        AppDriver.tap(activity.findViewById<View>(R.id.buttonSend))
        waitForSuccess(activity)
        val record = AppDriver.backend.pushRecords().single { it["sn"] == sn }
        assertEquals(800 to 480, imageSize(record["originUrl"] as String)) // the album photo's picture
        AppDriver.tap(activity.findViewById<View>(R.id.buttonRetry))
        AppDriver.waitUntil("back at the album") { at(activity, R.id.albumDetailFragment) }
    }

    @Test
    fun photoPickedFromTheUsersAlbumInPhotoSelectIsSent() {
        signedInWithFrame()
        AppDriver.backend.addAlbum(user, "Trips", "p1")
        val activity = mainScreen()
        openPhotoSelectFromHome(activity)
        val select = activity.supportFragmentManager.findFragmentById(R.id.navHostFragment)!!.childFragmentManager.primaryNavigationFragment as PhotoSelectFragment
        AppDriver.waitUntil("the user's albums loaded") { (select.getPhotoViewModel().uiState.flow.value as unnamed.HomeUiState).options.any { it.name == "Trips" } }
        AppDriver.tap(activity.findViewById<View>(R.id.cardAlbumSelector))
        AppDriver.waitUntil("album Trips offered") { albumRow(activity, "Trips") != null }
        AppDriver.tap(albumRow(activity, "Trips")!!)
        val photos = activity.findViewById<RecyclerView>(R.id.recyclerPhotos)
        // Its one photo shows after the grid's first tile.
        AppDriver.waitUntil("Trips chosen") { activity.findViewById<TextView>(R.id.textAlbumName).text.toString() == "Trips" && photos.childCount == 2 }
        AppDriver.tap(photos.getChildAt(1))
        sendPicked(activity)
        waitForSuccess(activity)
        val record = AppDriver.backend.pushRecords().single { it["sn"] == sn }
        assertTrue(record.toString(), (record["originUrl"] as String).endsWith("/image/p1.png"))
    }

    @Test
    fun cameraPhotoIsTakenProcessedAndSent() {
        signedInWithFrame()
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(android.Manifest.permission.CAMERA)
        // FileProvider keeps the roots it first saw in a static cache; each Robolectric test has its own data dir.
        androidx.core.content.FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.let { (it.get(null) as MutableMap<*, *>).clear() }
        val activity = mainScreen()
        openPhotoSelectFromHome(activity)
        AppDriver.tap(activity.findViewById<View>(R.id.buttonEmptyCamera))
        AppDriver.idle()
        // The camera stand-in: it writes its picture where the app asked (EXTRA_OUTPUT) and answers OK.
        val started = shadowOf(activity).nextStartedActivityForResult
        val output = started.intent.getParcelableExtra<Uri>(android.provider.MediaStore.EXTRA_OUTPUT)!!
        val shot = picture(1200, 1600).copyTo(File(app.cacheDir, output.lastPathSegment!!), overwrite = true)
        // Also handed to Robolectric's content resolver for that uri (its provider file descriptors
        // close only with --add-opens java.base/java.io on the test JVM).
        shadowOf(app.contentResolver).registerInputStream(output, shot.inputStream())
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, Intent())
        sendPicked(activity)
        waitForSuccess(activity)
        val record = AppDriver.backend.pushRecords().single { it["sn"] == sn }
        assertEquals(1200 to 1600, imageSize(record["originUrl"] as String))
    }
}
