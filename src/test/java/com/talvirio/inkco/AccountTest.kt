package com.talvirio.inkco

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.provider.MediaStore
import android.view.View
import android.webkit.WebView
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import com.inkco.timepouch.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import unnamed.AuthRepository
import unnamed.DependencyContainer2
import unnamed.Result
import java.io.File
import java.net.URL

/**
 * The account pages: the Mine tab's profile, personal info (nickname, avatar, password, log out)
 * and About us, against the stub back end. The user is signed in through the
 * running app's own AuthRepository (the sign-in screens are another area).
 */
@OptIn(ExperimentalCoroutinesApi::class)
@RunWith(RobolectricTestRunner::class)
class AccountTest {
    companion object {
        /** The app's API clients are built with the application, so the back end comes first. */
        @JvmStatic @BeforeClass fun backendFirst() { AppDriver.backend }
    }

    private val backend get() = AppDriver.backend
    private lateinit var controller: ActivityController<MainActivity>
    private val activity get() = controller.get()
    private val user = "acc${System.nanoTime()}@example.com"

    private fun auth() = ((activity.application as InkcoApplication).generatedComponent() as DependencyContainer2).authRepository.get() as AuthRepository

    /** Starts the app, passes onboarding, signs a new account in and opens the Mine tab. */
    private fun mineTab() {
        controller = AppDriver.start()
        activity.findViewById<View>(R.id.buttonStartNow)?.let { AppDriver.tap(it) }
        AppDriver.waitUntil("the main screen") { at(R.id.mainFragment) }
        backend.signUp(user, "secret1")
        // The app keeps its data stores for the whole run: the profile an earlier test left goes first.
        val signIn = CoroutineScope(Dispatchers.IO).async { auth().logOut(); auth().authenticate(user, "secret1") }
        AppDriver.waitUntil("sign-in") { signIn.isCompleted }
        assertTrue(signIn.getCompleted() is Result.Success)
        AppDriver.tap(activity.findViewById<View>(R.id.tabMine))
        AppDriver.idle()
    }

    @After fun close() { if (::controller.isInitialized) controller.pause().stop().destroy() }

    private fun personalInfo() {
        mineTab()
        AppDriver.tap(activity.findViewById<View>(R.id.textNickname))
        AppDriver.waitUntil("personal info") { at(R.id.personalInfoFragment) }
    }

    private fun at(id: Int) = AppDriver.nav(activity).currentDestination?.id == id
    private fun screen(): Fragment = (activity.supportFragmentManager.findFragmentById(R.id.navHostFragment) as NavHostFragment).childFragmentManager.primaryNavigationFragment!!
    private fun <T : View> view(id: Int): T = screen().requireView().findViewById(id)
    private fun sheet(tag: String): View {
        AppDriver.waitUntil("sheet $tag") { (screen().childFragmentManager.findFragmentByTag(tag) as DialogFragment?)?.view != null }
        return (screen().childFragmentManager.findFragmentByTag(tag) as DialogFragment).requireView()
    }
    private fun latestAlert() = ShadowDialog.getLatestDialog() as AlertDialog
    private fun profile(key: String) = backend.profileOf(user)!![key] as String

    @Test
    fun nicknameChangedInPersonalInfoReachesTheStubAndTheMineTab() {
        personalInfo()
        AppDriver.tap(view<View>(R.id.layoutNickname))
        AppDriver.idle()
        val dialog = latestAlert()
        dialog.findViewById<EditText>(android.R.id.edit).let { it ?: (dialog.window!!.decorView as View).findEditText() }.setText("  Ada  ")
        AppDriver.tap(dialog.getButton(AlertDialog.BUTTON_POSITIVE))
        AppDriver.waitUntil("the nickname on the stub") { profile("nickname") == "Ada" }
        AppDriver.waitUntil("the nickname on the page") { view<TextView>(R.id.textNickname).text.toString() == "Ada" }

        AppDriver.nav(activity).popBackStack()
        AppDriver.idle()
        AppDriver.tap(activity.findViewById<View>(R.id.tabMine))
        AppDriver.waitUntil("the nickname on the Mine tab") { activity.findViewById<TextView>(R.id.textNickname).text.toString() == "Ada" }
    }

    @Test
    fun signedInUserWithBlankNicknameSeesTheDefaultOnTheMineTab() {
        personalInfo()
        AppDriver.nav(activity).popBackStack()
        AppDriver.idle()
        AppDriver.tap(activity.findViewById<View>(R.id.tabMine))
        val shown = { activity.findViewById<TextView>(R.id.textNickname).text.toString() }
        try { AppDriver.waitUntil("the default nickname") { shown() == "NOVAFRAME01" } } catch (e: AssertionError) { throw AssertionError("shown: " + shown() + " at " + AppDriver.nav(activity).currentDestination, e) }
    }

