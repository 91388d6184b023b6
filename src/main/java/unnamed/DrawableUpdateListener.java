/*
 * Repaints an indicator drawable on each animation frame. It does so only when its spec allows
 * animation, the animation type is non-zero and the drawable is visible; otherwise the frame is
 * skipped.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.graphics.drawable.Drawable;

public final class DrawableUpdateListener implements ValueAnimator.AnimatorUpdateListener {
   public final IndicatorDrawable drawable;
   public final IndicatorSpec state;

   public DrawableUpdateListener(IndicatorDrawable drawable, IndicatorSpec state) {
      this.drawable = drawable;
      this.state = state;
   }

   @Override
   public void onAnimationUpdate(ValueAnimator animator) {
      IndicatorSpec state = this.state;
      if (state.isAnimationEnabled(true)) {
         if (state.animationType != 0) {
            Drawable drawable = this.drawable;
            if (drawable.isVisible()) {
               drawable.invalidateSelf();
            }
         }
      }

   }
}
