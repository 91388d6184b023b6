// Stand-in for the eightbitlab BlurView library (not served by any registry here): a plain
// FrameLayout that draws its children and no blur. It keeps the switches and settings the app
// sets through setupWith's chain.
package eightbitlab.com.blurview;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class BlurView extends FrameLayout implements BlurViewFacade {
    private boolean blurEnabled = true;
    private boolean blurAutoUpdate = true;
    private BlurTarget target;
    private float blurRadius;
    private int overlayColor;
    private Drawable frameClearDrawable;

    public BlurView(Context context) {
        super(context);
    }

    public BlurView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BlurView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Blurs what target draws behind this view (here: only remembered); scale is ignored. */
    public BlurViewFacade setupWith(BlurTarget target, float scaleFactor) {
        this.target = target;
        return this;
    }

    /** Turns the (absent) blur on or off; the children are drawn either way. */
    @Override
    public BlurViewFacade setBlurEnabled(boolean enabled) {
        this.blurEnabled = enabled;
        invalidate();
        return this;
    }

    /** Turns the blur's redraw on each frame on or off; nothing is redrawn here. */
    @Override
    public BlurViewFacade setBlurAutoUpdate(boolean enabled) {
        this.blurAutoUpdate = enabled;
        return this;
    }

    @Override
    public BlurViewFacade setFrameClearDrawable(Drawable drawable) {
        this.frameClearDrawable = drawable;
        return this;
    }

    @Override
    public BlurViewFacade setBlurRadius(float radius) {
        this.blurRadius = radius;
        return this;
    }

    @Override
    public BlurViewFacade setOverlayColor(int color) {
        this.overlayColor = color;
        invalidate();
        return this;
    }
}
