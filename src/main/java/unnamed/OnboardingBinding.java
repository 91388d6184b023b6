package unnamed;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;

/**
 * Views of fragment_onboarding.
 */
public final class OnboardingBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final MaterialButton buttonStartNow;
    public final View indicatorFirst;
    public final View indicatorSecond;
    public final View indicatorThird;
    public final ConstraintLayout layoutContent;
    public final ViewPager2 onboardingPager;

    public OnboardingBinding(ConstraintLayout root, MaterialButton buttonStartNow, View indicatorFirst, View indicatorSecond, View indicatorThird, ConstraintLayout layoutContent, ViewPager2 onboardingPager) {
        this.root = root;
        this.buttonStartNow = buttonStartNow;
        this.indicatorFirst = indicatorFirst;
        this.indicatorSecond = indicatorSecond;
        this.indicatorThird = indicatorThird;
        this.layoutContent = layoutContent;
        this.onboardingPager = onboardingPager;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
