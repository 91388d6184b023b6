package com.talvirio.inkco

import android.app.Activity
import android.content.ContentProvider
import android.content.ContentUris
import android.content.ContentValues
import android.content.Intent
import android.database.Cursor
import android.graphics.BitmapFactory
import android.net.Uri
import android.provider.MediaStore
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import com.inkco.timepouch.R
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import unnamed.AuthRepository
import unnamed.DependencyContainer2
import unnamed.DeviceMembers
import unnamed.MineFragment
import unnamed.Result
import unnamed.SyncRepository
import java.awt.image.BufferedImage
import java.io.File
import javax.imageio.ImageIO

/**
 * Frame management: the Mine tab's frames, a frame's detail, About, Rename, Share with its
 * invitation poster, Unbind, and joining a shared frame by its QR code, against the stub back end.
 * The user signs in through the app's screens (AppDriver.signIn); frames are bound with the running
 * app's own bind call (SyncRepository; the binding screens are another area). Another user on
 * another phone works through the app's repositories (AuthRepository, SyncRepository).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class DeviceTest {
    companion object {
        /** The back end runs before the first application is made, which reads its address. */
        @JvmStatic
        @BeforeClass
        fun startBackend() {
            AppDriver.backend
        }
    }

    private val component get() = (RuntimeEnvironment.getApplication() as InkcoApplication).generatedComponent() as DependencyContainer2
    private val auth get() = component.authRepository.get() as AuthRepository
    private val sync get() = component.syncRepository.get() as SyncRepository

    /** A new account, signed up; the user is signed in as it when [signIn]. */
    private fun account(prefix: String): String {
        AppDriver.backend
        val user = "$prefix${System.nanoTime()}@example.com"
        call { auth.register(user, "secret1").let { assertTrue("$it", it is Result.Success) } }
        return user
    }

    /** Each test is a new run of the app: its process-wide preferences store starts anew. */
    @After
    fun newProcess() {
        unnamed.DataStoreKt.instance.instance = null
    }

    /** Runs a repository call off the main thread while the main looper keeps running. */
    private fun <T> call(block: suspend () -> T): T {
        var outcome: kotlin.Result<T>? = null
        kotlin.concurrent.thread { outcome = runCatching { runBlocking { block() } } }
        AppDriver.waitUntil("the call") { outcome != null }
        return outcome!!.getOrThrow()
    }

    private fun signIn(user: String) = call { assertTrue(auth.authenticate(user, "secret1") is Result.Success) }

    private fun email(prefix: String) = "$prefix${System.nanoTime()}@example.com"

    /** The app started, and [user] signed up and in through its screens. */
    private fun signedIn(user: String = email("dev")): MainActivity =
        AppDriver.start().get().also { AppDriver.signIn(it, user, "secret1") }

    /** Binds each frame (registered with the back end first) to the signed-in user with the app's bind call; the app reloads its list. */
    private fun bind(vararg serials: String) {
        for (sn in serials) {
            AppDriver.backend.registerDevice(sn, 800, 480)
            call { assertTrue(sync.sendCode(sn, "1") is Result.Success) }
        }
        call { sync.refreshItems("") }
    }

    private fun ownerWith(vararg serials: String): MainActivity = signedIn().also { bind(*serials) }

    private fun invitationCode(sn: String): String =
        (call { sync.fetchInvitationCode(sn, "frame", 1L) } as Result.Success).data as String

    private fun serverMembers(sn: String): List<String> =
        ((call { sync.fetchDetails(sn, 1L) } as Result.Success).data as DeviceMembers).members.map { (it as unnamed.ShareMember).userId }

    private fun serverSerials(): List<String> = call {
        @Suppress("UNCHECKED_CAST")
        ((sync.refreshItems("") as Result.Success).data as List<Any?>).map { (it as unnamed.DeviceResponse).deviceId }
    }

    private fun mainScreen(): MainActivity {
        val activity = AppDriver.start().get()
        activity.findViewById<View>(R.id.buttonStartNow)?.let { AppDriver.tap(it) } // onboarding, when it shows
        AppDriver.waitUntil("the main screen") { at(activity, R.id.mainFragment) }
        return activity
    }

    private fun at(activity: MainActivity, id: Int) = AppDriver.nav(activity).currentDestination?.id == id

    private fun current(activity: MainActivity): Fragment =
        (activity.supportFragmentManager.findFragmentById(R.id.navHostFragment) as NavHostFragment).childFragmentManager.primaryNavigationFragment!!

    private fun view(activity: MainActivity, id: Int): View = current(activity).requireView().findViewById(id)

    private fun text(activity: MainActivity, id: Int) = (view(activity, id) as TextView).text.toString()

    /** Opens the Mine tab and returns its fragment. */
    private fun mineTab(activity: MainActivity): MineFragment {
        AppDriver.tap(activity.findViewById<View>(R.id.imageMine).parent as View)
        lateinit var mine: MineFragment
        AppDriver.waitUntil("the mine tab") {
            val f = current(activity).childFragmentManager.findFragmentByTag("main_mine") as MineFragment?
            if (f?.view?.isShown == true) mine = f
            f?.view?.isShown == true
        }
        return mine
    }

    private fun mineSerials(mine: MineFragment) =
        (minePager(mine).adapter as unnamed.DeviceAdapter).currentList.map { (it as unnamed.DeviceInfo).deviceId }.sorted()

    private fun minePager(mine: MineFragment) = mine.requireView().findViewById<ViewPager2>(R.id.pagerDevice)

    private fun mineRow(mine: MineFragment, position: Int): View? =
        (minePager(mine).getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(position)?.itemView

    /** Lets the work in flight (list diffs on other threads) finish, as a user's pause would. */
    private fun settle() = repeat(10) { AppDriver.idle(); Thread.sleep(50) }

    /** From the Mine tab to the detail of the frame at [position]. */
    private fun openDetail(activity: MainActivity, position: Int = 0) {
        val mine = mineTab(activity)
        AppDriver.waitUntil("the frame row") { mineRow(mine, position) != null }
        settle()
        AppDriver.tap(mineRow(mine, position)!!)
        AppDriver.waitUntil("the detail") { at(activity, R.id.deviceDetailFragment) }
    }

    private fun clickDialogButton(which: Int) {
        val dialog = ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog
        AppDriver.tap(dialog.getButton(which))
    }

    private fun blurConfirm(activity: MainActivity) {
        AppDriver.waitUntil("the confirm dialog") { activity.findViewById<View>(R.id.buttonPositive) != null || ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.buttonPositive) != null }
        AppDriver.tap(ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.buttonPositive) ?: activity.findViewById(R.id.buttonPositive))
    }

    private fun snackbar(activity: MainActivity): String? =
        activity.window.decorView.rootView.findViewById<TextView>(R.id.snackbar_text)?.text?.toString()
            ?: ShadowDialog.getLatestDialog()?.findViewById<TextView>(R.id.snackbar_text)?.text?.toString()

    @Test
    fun mineTabListsTheUsersFramesAndNoDeviceLayoutWithoutAny() {
        val activity = ownerWith("MINE01", "MINE02")
        val mine = mineTab(activity)
        AppDriver.waitUntil("both frames") { mineSerials(mine) == listOf("MINE01", "MINE02") && mineRow(mine, 0) != null }
        assertEquals(View.VISIBLE, mine.requireView().findViewById<View>(R.id.layoutDeviceList).visibility)
        assertEquals(View.GONE, mine.requireView().findViewById<View>(R.id.layoutNoDevice).visibility)
        assertTrue(mineRow(mine, 0)!!.findViewById<TextView>(R.id.textDeviceName).text.toString() in listOf("MINE01", "MINE02"))
        assertEquals(2, mine.requireView().findViewById<ViewGroup>(R.id.layoutIndicator).childCount)
    }

    @Test
    fun pagingToTheSecondFrameLightsItsDot() {
        val activity = ownerWith("PAGE01", "PAGE02")
        val mine = mineTab(activity)
        AppDriver.waitUntil("both frames") { mineRow(mine, 0) != null }
        settle()
        minePager(mine).setCurrentItem(1, false)
        settle()
        val dot = mine.requireView().findViewById<ViewGroup>(R.id.layoutIndicator).getChildAt(1)
        assertEquals(activity.getDrawable(R.drawable.background_mine_dot_active)!!.constantState, dot.background.constantState)
        assertEquals(1, minePager(mine).currentItem)
    }

    @Test
    fun mineTabWithoutFramesShowsNoDeviceAndAddDeviceOpensSearch() {
        val activity = signedIn()
        val mine = mineTab(activity)
        AppDriver.waitUntil("no device") { mine.requireView().findViewById<View>(R.id.layoutNoDevice).isShown }
        AppDriver.tap(mine.requireView().findViewById<View>(R.id.buttonAddDevice))
        AppDriver.waitUntil("device search") { at(activity, R.id.deviceSearchFragment) }
    }

    @Test
    fun signedInTheAvatarOpensPersonalInfo() {
        val activity = signedIn()
        AppDriver.tap(mineTab(activity).requireView().findViewById<View>(R.id.imageAvatar))
        AppDriver.waitUntil("personal info") { at(activity, R.id.personalInfoFragment) }
    }

    @Test
    fun signedOutScanAsksToSignIn() {
        val activity = mainScreen()
        val mine = mineTab(activity)
        AppDriver.tap(mine.requireView().findViewById<View>(R.id.imageScan))
        AppDriver.waitUntil("sign-in") { at(activity, R.id.loginFragment) }
    }

    @Test
    fun detailShowsTheFrameFromTheServer() {
        val activity = ownerWith("DETA01")
        openDetail(activity)
        AppDriver.waitUntil("the frame's facts") { text(activity, R.id.textDeviceName) == "DETA01" }
        assertEquals(activity.getString(R.string.device_battery_percent, 100), text(activity, R.id.textBattery))
        assertEquals(activity.getString(R.string.device_connected), text(activity, R.id.textConnected))
        assertTrue(text(activity, R.id.textDeviceSpec), text(activity, R.id.textDeviceSpec).contains("800\u00d7480"))
        assertEquals(activity.getString(R.string.mine_device_sn, "DETA01"), text(activity, R.id.textDeviceSn))
        assertEquals("0", text(activity, R.id.textShareCount))
    }

    @Test
    fun renameFromDetailSavesOnTheServerAndAnEmptyNameIsRefused() {
        val activity = ownerWith("RENA01")
        openDetail(activity)
        AppDriver.waitUntil("the name") { text(activity, R.id.textDeviceName) == "RENA01" }
        AppDriver.tap(view(activity, R.id.imageRename))
        AppDriver.idle()
        var input = ShadowDialog.getLatestDialog().findViewById<EditText>(android.R.id.edit) ?: findEdit(ShadowDialog.getLatestDialog().window!!.decorView)
        input.setText("   ")
        clickDialogButton(android.content.DialogInterface.BUTTON_POSITIVE)
        AppDriver.idle()
        Thread.sleep(300)
        AppDriver.idle()
        assertEquals(listOf("RENA01"), serverNames())

        AppDriver.tap(view(activity, R.id.imageRename))
        AppDriver.idle()
        input = findEdit(ShadowDialog.getLatestDialog().window!!.decorView)
        input.setText("Kitchen")
        clickDialogButton(android.content.DialogInterface.BUTTON_POSITIVE)
        AppDriver.waitUntil("the new name") { text(activity, R.id.textDeviceName) == "Kitchen" }
        assertEquals(listOf("Kitchen"), serverNames())
    }

    private fun serverNames(): List<String> = call {
        @Suppress("UNCHECKED_CAST")
        ((sync.refreshItems("") as Result.Success).data as List<Any?>).map { (it as unnamed.DeviceResponse).name }
    }

    private fun findEdit(root: View): EditText =
        if (root is EditText) root else (0 until (root as ViewGroup).childCount).firstNotNullOf { i ->
            val c = root.getChildAt(i); if (c is EditText) c else if (c is ViewGroup) runCatching { findEdit(c) }.getOrNull() else null
        }

    @Test
    fun orientationChoiceIsKept() {
        val activity = ownerWith("ORIE01")
        openDetail(activity)
        AppDriver.tap(view(activity, R.id.buttonPortrait))
        val navigator = component.navigator.get() as unnamed.Navigator
        AppDriver.waitUntil("portrait stored") { call { navigator.photoDirections.first() }["ORIE01"] == unnamed.MatchMode.PORTRAIT }
        AppDriver.tap(view(activity, R.id.buttonLandscape))
        AppDriver.waitUntil("landscape stored") { call { navigator.photoDirections.first() }["ORIE01"] == unnamed.MatchMode.LANDSCAPE }
    }

    @Test
    fun aboutShowsTheFactsAndRenameSavesOnDoneAndOnTheKeyboardAction() {
        val activity = ownerWith("ABOU01")
        openDetail(activity)
        AppDriver.tap(view(activity, R.id.layoutAbout))
        AppDriver.waitUntil("about") { at(activity, R.id.deviceAboutFragment) }
        AppDriver.waitUntil("the facts") { text(activity, R.id.textSerialNumberValue).contains("ABOU01") }
        assertEquals("ABOU01", text(activity, R.id.textNameValue))

        AppDriver.tap(view(activity, R.id.rowName))
        AppDriver.waitUntil("rename") { at(activity, R.id.deviceRenameFragment) }
        AppDriver.waitUntil("the name field") { (view(activity, R.id.editDeviceName) as EditText).text.toString() == "ABOU01" }
        (view(activity, R.id.editDeviceName) as EditText).setText("Hall")
        AppDriver.tap(view(activity, R.id.textDone))
        AppDriver.waitUntil("back on about") { at(activity, R.id.deviceAboutFragment) }
        assertEquals(listOf("Hall"), serverNames())
        AppDriver.waitUntil("the new name") { text(activity, R.id.textNameValue) == "Hall" }

        AppDriver.tap(view(activity, R.id.rowName))
        AppDriver.waitUntil("rename") { at(activity, R.id.deviceRenameFragment) }
        val edit = view(activity, R.id.editDeviceName) as EditText
        edit.setText("Study")
        edit.onEditorAction(EditorInfo.IME_ACTION_DONE)
        AppDriver.waitUntil("back on about") { at(activity, R.id.deviceAboutFragment) }
        assertEquals(listOf("Study"), serverNames())
    }

    @Test
    fun renameFailureShowsTheServersMessageAndStays() {
        val activity = ownerWith("FAIL01")
        openDetail(activity)
        AppDriver.tap(view(activity, R.id.layoutAbout))
        AppDriver.waitUntil("about") { at(activity, R.id.deviceAboutFragment) }
        AppDriver.tap(view(activity, R.id.rowName))
        AppDriver.waitUntil("rename") { at(activity, R.id.deviceRenameFragment) }
        AppDriver.waitUntil("the name field") { (view(activity, R.id.editDeviceName) as EditText).text.isNotEmpty() }
        AppDriver.backend.resetDevice("FAIL01")
        (view(activity, R.id.editDeviceName) as EditText).setText("Attic")
        AppDriver.tap(view(activity, R.id.textDone))
        AppDriver.waitUntil("the failure") { snackbar(activity) != null }
        assertEquals("no such device", snackbar(activity))
        assertTrue(at(activity, R.id.deviceRenameFragment))
    }

    @Test
    fun unbindAfterConfirmingRemovesTheFrame() {
        val activity = ownerWith("UNBI01")
        openDetail(activity)
        AppDriver.waitUntil("the name") { text(activity, R.id.textDeviceName) == "UNBI01" }
        AppDriver.tap(view(activity, R.id.textUnbind))
        AppDriver.idle()
        clickDialogButton(android.content.DialogInterface.BUTTON_POSITIVE)
        AppDriver.waitUntil("back on main") { at(activity, R.id.mainFragment) }
        assertEquals(emptyList<String>(), serverSerials())
        val mine = mineTab(activity)
        AppDriver.waitUntil("no frame left") { mine.requireView().findViewById<View>(R.id.layoutNoDevice).isShown }
    }

    @Test
    fun shareListsMembersAndTheOwnerRemovesOne() {
        val owner = email("owner")
        val member = email("member")
        val activity = joined("SHAR01", owner, member)
        AppDriver.signIn(activity, owner, "secret1")
        call { sync.refreshItems("") }
        openDetail(activity)
        AppDriver.waitUntil("one member") { text(activity, R.id.textShareCount) == "1" }
        val members = openShare(activity)
        AppDriver.waitUntil("the member row") { members.childCount == 1 }
        assertEquals(owner, text(activity, R.id.textAdministratorName))
        assertEquals(member, members.getChildAt(0).findViewById<TextView>(R.id.textMemberName).text.toString())
        AppDriver.tap(members.getChildAt(0).findViewById<View>(R.id.buttonRemove))
        blurConfirm(activity)
        AppDriver.waitUntil("no members") { members.childCount == 0 && view(activity, R.id.textMembersEmpty).isShown }
        assertEquals(emptyList<String>(), serverMembers("SHAR01"))
        // Detail counts from the stored frames, which the removal reloads.
        activity.onBackPressedDispatcher.onBackPressed()
        AppDriver.waitUntil("no members on the detail") { at(activity, R.id.deviceDetailFragment) && text(activity, R.id.textShareCount) == "0" }
    }

    /** [owner] binds [sn] and invites; [member] signs in through the screens and joins with the code. */
    private fun joined(sn: String, owner: String, member: String): MainActivity {
        val activity = signedIn(owner)
        bind(sn)
        val code = invitationCode(sn)
        AppDriver.signIn(activity, member, "secret1")
        call { assertTrue(sync.confirmCode(code) is Result.Success) }
        call { sync.refreshItems("") }
        return activity
    }

    private fun openShare(activity: MainActivity): ViewGroup {
        AppDriver.tap(view(activity, R.id.rowShare))
        AppDriver.waitUntil("share") { at(activity, R.id.deviceShareFragment) }
        return view(activity, R.id.layoutMembers) as ViewGroup
    }

    @Test
    fun aMemberSeesTheirOwnRowMarkedOnTheSharePage() {
        val activity = joined("MEME01", email("owner"), email("member"))
        openDetail(activity)
        val members = openShare(activity)
        val me = activity.getString(R.string.device_share_me)
        AppDriver.waitUntil("the user's own row marked") {
            members.childCount == 1 && members.getChildAt(0).findViewById<TextView>(R.id.buttonRemove).let { it.isShown && it.text.toString() == me }
        }
    }

    @Test
    fun inviteShowsThePosterWithTheCodesQrAndDownloadSavesIt() {
        val activity = ownerWith("INVI01")
        openDetail(activity)
        openShare(activity)
        // The invitation is made in the administrator's name: the user taps once the page shows it.
        AppDriver.waitUntil("the administrator") { text(activity, R.id.textAdministratorName).isNotEmpty() }
        AppDriver.tap(view(activity, R.id.rowInviteFamily))
        lateinit var dialog: unnamed.FamilyShareDialogFragment
        AppDriver.waitUntil("the poster") {
            val f = current(activity).childFragmentManager.findFragmentByTag("FamilyShareDialog") as unnamed.FamilyShareDialogFragment?
            if (f?.view != null) dialog = f
            f?.view != null
        }
        // The QR code shown is an invitation the server gave out: another user joins with it.
        val code = decode(dialog.posterBitmap)

        val gallery = Robolectric.setupContentProvider(GalleryStandIn::class.java, MediaStore.AUTHORITY)
        val saved = java.io.ByteArrayOutputStream()
        shadowOf(activity.contentResolver).registerOutputStream(ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, 1), saved)
        AppDriver.tap(dialog.requireView().findViewById<View>(R.id.buttonDownload))
        AppDriver.waitUntil("the poster saved") { gallery.rows.values.any { it.getAsInteger(MediaStore.MediaColumns.IS_PENDING) == 0 } }
        val row = gallery.rows.values.single()
        assertEquals("image/png", row.getAsString(MediaStore.MediaColumns.MIME_TYPE))
        val poster = BitmapFactory.decodeByteArray(saved.toByteArray(), 0, saved.size())
        assertEquals(dialog.requireView().findViewById<View>(R.id.posterCard).width, poster.width)
        assertEquals(code, decode(poster))

        signIn(account("joiner"))
        assertTrue(call { sync.confirmCode(code) } is Result.Success)
    }

    /** The phone's gallery (MediaStore) as a plain stand-in: its rows in memory (the bytes go to a registered stream). */
    class GalleryStandIn : ContentProvider() {
        val rows = java.util.concurrent.ConcurrentHashMap<Long, ContentValues>()
        override fun onCreate() = true
        override fun insert(uri: Uri, values: ContentValues?): Uri {
            val id = rows.size + 1L
            rows[id] = ContentValues(values)
            return ContentUris.withAppendedId(uri, id)
        }
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?): Int =
            rows[ContentUris.parseId(uri)]?.let { it.putAll(values); 1 } ?: 0
        override fun delete(uri: Uri, selection: String?, args: Array<out String>?): Int =
            if (rows.remove(ContentUris.parseId(uri)) != null) 1 else 0
        override fun query(uri: Uri, p: Array<out String>?, s: String?, a: Array<out String>?, o: String?): Cursor? = null
        override fun getType(uri: Uri): String? = null
    }

    private fun decode(bitmap: android.graphics.Bitmap): String {
        val pixels = IntArray(bitmap.width * bitmap.height)
        bitmap.getPixels(pixels, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height)
        val source = com.google.zxing.RGBLuminanceSource(bitmap.width, bitmap.height, pixels)
        return com.google.zxing.qrcode.QRCodeReader().decode(com.google.zxing.BinaryBitmap(com.google.zxing.common.HybridBinarizer(source))).text
    }

    /** A PNG of a QR code of [content], made with ZXing, as a gallery picture. */
    private fun qrPicture(content: String): File {
        val matrix = QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, 400, 400)
        val img = BufferedImage(matrix.width, matrix.height, BufferedImage.TYPE_INT_RGB)
        for (x in 0 until matrix.width) for (y in 0 until matrix.height) img.setRGB(x, y, if (matrix[x, y]) 0 else 0xFFFFFF)
        val file = File((RuntimeEnvironment.getApplication() as InkcoApplication).filesDir, "qr_${System.nanoTime()}.png")
        ImageIO.write(img, "png", file)
        return file
    }

    private fun scanFromGallery(activity: MainActivity, picture: File) {
        val mine = mineTab(activity)
        AppDriver.tap(mine.requireView().findViewById<View>(R.id.imageScan))
        AppDriver.waitUntil("the scanner") { at(activity, R.id.qrScannerFragment) }
        while (shadowOf(activity).nextStartedActivityForResult != null) Unit
        AppDriver.tap(view(activity, R.id.buttonGallery))
        AppDriver.idle()
        val started = shadowOf(activity).nextStartedActivityForResult
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picture)))
    }

    @Test
    fun aSecondUserJoinsBySendingTheInvitationQrFromTheGallery() {
        // The owner binds the frame and invites; then the second user signs in (both through the
        // app's repositories: AppDriver.signIn's sign-out would wait on the owner's session).
        signIn(account("owner"))
        bind("JOIN01")
        val code = invitationCode("JOIN01")
        signIn(account("second"))
        val activity = mainScreen()
        scanFromGallery(activity, qrPicture(code))
        AppDriver.waitUntil("back from the scanner") { at(activity, R.id.mainFragment) }
        assertEquals(listOf("JOIN01"), serverSerials())
    }

    @Test
    fun anUnknownCodeShowsItsMessageAndScanningGoesOn() {
        val activity = signedIn(email("stranger"))
        scanFromGallery(activity, qrPicture("99999999"))
        AppDriver.waitUntil("the failure") { snackbar(activity) != null }
        assertEquals("invalid invitation code", snackbar(activity))
        assertTrue(at(activity, R.id.qrScannerFragment))
        assertEquals(emptyList<String>(), serverSerials())
    }
}
