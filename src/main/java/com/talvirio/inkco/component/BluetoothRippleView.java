package com.talvirio.inkco.component;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

import com.inkco.timepouch.R;

import unnamed.ClampUtils;
import unnamed.CoroutineBuildersKt;
import unnamed.RippleUpdateListener;

/**
 * This is a looping scan animation: three expanding stroke rings around a gently pulsing Bluetooth
 * icon, centred in the padded area.
 */
public final class BluetoothRippleView extends View {
    public static final int DEFAULT_STATE;
    public float animationProgress;
    public final Drawable icon;
    public final Paint ripplePaint;
    public final ValueAnimator rippleAnimator;
    public final boolean shouldAnimate;

    static {
        DEFAULT_STATE = 0;
    }

    public BluetoothRippleView(Context context, AttributeSet attributeSet, int flags) {
        this(context, (flags & 2) != 0 ? null : attributeSet);
    }

    @Override // android.view.View
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The animator starts only when the view is attached and not already running. It is
        // cancelled on detach so it never runs off-screen.
        if (this.shouldAnimate && !this.rippleAnimator.isRunning()) {
            this.rippleAnimator.start();
        }
    }

    @Override // android.view.View
    public final void onDetachedFromWindow() {
        this.rippleAnimator.cancel();
        super.onDetachedFromWindow();
    }

    @Override // android.view.View
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int width = (getWidth() - getPaddingLeft()) - getPaddingRight();
        int height = (getHeight() - getPaddingTop()) - getPaddingBottom();
        if (width > 0 && height > 0) {
            float centerX = (width / 2.0f) + getPaddingLeft();
            float centerY = (height / 2.0f) + getPaddingTop();
            float min = Math.min(width, height);
            float iconBase = 0.22f * min;
            float innerRadius = 0.75f * iconBase;
            float outerRadius = min * 0.44f;
            // Three rings spread evenly over the animation cycle, fading as they grow.
            for (int ring = 0; ring < 3; ring++) {
                // For example, progress 0.8 gives ring phases 0.8, 0.133 and 0.467.
                float phase = (this.animationProgress + (ring / 3.0f)) % 1.0f;
                float remaining = 1.0f - phase;
                // Alpha falls from 105 at phase 0 to 0 at phase 1, eased by a power of 1.5. For
                // example, phase 0.75 gives 0.125 * 105, which is 13.
                this.ripplePaint.setAlpha(ClampUtils.clamp((int) (((float) Math.pow(remaining, 1.5d)) * 105.0f), 0, 255));
                // The radius grows linearly from innerRadius, 16.5% of the smaller side, to
                // outerRadius, 44%.
                canvas.drawCircle(centerX, centerY, ((outerRadius - innerRadius) * phase) + innerRadius, this.ripplePaint);
            }
            Drawable drawable = this.icon;
            if (drawable != null) {
                // The icon size swings 4.5% above and below 22% of the smaller side, once per
                // cycle.
                float iconSize = ((((float) Math.sin(this.animationProgress * 2.0f * 3.141592653589793d)) * 0.045f) + 1.0f) * iconBase;
                float halfSize = iconSize / 2.0f;
                drawable.setBounds((int) (centerX - halfSize), (int) (centerY - halfSize), (int) (centerX + halfSize), (int) (centerY + halfSize));
                drawable.draw(canvas);
            }
        }
    }

    public BluetoothRippleView(Context context) {
        this(context, (AttributeSet) null, 6);
    }

    public BluetoothRippleView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
        float density = getResources().getDisplayMetrics().density;
        Paint paint = new Paint(1);
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(CoroutineBuildersKt.resolveColor(context, R.attr.colorOnPrimary));
        paint.setStrokeWidth(3.0f * density);
        this.ripplePaint = paint;
        Drawable drawable = context.getDrawable(R.drawable.ic_bluetooth_scan);
        // mutate() keeps bounds changes here from affecting other users of the same drawable
        // resource.
        this.icon = drawable != null ? drawable.mutate() : null;
        this.shouldAnimate = true;
        ValueAnimator animator = ValueAnimator.ofFloat(0.0f, 1.0f);
        // Each cycle takes 3.4 s. Repeat count -1 means infinite and mode 1 is RESTART, so
        // progress runs linearly from 0 to 1 each cycle.
        animator.setDuration(3400L);
        animator.setRepeatCount(-1);
        animator.setRepeatMode(1);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(new RippleUpdateListener(0, this));
        this.rippleAnimator = animator;
    }
}
