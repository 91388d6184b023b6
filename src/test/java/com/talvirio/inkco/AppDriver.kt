package com.talvirio.inkco

import android.os.Looper
import android.view.View
import android.widget.EditText
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.inkco.timepouch.R
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import stubs.backend.Backend

/** Starts the app from MainActivity against the back-end stand-in and waits for its work. */
object AppDriver {
    val backend: Backend by lazy { Backend.start(0).also { System.setProperty("inkco.backend", it.url()) } }

    fun start(): ActivityController<MainActivity> {
        backend
        return Robolectric.buildActivity(MainActivity::class.java).setup().also { idle() }
    }

    fun nav(activity: MainActivity): NavController =
        (activity.supportFragmentManager.findFragmentById(R.id.navHostFragment) as NavHostFragment).navController

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Prints the visible views' ids and texts and saves what Robolectric draws of the screen. */
    fun show(activity: MainActivity, png: java.io.File) {
        fun walk(view: android.view.View, depth: Int) {
            if (view.visibility != android.view.View.VISIBLE) return
            val id = if (view.id ushr 24 != 0) runCatching { activity.resources.getResourceEntryName(view.id) }.getOrNull() else null
            val text = (view as? android.widget.TextView)?.text?.toString()?.takeIf { it.isNotBlank() }
            if (id != null || text != null) println("  ".repeat(depth) + listOfNotNull(id, text?.let { "\"$it\"" }).joinToString(" "))
            if (view is android.view.ViewGroup) for (i in 0 until view.childCount) walk(view.getChildAt(i), depth + 1)
        }
        val root = activity.window.decorView
        walk(root, 0)
        val bitmap = android.graphics.Bitmap.createBitmap(maxOf(root.width, 1), maxOf(root.height, 1), android.graphics.Bitmap.Config.ARGB_8888)
        root.draw(android.graphics.Canvas(bitmap))
        png.outputStream().use { bitmap.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, it) }
        println("screenshot: $png")
    }

    /** Taps [view] as a finger would: it has to be shown, with a width and a height. */
    fun tap(view: View) {
        org.junit.Assert.assertTrue("${runCatching { view.resources.getResourceEntryName(view.id) }.getOrDefault(view.toString())} shown with a size", view.isShown && view.width > 0 && view.height > 0)
        view.performClick()
    }

    /**
     * Runs the main looper until the condition holds (work on other threads included); the
     * looper's clock moves on with the real one, so delayed posts run as they would on a phone.
     */
    fun waitUntil(what: String, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (true) {
            idle()
            if (condition()) return
            if (System.currentTimeMillis() > end) throw AssertionError("timed out waiting for $what")
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20))
        }
    }

    /**
     * Signs [email] up on the back end if it has no such account, then in through the app's
     * screens (Mine tab, avatar, sign-in sheet) and leaves the main screen showing its home tab.
     * The app reads the back end's address when it starts: touch [backend] in a @BeforeClass.
     */
    fun signIn(activity: MainActivity, email: String, password: String) {
        backend.signUp(email, password)
        // The app keeps its data stores for the whole run: a session left by an earlier test ends.
        val app = org.robolectric.RuntimeEnvironment.getApplication() as InkcoApplication
        val auth = (app.generatedComponent() as unnamed.DependencyContainer2).authRepository.get() as unnamed.AuthRepository
        // Off the main thread, which the store's writes may need, while the main looper runs.
        var done = false
        kotlin.concurrent.thread { kotlinx.coroutines.runBlocking { auth.logOut() }; done = true }
        waitUntil("the earlier session to end") { done }
        val nav = nav(activity)
        if (nav.currentDestination?.id == R.id.onboardingFragment) tap(activity.findViewById<View>(R.id.buttonStartNow))
        waitUntil("the main screen") { nav.currentDestination?.id == R.id.mainFragment && activity.findViewById<View>(R.id.tabMine) != null }
        // The user taps after the home screen has settled (its views are ready 350 ms after setup).
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(400))
        tap(activity.findViewById<View>(R.id.tabMine))
        idle()
        val main = activity.supportFragmentManager.findFragmentById(R.id.navHostFragment)!!.childFragmentManager.primaryNavigationFragment!!
        tap(main.childFragmentManager.findFragmentByTag("main_mine")!!.requireView().findViewById<View>(R.id.imageAvatar))
        waitUntil("the sign-in screen") { nav.currentDestination?.id == R.id.loginFragment }
        val login = activity.supportFragmentManager.findFragmentById(R.id.navHostFragment)!!.childFragmentManager.primaryNavigationFragment!!
        tap(login.requireView().findViewById<View>(R.id.buttonCode))
        idle()
        val sheet = login.childFragmentManager.findFragmentByTag("EmailLoginBottomSheet")!!.requireView()
        sheet.findViewById<EditText>(R.id.editEmail).setText(email)
        sheet.findViewById<EditText>(R.id.editPassword).setText(password)
        idle()
        tap(sheet.findViewById<View>(R.id.buttonPrimary))
        waitUntil("the main screen after signing in") { nav.currentDestination?.id == R.id.mainFragment }
        tap(activity.findViewById<View>(R.id.tabSend))
        idle()
    }
}
