package com.talvirio.inkco

import android.view.View
import androidx.viewpager2.widget.ViewPager2
import com.inkco.timepouch.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.DependencyContainer2
import unnamed.SwitchingProvider

@RunWith(RobolectricTestRunner::class)
class StartTest {
    @Test
    fun onboardingOpensTheMainScreenOnceAndIsSkippedAfterwards() {
        val first = AppDriver.start()
        val activity = first.get()
        assertEquals(R.id.onboardingFragment, AppDriver.nav(activity).currentDestination!!.id)

        activity.findViewById<ViewPager2>(R.id.onboardingPager).currentItem = 1
        AppDriver.idle()
        val second = activity.findViewById<View>(R.id.indicatorSecond)
        assertEquals(R.drawable.background_onboarding_indicator_active, shadowOf(second.background).createdFromResId)

        activity.findViewById<View>(R.id.buttonStartNow).performClick()
        AppDriver.waitUntil("the main screen") { AppDriver.nav(activity).currentDestination!!.id == R.id.mainFragment }
        first.pause().stop().destroy()

        val again = AppDriver.start()
        AppDriver.waitUntil("onboarding skipped") { AppDriver.nav(again.get()).currentDestination!!.id == R.id.mainFragment }
    }

    @Test
    fun theComponentBuildsEveryObjectAndViewModelItNames() {
        AppDriver.start()
        val component = (RuntimeEnvironment.getApplication() as InkcoApplication).generatedComponent() as DependencyContainer2
        for (id in 0..36) assertNotNull("object $id", SwitchingProvider(component, id, 0).get())
        for (id in 0..25) assertNotNull("view model $id", SwitchingProvider(component, id, 1).get())
    }
}