    @Test
    fun aPresetAvatarIsUploadedAndBecomesTheAvatar() {
        personalInfo()
        AppDriver.tap(view<View>(R.id.imageAvatar))
        val sheet = sheet("AvatarSelectBottomSheet")
        AppDriver.tap(sheet.findViewById<View>(R.id.buttonConfirm))
        AppDriver.waitUntil("the avatar on the stub") { profile("avatar").isNotEmpty() }
        val preset = unnamed.AvatarSelectDialog.avatarUrls[0].replace("https://static.avatars.example", backend.url())
        assertArrayEquals(URL(preset).readBytes(), URL(profile("avatar")).readBytes())
        assertTrue(profile("avatar").startsWith(backend.url() + "/files/"))
    }

    private fun openAvatarSource(which: Int) {
        AppDriver.tap(view<View>(R.id.imageEditAvatar))
        AppDriver.tap(sheet("AvatarSelectBottomSheet").findViewById<View>(R.id.buttonAddAvatar))
        AppDriver.idle()
        latestAlert().listView.performItemClick(null, which, which.toLong())
        AppDriver.idle()
    }

    @Test
    fun aPickedPictureIsUploadedAndBecomesTheAvatar() {
        personalInfo()
        openAvatarSource(0)
        // The gallery stand-in: answers the picker with a picture file made here.
        val picked = File(activity.cacheDir, "picked.png").apply { writeBytes(byteArrayOf(1, 2, 3, 4, 5, 6, 7, 8)) }
        val request = shadowOf(activity).nextStartedActivityForResult
        activity.activityResultRegistry.dispatchResult(request.requestCode, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picked)))
        AppDriver.waitUntil("the avatar on the stub") { profile("avatar").isNotEmpty() }
        assertArrayEquals(picked.readBytes(), URL(profile("avatar")).readBytes())
    }

    @Test
    fun aTakenPhotoIsUploadedAndBecomesTheAvatar() {
        personalInfo()
        shadowOf(activity.application).grantPermissions(Manifest.permission.CAMERA)
        openAvatarSource(1)
        // The camera stand-in: writes its photo where the app asked and reports success.
        val request = shadowOf(activity).nextStartedActivityForResult
        val output = request.intent.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)!!
        val photo = byteArrayOf(9, 8, 7, 6, 5, 4, 3)
        // The app's FileProvider shares the cache folder as "cache".
        File(activity.cacheDir, output.path!!.removePrefix("/cache/")).writeBytes(photo)
        activity.activityResultRegistry.dispatchResult(request.requestCode, Activity.RESULT_OK, Intent())
        AppDriver.waitUntil("the avatar on the stub") { profile("avatar").isNotEmpty() }
        assertArrayEquals(photo, URL(profile("avatar")).readBytes())
    }

    @Test
    fun changePasswordChecksEachFieldAndTheStubRefusesAWrongCurrentPassword() {
        personalInfo()
        AppDriver.tap(view<View>(R.id.layoutChangePassword))
        val sheet = sheet("ChangePasswordBottomSheet")
        val current = sheet.findViewById<EditText>(R.id.editCurrentPassword)
        val next = sheet.findViewById<EditText>(R.id.editNewPassword)
        val repeated = sheet.findViewById<EditText>(R.id.editRepeatedPassword)
        val confirm = sheet.findViewById<View>(R.id.buttonConfirm)
        fun fill(c: String, n: String, r: String): Boolean { current.setText(c); next.setText(n); repeated.setText(r); AppDriver.idle(); return confirm.isEnabled }
        assertFalse("blank current", fill(" ", "newpass1", "newpass1"))
        assertFalse("5 characters", fill("secret1", "abcde", "abcde"))
        assertFalse("21 characters", fill("secret1", "a".repeat(21), "a".repeat(21)))
        assertFalse("repeat differs", fill("secret1", "newpass1", "newpass2"))
        assertTrue("20 characters", fill("secret1", "b".repeat(20), "b".repeat(20)))

        assertTrue(fill("wrong1", "newpass1", "newpass1"))
        AppDriver.tap(confirm)
        AppDriver.waitUntil("the refusal") { ShadowToast.getTextOfLatestToast() == "original password is wrong" }
        assertEquals("secret1", backend.passwordOf(user))

        fill("secret1", "newpass1", "newpass1")
        AppDriver.tap(confirm)
        AppDriver.waitUntil("the new password on the stub") { backend.passwordOf(user) == "newpass1" }
        AppDriver.waitUntil("the sheet closed") { screen().childFragmentManager.findFragmentByTag("ChangePasswordBottomSheet") == null }
    }

    @Test
    fun aChangedPasswordEndsTheSessionSoTheUserSignsInAnew() {
        personalInfo()
        AppDriver.tap(view<View>(R.id.layoutChangePassword))
        val sheet = sheet("ChangePasswordBottomSheet")
        sheet.findViewById<EditText>(R.id.editCurrentPassword).setText("secret1")
        sheet.findViewById<EditText>(R.id.editNewPassword).setText("newpass1")
        sheet.findViewById<EditText>(R.id.editRepeatedPassword).setText("newpass1")
        AppDriver.idle()
        AppDriver.tap(sheet.findViewById<View>(R.id.buttonConfirm))
        AppDriver.waitUntil("sign-in") { at(R.id.loginFragment) }
        assertEquals("newpass1", backend.passwordOf(user))
        assertNull(runBlocking { auth().sessionStore.session.first().accessToken?.ifBlank { null } })
    }

    @Test
    fun logOutAfterConfirmingEndsTheSession() {
        personalInfo()
        AppDriver.tap(view<View>(R.id.buttonLogout))
        AppDriver.tap(sheet("confirm_dialog").findViewById<View>(R.id.buttonPositive))
        AppDriver.waitUntil("sign-in") { at(R.id.loginFragment) }
        assertNull(runBlocking { auth().sessionStore.session.first().accessToken?.ifBlank { null } })
    }

    @Test
    fun aboutUsOpensTheServiceAgreementAndThePrivacyPolicyInTheWebPage() {
        personalInfo()
        AppDriver.tap(view<View>(R.id.layoutAbout))
        AppDriver.waitUntil("about us") { at(R.id.aboutUsFragment) }
        for ((row, url) in listOf(R.id.layoutAgreementService to R.string.url_service_agreement, R.id.layoutAgreementPrivacy to R.string.url_privacy_policy)) {
            AppDriver.tap(view<View>(row))
            AppDriver.waitUntil("the web page") { at(R.id.webViewFragment) }
            assertEquals(activity.getString(url), shadowOf(view<WebView>(R.id.webView)).lastLoadedUrl)
            AppDriver.nav(activity).navigateUp()
            AppDriver.waitUntil("about us again") { at(R.id.aboutUsFragment) }
        }
    }

    private fun View.findEditText(): EditText {
        if (this is EditText) return this
        if (this is android.view.ViewGroup) for (i in 0 until childCount) runCatching { return getChildAt(i).findEditText() }
        throw NoSuchElementException("no EditText")
    }

    /**
     * From personal info to the delete page's code sheet. The page learns the account from the
     * stored profile: a tap before that goes unanswered, and the user taps again.
     */
    private fun deleteCodeSheet(): View {
        personalInfo()
        AppDriver.tap(view<View>(R.id.textDeleteAccount))
        AppDriver.waitUntil("the delete page") { at(R.id.deleteAccountFragment) }
        AppDriver.waitUntil("the e-mailed code") {
            if (backend.emailCode(user) == null) AppDriver.tap(view<View>(R.id.buttonDeleteAccount))
            backend.emailCode(user) != null
        }
        return sheet("DeleteAccountCodeBottomSheet")
    }

    @Test
    fun deletingTheAccountWithTheEmailedCodeRemovesItFromTheStub() {
        val code = deleteCodeSheet()
        code.findViewById<EditText>(R.id.editCode).setText(backend.emailCode(user))
        AppDriver.tap(code.findViewById<View>(R.id.buttonConfirm))
        AppDriver.waitUntil("the account gone") { backend.passwordOf(user) == null }
    }

    @Test
    fun aWrongDeleteCodeClosesTheCodeSheetSoItsMessageShows() {
        val code = deleteCodeSheet()
        code.findViewById<EditText>(R.id.editCode).setText(if (backend.emailCode(user) == "000000") "111111" else "000000")
        AppDriver.tap(code.findViewById<View>(R.id.buttonConfirm))
        AppDriver.waitUntil("the message") { activity.findViewById<TextView>(R.id.snackbar_text) != null }
        AppDriver.idle()
        assertNull(screen().childFragmentManager.findFragmentByTag("DeleteAccountCodeBottomSheet"))
        assertEquals("secret1", backend.passwordOf(user))
    }
}
