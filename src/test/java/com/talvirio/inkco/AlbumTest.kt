package com.talvirio.inkco

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.provider.MediaStore
import android.view.View
import android.widget.EditText
import android.widget.GridLayout
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.inkco.timepouch.R
import com.talvirio.inkco.component.OverseasAlbumCoverView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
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
import unnamed.AlbumCreateDialog
import unnamed.AuthRepository
import unnamed.DependencyContainer2
import unnamed.Result
import unnamed.SyncRepository
import java.awt.Color
import java.awt.image.BufferedImage
import java.io.File
import java.time.Duration
import javax.imageio.ImageIO

/**
 * The Album tab and its pages, against the stub back end. Sign-in goes through the running app's
 * own AuthRepository (the login sheet is another helper's area); albums the user made earlier are
 * put on the stub through its own API (Backend.addAlbum).
 */
@RunWith(RobolectricTestRunner::class)
class AlbumTest {
    companion object {
        /** The app's API clients are built with the application, so the back end comes first. */
        @JvmStatic @BeforeClass fun backendFirst() { AppDriver.backend }
    }

    private val backend get() = AppDriver.backend
    private val user = "album${System.nanoTime()}@example.com"
    private lateinit var activity: MainActivity
    private val started = mutableListOf<org.robolectric.android.controller.ActivityController<MainActivity>>()

    /**
     * The app's data stores live for the whole run: ending each activity cancels its work, so no
     * store write waits on a main looper the next test no longer runs.
     */
    @After
    fun endActivities() {
        for (c in started) runCatching { c.pause().stop().destroy() }
        frames(100)
    }

    /** Starts the app, passes onboarding, signs in (or out), seeds the stub and opens the Album tab. */
    private fun openAlbumTab(signedIn: Boolean = true, seed: () -> Unit = {}) {
        activity = AppDriver.start().also { started.add(it) }.get()
        activity.findViewById<View>(R.id.buttonStartNow)?.let { AppDriver.tap(it) }
        AppDriver.waitUntil("the main screen") { at(R.id.mainFragment) }
        val auth = ((activity.application as InkcoApplication).generatedComponent() as DependencyContainer2)
            .authRepository.get() as AuthRepository
        background {
            if (signedIn) {
                assertTrue(auth.register(user, "secret1") is Result.Success)
                assertTrue(auth.authenticate(user, "secret1") is Result.Success)
            } else {
                auth.logOut()
            }
        }
        seed()
        // The user looks at the home tab a moment before switching.
        frames(400)
        AppDriver.tap(activity.findViewById<View>(R.id.tabAlbum))
        frames(50)
    }

    /** Runs app calls off the main thread while the main looper keeps serving the app. */
    private fun background(block: suspend () -> Unit) {
        val job = GlobalScope.async(Dispatchers.IO) { block() }
        AppDriver.waitUntil("the app's calls") { job.isCompleted }
        runBlocking { job.await() }
    }

