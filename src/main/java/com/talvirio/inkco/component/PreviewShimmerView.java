package com.talvirio.inkco.component;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.view.View;

import unnamed.ShimmerRunnable;

/**
 * A pulsing placeholder laid over the photo preview while it loads. showRunnable shows it (the
 * screen posts it with a short delay); hide removes it.
 */
public final class PreviewShimmerView extends View {
    public final ShimmerRunnable showRunnable = new ShimmerRunnable(this);
    public Animator animator;
    public View targetView;

    public PreviewShimmerView(Context context) {
        super(context);
    }

    public PreviewShimmerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Shows the placeholder and starts pulsing it. */
    public final void show() {
        setBackground(new ColorDrawable(0xFFE6E6E6));
        setVisibility(View.VISIBLE);
        setAlpha(1.0f);
        Animator current = this.animator;
        if (current != null) {
            current.cancel();
        }
        ObjectAnimator pulse = ObjectAnimator.ofFloat(this, View.ALPHA, 1.0f, 0.4f);
        pulse.setDuration(800L);
        pulse.setRepeatMode(ValueAnimator.REVERSE);
        pulse.setRepeatCount(ValueAnimator.INFINITE);
        this.animator = pulse;
        pulse.start();
    }

    /** Stops pulsing and hides the placeholder, fading out when animate is set. */
    public final void hide(boolean animate) {
        removeCallbacks(this.showRunnable);
        Animator current = this.animator;
        if (current != null) {
            current.cancel();
        }
        this.animator = null;
        this.targetView = null;
        if (animate) {
            animate().alpha(0.0f).setDuration(200L).withEndAction(() -> setVisibility(View.GONE)).start();
        } else {
            animate().cancel();
            setVisibility(View.GONE);
        }
    }
}
