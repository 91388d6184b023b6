package unnamed;

import android.view.animation.Interpolator;
import android.view.animation.PathInterpolator;

/**
 * The ease curve of the app's slide and fade animations: a cubic Bezier (0.25, 0.1, 0.25, 1) that
 * starts quickly and settles gently. kind is kept for the callers that tell variants apart.
 */
public final class EaseInterpolator implements Interpolator {
    public final int kind;
    public final Interpolator curve = new PathInterpolator(0.25f, 0.1f, 0.25f, 1.0f);

    public EaseInterpolator(int kind) {
        this.kind = kind;
    }

    @Override
    public final float getInterpolation(float input) {
        return curve.getInterpolation(input);
    }
}