    /** Lets the main looper's clock run, so views get laid out and delayed steps happen. */
    private fun frames(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    private fun waitFor(what: String, info: () -> Any? = { null }, condition: () -> Boolean) =
        try { AppDriver.waitUntil(what) { frames(50); condition() } } catch (e: AssertionError) { throw AssertionError("${e.message}: ${info()}") }

    private fun at(id: Int) = AppDriver.nav(activity).currentDestination?.id == id

    private fun page(): Fragment = activity.supportFragmentManager.findFragmentById(R.id.navHostFragment)!!.childFragmentManager.fragments.last()

    private fun rows(recycler: RecyclerView) = (0 until recycler.childCount).map { recycler.getChildAt(it) }

    private fun albumRow(name: String) =
        rows(activity.findViewById(R.id.recyclerAlbums)).firstOrNull { it.findViewById<TextView>(R.id.textAlbumName)?.text?.toString() == name }

    private fun albumNames() = rows(activity.findViewById(R.id.recyclerAlbums)).map { it.findViewById<TextView>(R.id.textAlbumName).text.toString() }

    /** The photo tiles of the album page (the add tile left out). */
    private fun tiles() = rows(activity.findViewById(R.id.recyclerPhotos)).filter { it.findViewById<View>(R.id.imagePhoto) != null }

    private fun serverAlbum(name: String) = backend.albumsOf(user).firstOrNull { it["name"] == name }

    private fun serverPhotos(name: String) = (serverAlbum(name)!!["templates"] as List<*>).map { (it as Map<*, *>)["name"] }

    private fun openAlbum(name: String, photos: Int) {
        waitFor("album $name in the list") { albumRow(name) != null }
        AppDriver.tap(albumRow(name)!!)
        waitFor("album page of $name") { at(R.id.albumDetailFragment) && tiles().size == photos }
    }

    /** Opens the page's action popup and clicks one of its rows. */
    private fun popupAction(id: Int) {
        AppDriver.tap(activity.findViewById<View>(R.id.buttonAlbumMore))
        frames(50)
        AppDriver.tap(shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView.findViewById<View>(id))
        frames(50)
    }

    private fun dialog(tag: String): DialogFragment {
        waitFor("dialog $tag") { page().childFragmentManager.findFragmentByTag(tag) != null }
        return page().childFragmentManager.findFragmentByTag(tag) as DialogFragment
    }

    private fun confirm() {
        AppDriver.tap(dialog("confirm_dialog").requireView().findViewById<View>(R.id.buttonPositive))
        frames(50)
    }

    private fun select(vararg index: Int) {
        popupAction(R.id.layoutSelect)
        for (i in index) AppDriver.tap(tiles()[i])
        frames(50)
    }

    private fun backToList() {
        activity.onBackPressedDispatcher.onBackPressed()
        waitFor("the album list") { at(R.id.mainFragment) }
    }

    private fun picture(): File {
        val img = BufferedImage(64, 48, BufferedImage.TYPE_INT_RGB)
        val g = img.createGraphics()
        g.color = Color.GREEN; g.fillRect(0, 0, 64, 48)
        g.dispose()
        val file = File(activity.filesDir, "picked_${System.nanoTime()}.png")
        ImageIO.write(img, "png", file)
        return file
    }

    @Test
    fun guestSeesTheGuestLayoutWhoseButtonOpensSignIn() {
        openAlbumTab(signedIn = false)
        waitFor("the guest layout") { activity.findViewById<View>(R.id.layoutGuestAlbum).visibility == View.VISIBLE }
        assertEquals(View.GONE, activity.findViewById<View>(R.id.recyclerAlbums).visibility)
        AppDriver.tap(activity.findViewById<View>(R.id.buttonGuestAlbumLogin))
        assertTrue(at(R.id.loginFragment))
    }

    @Test
    fun signedInListShowsTheStubAlbumsWithDefaultAndRecommendedThreeToARow() {
        openAlbumTab { backend.addAlbum(user, "Trips", "t1", "t2") }
        val recycler = activity.findViewById<RecyclerView>(R.id.recyclerAlbums)
        waitFor("the album list") { recycler.childCount == 3 }
        assertEquals(3, (recycler.layoutManager as GridLayoutManager).spanCount)
        assertEquals(listOf(activity.getString(R.string.photo_default_album_name), activity.getString(R.string.photo_system_album_name), "Trips"), albumNames())
        // The recommended album holds the stub's five system pictures; three albums and 2+2+5 photos.
        assertEquals(activity.getString(R.string.photo_album_count, 3, 9), activity.findViewById<TextView>(R.id.textAlbumSummary).text.toString())
    }

    @Test
    fun scrollingToTheEndLoadsTheNextPageOfAlbums() {
        openAlbumTab { for (i in 1..12) backend.addAlbum(user, "A$i") }
        val recycler = activity.findViewById<RecyclerView>(R.id.recyclerAlbums)
        // The first page holds ten of the user's albums after the two built-in ones.
        waitFor("the first page") { recycler.adapter?.itemCount == 12 }
        recycler.scrollBy(0, 100_000)
        waitFor("the next page", { recycler.adapter?.itemCount }) { recycler.adapter?.itemCount == 14 }
        recycler.scrollBy(0, 100_000)
        waitFor("the last album") { albumRow("A12") != null }
    }

    @Test
    fun addAlbumRefusesAnEmptyNameAndCreatesTheNamedColouredAlbum() {
        openAlbumTab()
        waitFor("the album list") { albumNames().size == 2 }
        AppDriver.tap(activity.findViewById<View>(R.id.textAddAlbum))
        frames(50)
        val main = page()
        val sheet = main.childFragmentManager.fragments.filterIsInstance<AlbumCreateDialog>().single()
        val view = sheet.requireView()
        AppDriver.tap(view.findViewById<View>(R.id.buttonCreate))
        frames(200)
        assertTrue(sheet.isAdded)
        assertTrue(backend.albumsOf(user).isEmpty())

        view.findViewById<EditText>(R.id.editAlbumName).setText("  Garden ")
        AppDriver.tap(view.findViewById<GridLayout>(R.id.gridAlbumColors).getChildAt(2))
        AppDriver.tap(view.findViewById<View>(R.id.buttonCreate))
        val colour = activity.getColor(unnamed.AlbumPalette.albumColors[2])
        fun trayColour() = albumRow("Garden")?.findViewById<OverseasAlbumCoverView>(R.id.albumCover)?.trayShape?.color?.defaultColor
        // The row may show before its colour is applied.
        waitFor("the new album listed in its colour", { trayColour() }) { trayColour() == colour }
        assertEquals(listOf("Garden"), backend.albumsOf(user).map { it["name"] })

        // The colour is kept: the album list of a new start shows it again.
        activity = AppDriver.start().also { started.add(it) }.get()
        AppDriver.waitUntil("the main screen") { at(R.id.mainFragment) }
        AppDriver.tap(activity.findViewById<View>(R.id.tabAlbum))
        waitFor("the album listed again in its colour", { trayColour() }) { trayColour() == colour }
    }

    @Test
    fun openingAnAlbumShowsItsPhotos() {
        openAlbumTab { backend.addAlbum(user, "Trips", "t1", "t2", "t3") }
        openAlbum("Trips", 3)
        assertEquals("Trips", activity.findViewById<TextView>(R.id.textAlbumName).text.toString())
    }

    @Test
    fun renameIsOfferedForUserAlbumsOnlyAndShowsInTheList() {
        openAlbumTab { backend.addAlbum(user, "Trips", "t1") }
        openAlbum(activity.getString(R.string.photo_default_album_name), 1)
        AppDriver.tap(activity.findViewById<View>(R.id.buttonAlbumMore))
        frames(50)
        assertEquals(View.GONE, shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView.findViewById<View>(R.id.buttonRename).visibility)
        shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.dismiss()
        backToList()

        openAlbum("Trips", 1)
        popupAction(R.id.buttonRename)
        val rename = dialog("RenameAlbumDialog").requireView()
        rename.findViewById<EditText>(R.id.editName).setText("Holidays")
        AppDriver.tap(rename.findViewById<View>(R.id.buttonConfirm))
        waitFor("the new name") { serverAlbum("Holidays") != null && activity.findViewById<TextView>(R.id.textAlbumName).text.toString() == "Holidays" }
        backToList()
        waitFor("the list renamed") { albumRow("Holidays") != null && albumRow("Trips") == null }
    }

    @Test
    fun aRenamedAlbumIsStillOneAlbumAfterANewStart() {
        openAlbumTab { backend.addAlbum(user, "Trips", "t1", "t2") }
        openAlbum("Trips", 2)
        popupAction(R.id.buttonRename)
        val rename = dialog("RenameAlbumDialog").requireView()
        rename.findViewById<EditText>(R.id.editName).setText("Holidays")
        AppDriver.tap(rename.findViewById<View>(R.id.buttonConfirm))
        waitFor("the new name") { activity.findViewById<TextView>(R.id.textAlbumName).text.toString() == "Holidays" }
        // A new start lists the albums from the back end again.
        activity = AppDriver.start().also { started.add(it) }.get()
        AppDriver.waitUntil("the main screen") { at(R.id.mainFragment) }
        AppDriver.tap(activity.findViewById<View>(R.id.tabAlbum))
        waitFor("the album list", { albumNames() }) { albumNames().size >= 3 }
        assertEquals(listOf("Holidays"), albumNames().drop(2))
        openAlbum("Holidays", 2)
    }

    @Test
    fun aPhotoFromTheGalleryIsUploadedAndAddedToTheAlbum() {
        openAlbumTab { backend.addAlbum(user, "Trips", "t1") }
        openAlbum("Trips", 1)
        popupAction(R.id.layoutAddPhoto)
        AppDriver.tap(dialog("PhotoSelectBottomSheet").requireView().findViewById<View>(R.id.buttonPickPhoto))
        frames(50)
        val started = shadowOf(activity).nextStartedActivityForResult
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picture())))
        waitFor("the photo added") { serverPhotos("Trips").size == 2 && tiles().size == 2 }
        backToList()
        waitFor("the list count") { albumRow("Trips")!!.findViewById<TextView>(R.id.textPhotoCount).text.toString() == activity.getString(R.string.photo_count, 2) }
    }

    @Test
    fun aPhotoFromTheCameraIsUploadedAndAddedToTheAlbum() {
        openAlbumTab { backend.addAlbum(user, "Trips", "t1") }
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA)
        openAlbum("Trips", 1)
        popupAction(R.id.layoutAddPhoto)
        AppDriver.tap(dialog("PhotoSelectBottomSheet").requireView().findViewById<View>(R.id.buttonTakePhoto))
        frames(50)
        val started = shadowOf(activity).nextStartedActivityForResult
        // The camera stand-in writes its picture where the app asked.
        assertTrue(started.intent.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT).toString().startsWith("content://"))
        activity.cacheDir.listFiles()!!.single { it.name.startsWith("inkco_album_camera_") }.writeBytes(picture().readBytes())
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, Intent())
        waitFor("the photo added", { serverPhotos("Trips").toString() + tiles().size }) { serverPhotos("Trips").size == 2 && tiles().size == 2 }
    }

    @Test
    fun selectedPhotosMoveToAnotherAlbum() {
        openAlbumTab { backend.addAlbum(user, "Trips", "p1", "p2", "p3"); backend.addAlbum(user, "Family") }
        openAlbum("Trips", 3)
        select(0, 2)
        AppDriver.tap(activity.findViewById<View>(R.id.buttonMoveSelected))
        waitFor("the destination page") { at(R.id.albumDestinationFragment) && albumRow("Family") != null }
        AppDriver.tap(albumRow("Family")!!)
        waitFor("back on the list") { at(R.id.mainFragment) }
        waitFor("the move on the server", { serverPhotos("Trips").toString() + serverPhotos("Family") }) { serverPhotos("Trips") == listOf("p2") && serverPhotos("Family").toSet() == setOf("p1", "p3") }
    }

    @Test
    fun selectedPhotosCopyToANewAlbumMadeOnTheDestinationPage() {
        openAlbumTab { backend.addAlbum(user, "Trips", "p1", "p2") }
        openAlbum("Trips", 2)
        select(1)
        AppDriver.tap(activity.findViewById<View>(R.id.buttonCopySelected))
        waitFor("the destination page") { at(R.id.albumDestinationFragment) }
        AppDriver.tap(activity.findViewById<View>(R.id.buttonCreateAlbum))
        val sheet = dialog("AddAlbumDialogFragment").requireView()
        sheet.findViewById<EditText>(R.id.editName).setText("Family")
        AppDriver.tap(sheet.findViewById<View>(R.id.buttonConfirm))
        waitFor("the new album to pick") { albumRow("Family") != null }
        AppDriver.tap(albumRow("Family")!!)
        waitFor("back on the list") { at(R.id.mainFragment) }
        waitFor("the copy on the server") { serverPhotos("Trips") == listOf("p1", "p2") && serverPhotos("Family") == listOf("p2") }
    }

    @Test
    fun selectedPhotosAreDeletedOnlyAfterConfirming() {
        openAlbumTab { backend.addAlbum(user, "Trips", "p1", "p2") }
        openAlbum("Trips", 2)
        select(0)
        // The new design hides this button (album_use_new_design); the delete job still runs through it.
        activity.findViewById<View>(R.id.buttonDeleteSelected).performClick()
        frames(50)
        assertEquals(listOf("p1", "p2"), serverPhotos("Trips"))
        confirm()
        waitFor("the photo deleted", { serverPhotos("Trips").toString() + tiles().size }) { serverPhotos("Trips") == listOf("p2") && tiles().size == 1 }
    }

    @Test
    fun deletingTheAlbumRemovesItFromTheList() {
        openAlbumTab { backend.addAlbum(user, "Trips", "p1"); backend.addAlbum(user, "Family") }
        openAlbum("Trips", 1)
        popupAction(R.id.layoutDeleteAlbum)
        confirm()
        waitFor("back on the list") { at(R.id.mainFragment) }
        assertEquals(listOf("Family"), backend.albumsOf(user).map { it["name"] })
        waitFor("the album gone from the list") { albumRow("Trips") == null && albumRow("Family") != null }
    }

    @Test
    fun previewOfAPhotoPushesItToADevice() {
        val sn = "AL${System.nanoTime() % 10_000_000_000L}"
        backend.registerDevice(sn, 800, 480)
        openAlbumTab {
            backend.addAlbum(user, "Trips", "p1")
            // The user's frame, bound through the app's own SyncRepository (the device pages are another area).
            val sync = ((activity.application as InkcoApplication).generatedComponent() as DependencyContainer2).syncRepository.get() as SyncRepository
            background { assertTrue(sync.sendCode(sn, "1") is Result.Success) }
        }
        openAlbum("Trips", 1)
        AppDriver.tap(tiles()[0])
        waitFor("the preview") { at(R.id.albumPhotoPreviewFragment) }
        waitFor("the photo ready to push") { activity.findViewById<View>(R.id.buttonPushDevice).isEnabled }
        AppDriver.tap(activity.findViewById<View>(R.id.buttonPushDevice))
        waitFor("photo send", { AppDriver.nav(activity).currentDestination }) { at(R.id.photoSendFragment) }
        assertEquals(sn, AppDriver.nav(activity).currentBackStackEntry!!.arguments!!.getString("sn"))
    }
}
