package com.talvirio.inkco

import android.os.Looper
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

    /** Runs the main looper until the condition holds (work on other threads included). */
    fun waitUntil(what: String, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (true) {
            idle()
            if (condition()) return
            if (System.currentTimeMillis() > end) throw AssertionError("timed out waiting for $what")
            Thread.sleep(20)
        }
    }
}
