package unnamed;

import android.content.Context;
import android.util.AttributeSet;

/** A behaviour of a coordinator child, built from the layout's attributes. */
public abstract class ViewBehavior {

    public ViewBehavior() {
    }

    public ViewBehavior(Context context, AttributeSet attrs) {
    }

    /** Called once the behaviour is set on its layout params. */
    public void onAttachedToLayoutParams(CoordinatorLayoutParams params) {
    }
}
