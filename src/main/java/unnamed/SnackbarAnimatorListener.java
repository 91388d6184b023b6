/*
 * Animator listener for a snackbar, where kind decides what happens at start and at end. As the
 * animation starts, kinds 1 and 2 fade the message in or out, and the action view too when it is
 * visible. At the end, kinds 0 and 2 report onHidden, while every other kind reports onShown.
 * Durations and the interpolator come from the shared callback.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.TimeInterpolator;
import android.view.ViewPropertyAnimator;

import com.google.android.material.snackbar.SnackbarContentLayout;

public final class SnackbarAnimatorListener extends AnimatorListenerAdapter {

    public final int kind;
    public final SnackbarAnimationCallback callback;

    public SnackbarAnimatorListener(SnackbarAnimationCallback callback, int kind) {
        super();
        this.kind = kind;
        this.callback = callback;
    }

    /**
     * Same as the two-argument form; the middle int is not stored.
     */
    public SnackbarAnimatorListener(SnackbarAnimationCallback callback, int ignored, int kind) {
        super();
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        int i = this.kind;
        SnackbarAnimationCallback callback = this.callback;
        switch (i) {
            case 0:
                callback.onHidden();
                break;
            case 1:
                callback.onShown();
                break;
            case 2:
                callback.onHidden();
                break;
            default:
                callback.onShown();
                break;
        }
    }

    @Override
    public void onAnimationStart(Animator animator) {
        switch (this.kind) {
            // Fade-in is delayed by totalDuration minus fadeInDuration so that it ends together
            // with the overall animation. With totalDuration 250 and fadeInDuration 180, the
            // content starts fading at 70 and finishes at 250. Alpha is forced to 0 first, so the
            // fade starts from hidden even if the view was showing.
            case 1: {
                final SnackbarContentLayout snackbarContentLayout = this.callback.contentLayout;
                int totalDuration = this.callback.totalDuration;
                int fadeInDuration = this.callback.fadeInDuration;
                snackbarContentLayout.getMessageView().setAlpha(0.0F);
                ViewPropertyAnimator messageAnimator = snackbarContentLayout.getMessageView().animate().alpha(1.0F);
                long duration = fadeInDuration;
                ViewPropertyAnimator timedAnimator = messageAnimator.setDuration(duration);
                TimeInterpolator interpolator = this.callback.contentInterpolator;
                ViewPropertyAnimator interpolatedAnimator = timedAnimator.setInterpolator(interpolator);
                long startDelay = totalDuration - fadeInDuration;
                interpolatedAnimator.setStartDelay(startDelay).start();
                // 0 is View.VISIBLE; an action view that is not visible is left untouched and not
                // animated.
                if (snackbarContentLayout.getActionView().getVisibility() == 0) {
                    snackbarContentLayout.getActionView().setAlpha(0.0F);
                    snackbarContentLayout.getActionView().animate().alpha(1.0F).setDuration(duration).setInterpolator(interpolator).setStartDelay(startDelay).start();
                    return;
                }
                return;
            }
            // Fade-out starts at once with no delay and lasts fadeOutDuration, starting from an
            // alpha forced to 1.
            case 2: {
                SnackbarContentLayout snackbarContentLayout = this.callback.contentLayout;
                int fadeOutDuration = this.callback.fadeOutDuration;
                snackbarContentLayout.getMessageView().setAlpha(1.0F);
                ViewPropertyAnimator messageAnimator = snackbarContentLayout.getMessageView().animate().alpha(0.0F);
                long duration = fadeOutDuration;
                ViewPropertyAnimator timedAnimator = messageAnimator.setDuration(duration);
                TimeInterpolator interpolator = this.callback.contentInterpolator;
                timedAnimator.setInterpolator(interpolator).setStartDelay(0L).start();
                if (snackbarContentLayout.getActionView().getVisibility() == 0) {
                    snackbarContentLayout.getActionView().setAlpha(1.0F);
                    snackbarContentLayout.getActionView().animate().alpha(0.0F).setDuration(duration).setInterpolator(interpolator).setStartDelay(0L).start();
                    return;
                }
                return;
            }
            // Kind 0 and any kind above 2 run no content animation at start.
            default:
                super.onAnimationStart(animator);
                return;
        }
    }
}
