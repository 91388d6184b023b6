package com.talvirio.inkco

import android.view.View
import androidx.viewpager2.widget.ViewPager2
import com.inkco.timepouch.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.DependencyContainer2
import unnamed.SwitchingProvider

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartTest {
    @Test
    fun onboardingOpensTheMainScreenOnceAndIsSkippedAfterwards() {
        val first = AppDriver.start()
        val activity = first.get()
        assertEquals(R.id.onboardingFragment, AppDriver.nav(activity).currentDestination!!.id)
        AppDriver.show(activity, java.io.File("target/start-screen.png"))

        activity.findViewById<ViewPager2>(R.id.onboardingPager).currentItem = 1
        AppDriver.idle()
        val second = activity.findViewById<View>(R.id.indicatorSecond)
        assertEquals(R.drawable.background_onboarding_indicator_active, shadowOf(second.background).createdFromResId)

        AppDriver.tap(activity.findViewById<View>(R.id.buttonStartNow))
        AppDriver.waitUntil("the main screen") { AppDriver.nav(activity).currentDestination!!.id == R.id.mainFragment }
        first.pause().stop().destroy()

        val again = AppDriver.start()
        AppDriver.waitUntil("onboarding skipped") { AppDriver.nav(again.get()).currentDestination!!.id == R.id.mainFragment }
        val main = again.get().supportFragmentManager.primaryNavigationFragment!!.childFragmentManager.primaryNavigationFragment!!
        AppDriver.waitUntil("the home tab") { main.childFragmentManager.findFragmentByTag("main_home")?.isVisible == true }
        for ((tab, tag) in listOf(R.id.tabAlbum to "main_album", R.id.tabMine to "main_mine", R.id.tabSend to "main_home")) {
            AppDriver.tap(again.get().findViewById<View>(tab))
            AppDriver.waitUntil(tag) { main.childFragmentManager.findFragmentByTag(tag)?.isVisible == true }
        }
    }

    @Test
    fun theComponentBuildsEveryObjectAndViewModelItNames() {
        AppDriver.start()
        val component = (RuntimeEnvironment.getApplication() as InkcoApplication).generatedComponent() as DependencyContainer2
        for (id in 0..36) assertNotNull("object $id", SwitchingProvider(component, id, 0).get())
        for (id in 0..25) assertNotNull("view model $id", SwitchingProvider(component, id, 1).get())
    }
}
