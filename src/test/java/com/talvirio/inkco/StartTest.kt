package com.talvirio.inkco

import android.view.View
import androidx.viewpager2.widget.ViewPager2
import com.inkco.timepouch.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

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
}
