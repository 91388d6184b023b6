package unnamed;

import android.animation.TimeInterpolator;

import com.google.android.material.snackbar.SnackbarContentLayout;

/** A snackbar being animated: its content, the animation timings, and what runs when shown or hidden. */
public abstract class SnackbarAnimationCallback {

    public final SnackbarContentLayout contentLayout;

    public final TimeInterpolator contentInterpolator;

    public int totalDuration;

    public int fadeInDuration;

    public int fadeOutDuration;

    public SnackbarAnimationCallback(SnackbarContentLayout contentLayout, TimeInterpolator contentInterpolator) {
        this.contentLayout = contentLayout;
        this.contentInterpolator = contentInterpolator;
    }

    public abstract void onShown();

    public abstract void onHidden();
}
