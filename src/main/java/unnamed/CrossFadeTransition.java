package unnamed;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.TransitionDrawable;

/** Fades from the target's current image to the loaded one over durationMillis. */
public final class CrossFadeTransition implements ImageTransition {

    public final AnimatableDrawableController target;

    public final LoadRequest request;

    public final int durationMillis;

    public CrossFadeTransition(AnimatableDrawableController target, LoadRequest request, int durationMillis) {
        this.target = target;
        this.request = request;
        this.durationMillis = durationMillis;
    }

    @Override
    public void transition() {
        Drawable start = target.imageView.getDrawable();
        Drawable end = request.getDrawable();
        TransitionDrawable fade = new TransitionDrawable(new Drawable[]{
                start != null ? start : new ColorDrawable(Color.TRANSPARENT),
                end != null ? end : new ColorDrawable(Color.TRANSPARENT)});
        fade.setCrossFadeEnabled(true);
        target.setDrawable(fade);
        fade.startTransition(durationMillis);
    }
}
