package unnamed;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import com.inkco.timepouch.R;
import com.talvirio.inkco.feature.startup.OnboardingFragment;

/**
 * Pager page listener. Kind 3 moves the onboarding indicators to the selected page.
 */
public final class PageChangeCallback extends ViewPager2.OnPageChangeCallback {
    public final int kind;
    public final Object target;

    public PageChangeCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onPageSelected(int position) {
        switch (this.kind) {
            default: {
                OnboardingBinding binding = (OnboardingBinding) ((OnboardingFragment) this.target).getBinding();
                View[] indicators = {binding.indicatorFirst, binding.indicatorSecond, binding.indicatorThird};
                for (int i = 0; i < indicators.length; i++) {
                    indicators[i].setBackgroundResource(i == position
                            ? R.drawable.background_onboarding_indicator_active
                            : R.drawable.background_onboarding_indicator_inactive);
                }
                return;
            }
        }
    }
}
