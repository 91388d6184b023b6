package unnamed;

import com.google.android.material.animation.AnimationUtils;

/** Animation helpers, handed on to Material's AnimationUtils. */
public final class AnimationUtils2 {

    private AnimationUtils2() {
    }

    public static float lerp(float startValue, float endValue, float fraction) {
        return AnimationUtils.lerp(startValue, endValue, fraction);
    }
}
