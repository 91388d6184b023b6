package com.talvirio.inkco

import android.os.Looper
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.google.android.material.R as MaterialR
import com.inkco.timepouch.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import unnamed.AuthRepository
import unnamed.CoroutineScopeHolder
import unnamed.DependencyContainer2
import unnamed.PreferenceStore
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class LoginTest {
    companion object {
        /** The back end runs before the first app of this class starts, so its setting is read. */
        @JvmStatic
        @BeforeClass
        fun backEnd() {
            AppDriver.backend
        }
    }

    private val component get() = (RuntimeEnvironment.getApplication() as InkcoApplication).generatedComponent() as DependencyContainer2

    /** The app keeps its data stores for the whole run: each test starts signed out. */
    @Before
    fun signedOut() {
        // Off the main thread, as in AppDriver.signIn, while the main looper runs.
        var done = false
        kotlin.concurrent.thread { runBlocking { (component.authRepository.get() as AuthRepository).logOut() }; done = true }
        AppDriver.waitUntil("the earlier session to end") { done }
    }

    private fun user() = "login${System.nanoTime()}@example.com"

    private fun MainActivity.at(id: Int) = AppDriver.nav(this).currentDestination?.id == id

    private fun MainActivity.screen(): Fragment =
        supportFragmentManager.findFragmentById(R.id.navHostFragment)!!.childFragmentManager.primaryNavigationFragment!!

    /** Starts the app, walks onboarding to the main screen and opens the Mine tab. */
    private fun mineTab(activity: MainActivity = AppDriver.start().get()): MainActivity {
        if (activity.at(R.id.onboardingFragment)) AppDriver.tap(activity.findViewById<View>(R.id.buttonStartNow))
        AppDriver.waitUntil("the main screen") { activity.at(R.id.mainFragment) && activity.findViewById<View>(R.id.tabMine) != null }
        // The user taps after the home screen has settled (its views are ready 350 ms after setup).
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400))
        AppDriver.tap(activity.findViewById<View>(R.id.tabMine))
        AppDriver.idle()
        return activity
    }

    private fun MainActivity.tapAvatar() =
        AppDriver.tap(screen().childFragmentManager.findFragmentByTag("main_mine")!!.requireView().findViewById<View>(R.id.imageAvatar))

    /** From the main screen's Mine tab (signed out): the sign-in screen, then its e-mail sheet. */
    private fun openSheet(activity: MainActivity): View {
        activity.tapAvatar()
        AppDriver.waitUntil("the sign-in screen") { activity.at(R.id.loginFragment) }
        val login = activity.screen()
        AppDriver.tap(login.requireView().findViewById<View>(R.id.buttonCode))
        AppDriver.idle()
        return login.childFragmentManager.findFragmentByTag("EmailLoginBottomSheet")!!.requireView()
    }

    private fun View.type(id: Int, text: String) {
        findViewById<EditText>(id).setText(text)
        AppDriver.idle()
    }

    private fun View.tap(id: Int) {
        AppDriver.tap(findViewById<View>(id))
        AppDriver.idle()
    }

    private fun View.primaryEnabled() = findViewById<View>(R.id.buttonPrimary).isEnabled

    private fun View.title() = findViewById<TextView>(R.id.textTitle).text.toString()

    /** Waits until the sheet shows [message] in a snackbar. */
    private fun View.waitForMessage(message: String) {
        val shown = ArrayList<View>()
        AppDriver.waitUntil("the message \"$message\"") {
            shown.clear()
            rootView.findViewsWithText(shown, message, View.FIND_VIEWS_WITH_TEXT)
            shown.any { it.id == MaterialR.id.snackbar_text }
        }
    }

    private fun string(id: Int) = RuntimeEnvironment.getApplication().getString(id)

    @Test
    fun aNewUserRegistersSignsOutAndSignsInAgainFromTheMainScreen() {
        val email = user()
        val activity = mineTab()
        val sheet = openSheet(activity)
        sheet.tap(R.id.textSecondary)
        assertEquals(string(R.string.login_create_account), sheet.title())
        sheet.type(R.id.editEmail, email)
        sheet.type(R.id.editPassword, "secret12")
        sheet.type(R.id.editConfirmPassword, "secret12")
        sheet.tap(R.id.buttonPrimary)
        AppDriver.waitUntil("the main screen after registering") { activity.at(R.id.mainFragment) }
        assertEquals("secret12", AppDriver.backend.passwordOf(email))

        // Signed in, the avatar opens the personal info, where the user signs out.
        activity.tapAvatar()
        AppDriver.waitUntil("the personal info") { activity.at(R.id.personalInfoFragment) }
        val info = activity.screen()
        AppDriver.tap(info.requireView().findViewById<View>(R.id.buttonLogout))
        AppDriver.idle()
        AppDriver.tap(info.childFragmentManager.findFragmentByTag("confirm_dialog")!!.requireView().findViewById<View>(R.id.buttonPositive))
        AppDriver.waitUntil("signed out") { !activity.at(R.id.personalInfoFragment) }
        // Signing out leaves the user on the sign-in screen; back (twice) returns to the main screen.
        AppDriver.waitUntil("the sign-in screen") { activity.at(R.id.loginFragment) }
        activity.onBackPressedDispatcher.onBackPressed()
        AppDriver.waitUntil("the personal info again") { activity.at(R.id.personalInfoFragment) }
        activity.onBackPressedDispatcher.onBackPressed()

        // Back on the main screen, signed out: the sheet has the last e-mail filled in.
        mineTab(activity)
        val again = openSheet(activity)
        AppDriver.waitUntil("the last e-mail filled in") { again.findViewById<EditText>(R.id.editEmail).text.toString() == email }
        again.type(R.id.editPassword, "secret12")
        again.tap(R.id.buttonPrimary)
        AppDriver.waitUntil("the main screen after signing in") { activity.at(R.id.mainFragment) }
        activity.tapAvatar()
        AppDriver.waitUntil("the personal info") { activity.at(R.id.personalInfoFragment) }
    }

    @Test
    fun signingInKeepsTheSessionAndAWrongPasswordOrUnknownAccountSaysWhy() {
        val email = user()
        AppDriver.backend.signUp(email, "right123")
        val activity = mineTab()
        val sheet = openSheet(activity)
        sheet.type(R.id.editEmail, email)
        assertFalse("no password yet", sheet.primaryEnabled())
        sheet.type(R.id.editPassword, "wrong123")
        sheet.tap(R.id.buttonPrimary)
        sheet.waitForMessage(string(R.string.error_invalid_input))
        sheet.type(R.id.editEmail, "nobody" + email)
        sheet.tap(R.id.buttonPrimary)
        sheet.waitForMessage("no account with this name")
        assertTrue(activity.at(R.id.loginFragment))

        sheet.type(R.id.editEmail, email)
        sheet.type(R.id.editPassword, "right123")
        sheet.tap(R.id.buttonPrimary)
        AppDriver.waitUntil("the main screen after signing in") { activity.at(R.id.mainFragment) }
        val session = runBlocking { (component.preferenceStore.get() as PreferenceStore).session.first() }
        assertTrue("session kept", !session.accessToken.isNullOrBlank())
        val profile = runBlocking { (component.scopeHolder.get() as CoroutineScopeHolder).profileFlow.first() }
        assertTrue("profile fetched", profile.id.isNotBlank())
    }

    @Test
    fun registeringWantsAnEmailAndTheSamePasswordOfSixToTwentyCharactersTwice() {
        val sheet = openSheet(mineTab())
        sheet.tap(R.id.textSecondary)
        assertFalse("empty form", sheet.primaryEnabled())
        sheet.type(R.id.editEmail, "not-an-email")
        sheet.type(R.id.editPassword, "secret")
        sheet.type(R.id.editConfirmPassword, "secret")
        assertFalse("no valid e-mail", sheet.primaryEnabled())
        sheet.type(R.id.editEmail, user())
        assertTrue("six characters", sheet.primaryEnabled())
        for (short in listOf("secre", "s".repeat(21))) {
            sheet.type(R.id.editPassword, short)
            sheet.type(R.id.editConfirmPassword, short)
            assertFalse("length ${short.length}", sheet.primaryEnabled())
        }
        sheet.type(R.id.editPassword, "s".repeat(20))
        sheet.type(R.id.editConfirmPassword, "s".repeat(19))
        assertFalse("passwords differ", sheet.primaryEnabled())
        assertEquals(string(R.string.login_passwords_do_not_match), sheet.findViewById<EditText>(R.id.editConfirmPassword).error.toString())
        sheet.type(R.id.editConfirmPassword, "s".repeat(20))
        assertTrue("twenty characters, same twice", sheet.primaryEnabled())
        val password = sheet.findViewById<EditText>(R.id.editPassword)
        sheet.tap(R.id.buttonTogglePassword)
        assertEquals("shown", android.text.InputType.TYPE_CLASS_TEXT or android.text.InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD, password.inputType)
        sheet.tap(R.id.buttonTogglePassword)
        assertEquals("hidden", android.text.InputType.TYPE_CLASS_TEXT or android.text.InputType.TYPE_TEXT_VARIATION_PASSWORD, password.inputType)
        assertEquals(null, sheet.findViewById<EditText>(R.id.editConfirmPassword).error)

        val taken = user()
        AppDriver.backend.signUp(taken, "other123")
        sheet.type(R.id.editEmail, taken)
        sheet.tap(R.id.buttonPrimary)
        sheet.waitForMessage("account already exists")
        assertEquals("other123", AppDriver.backend.passwordOf(taken))
    }

    @Test
    fun aForgottenPasswordIsResetWithTheEmailedCodeAndThenSignsIn() {
        val email = user()
        AppDriver.backend.signUp(email, "old12345")
        val activity = mineTab()
        val sheet = openSheet(activity)
        sheet.tap(R.id.textForgotPassword)
        assertEquals(string(R.string.login_forgot_password_title), sheet.title())
        sheet.type(R.id.editEmail, email)
        sheet.tap(R.id.buttonGetCode)
        AppDriver.waitUntil("the e-mailed code") { AppDriver.backend.emailCode(email) != null }
        val code = AppDriver.backend.emailCode(email)
        sheet.type(R.id.editCode, if (code == "0000") "1111" else "0000")
        AppDriver.waitUntil("the next step allowed") { sheet.primaryEnabled() }
        sheet.tap(R.id.buttonPrimary)
        sheet.waitForMessage("invalid verification code")
        // The resend countdown goes on through the check of the code and ends after 60 s.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61))
        assertEquals(string(R.string.login_get_code), sheet.findViewById<TextView>(R.id.buttonGetCode).text.toString())

        sheet.type(R.id.editCode, code)
        sheet.tap(R.id.buttonPrimary)
        AppDriver.waitUntil("the new-password form") { sheet.title() == string(R.string.login_set_password_title) }
        sheet.type(R.id.editPassword, "new12345")
        sheet.type(R.id.editConfirmPassword, "new12345")
        sheet.tap(R.id.buttonPrimary)
        AppDriver.waitUntil("the sign-in form again") { sheet.title() == string(R.string.login_sign_in) }
        assertEquals("new12345", AppDriver.backend.passwordOf(email))

        sheet.type(R.id.editPassword, "new12345")
        sheet.tap(R.id.buttonPrimary)
        AppDriver.waitUntil("the main screen after signing in") { activity.at(R.id.mainFragment) }
    }

    @Test
    fun theAgreementIsTickedAndItsTwoLinksOpenTheirPages() {
        val activity = mineTab()
        activity.tapAvatar()
        AppDriver.waitUntil("the sign-in screen") { activity.at(R.id.loginFragment) }
        val screen = activity.screen().requireView()
        val tick = screen.findViewById<View>(R.id.imageSelectAgreement)
        AppDriver.tap(tick)
        assertTrue(tick.isSelected)
        AppDriver.tap(tick)
        assertFalse(tick.isSelected)

        val text = screen.findViewById<TextView>(R.id.textAgreement)
        val links = (text.text as Spanned).let { it.getSpans(0, it.length, ClickableSpan::class.java) }
        assertEquals(2, links.size)
        for ((link, url) in links.zip(listOf(R.string.url_service_agreement, R.string.url_privacy_policy))) {
            link.onClick(text)
            val opened = shadowOf(activity).nextStartedActivity
            assertNotNull(opened)
            assertEquals(string(url), opened.dataString)
        }
    }
}
