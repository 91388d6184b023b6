package unnamed;

import android.animation.TimeInterpolator;
import android.view.View;
import android.view.animation.PathInterpolator;

import com.google.android.material.motion.MotionUtils;
import com.inkco.timepouch.R;

/** Animates a view while a back gesture progresses: the view and the progress interpolator. */
public abstract class BackProgressBaseAnimator {

    public final View view;

    public final TimeInterpolator interpolator;

    public BackProgressBaseAnimator(View view) {
        this.view = view;
        this.interpolator = MotionUtils.resolveThemeInterpolator(view.getContext(),
                R.attr.motionEasingStandardDecelerateInterpolator, new PathInterpolator(0.0f, 0.0f, 0.0f, 1.0f));
    }
}
