// Stand-in for the eightbitlab BlurView library (not served by any registry here): a plain
// FrameLayout that draws its children and no blur. It keeps the two switches the app turns off.
package eightbitlab.com.blurview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class BlurView extends FrameLayout {
    private boolean blurEnabled = true;
    private boolean blurAutoUpdate = true;

    public BlurView(Context context) {
        super(context);
    }

    public BlurView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BlurView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Turns the (absent) blur on or off; the children are drawn either way. */
    public void setBlurEnabled(boolean enabled) {
        this.blurEnabled = enabled;
        invalidate();
    }

    /** Turns the blur's redraw on each frame on or off; nothing is redrawn here. */
    public void setBlurAutoUpdate(boolean enabled) {
        this.blurAutoUpdate = enabled;
    }
}
