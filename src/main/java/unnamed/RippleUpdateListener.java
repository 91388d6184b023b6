package unnamed;

import android.animation.ValueAnimator;

import com.talvirio.inkco.component.BluetoothRippleView;

/**
 * Moves a BluetoothRippleView to the animator's current progress and redraws it.
 */
public final class RippleUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final int kind;
    public final BluetoothRippleView view;

    public RippleUpdateListener(int kind, BluetoothRippleView view) {
        this.kind = kind;
        this.view = view;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        this.view.animationProgress = (Float) animation.getAnimatedValue();
        this.view.invalidate();
    }
}
