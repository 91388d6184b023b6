/*
 * Shrinks a view toward its bottom edge as back-gesture progress rises, then animates it back to
 * full size. The constructor reads the largest shrink distances, in pixels, from resources.
 * updateProgress turns those distances into scale factors for the view's current size, and
 * createRestoreAnimator brings the view and its direct children back to scale 1. Each child is
 * scaled against the parent's Y scale, so its contents keep the proportions of the X scale.
 */
package unnamed;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.res.Resources;
import android.util.Property;
import android.view.View;
import android.view.ViewGroup;

import com.inkco.timepouch.R;

public final class BackProgressBottomAnimator extends BackProgressBaseAnimator {
    public final float maxScaleXDistance;
    public final float maxScaleYDistance;

    public BackProgressBottomAnimator(View view) {
        super(view);
        Resources resources = view.getResources();
        this.maxScaleXDistance = resources.getDimension(R.dimen.m3_back_progress_bottom_container_max_scale_x_distance);
        this.maxScaleYDistance = resources.getDimension(R.dimen.m3_back_progress_bottom_container_max_scale_y_distance);
    }

    /**
     * Only the children's Y scale is reset because updateProgress changes only their Y scale. Each
     * playTogether call adds its animators to the same set.
     */
    public final AnimatorSet createRestoreAnimator() {
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(ObjectAnimator.ofFloat(this.view, (Property<View, Float>) View.SCALE_X, 1.0f), ObjectAnimator.ofFloat(this.view, (Property<View, Float>) View.SCALE_Y, 1.0f));
        View view = this.view;
        if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            int childCount = viewGroup.getChildCount();
            for (int i = 0; i < childCount; i++) {
                animatorSet.playTogether(ObjectAnimator.ofFloat(viewGroup.getChildAt(i), (Property<View, Float>) View.SCALE_Y, 1.0f));
            }
        }
        animatorSet.setInterpolator(new EaseInterpolator(1));
        return animatorSet;
    }

    public final void updateProgress(float value) {
        float interpolation = this.interpolator.getInterpolation(value);
        float width = this.view.getWidth();
        float height = this.view.getHeight();
        // Before layout the size is zero, and dividing by it below would give infinite or NaN
        // scales.
        if (width <= 0.0f || height <= 0.0f) {
            return;
        }
        // Example: width 400 and maxScaleXDistance 20 give 0.05, so at interpolation 0.5 the X
        // scale is 1 - 0.025 = 0.975.
        float f = this.maxScaleXDistance / width;
        float f2 = this.maxScaleYDistance / height;
        float f3 = 1.0f - AnimationUtils2.lerp(0.0f, f, interpolation);
        float f4 = 1.0f - AnimationUtils2.lerp(0.0f, f2, interpolation);
        if (Float.isNaN(f3) || Float.isNaN(f4)) {
            return;
        }
        this.view.setScaleX(f3);
        // The pivot at the bottom edge keeps the bottom in place while the top moves down.
        this.view.setPivotY(height);
        this.view.setScaleY(f4);
        View view = this.view;
        if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            int childCount = viewGroup.getChildCount();
            for (int i = 0; i < childCount; i++) {
                View childAt = viewGroup.getChildAt(i);
                // Puts each child's pivot at the parent's top edge, in child coordinates.
                childAt.setPivotY(-childAt.getTop());
                // The parent's Y scale times f3/f4 gives the child an overall Y scale of f3, which
                // matches X. The zero check avoids dividing by zero.
                childAt.setScaleY(f4 != 0.0f ? f3 / f4 : 1.0f);
            }
        }
    }
}
