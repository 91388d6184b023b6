package unnamed;

import android.content.Context;
import android.util.AttributeSet;

import androidx.navigation.NavDestination;

/** A navigation destination (AndroidX NavDestination); g reads its attributes. */
public class vs1 extends NavDestination {

    public vs1(vt1<? extends NavDestination> navigator) {
        super(navigator);
    }

    /** Inflating the destination from the navigation graph reads its attributes through g. */
    @Override
    public void onInflate(Context context, AttributeSet attrs) {
        g(context, attrs);
    }

    /** Reads the destination's attributes from the navigation graph. */
    public void g(Context context, AttributeSet attrs) {
        super.onInflate(context, attrs);
    }
}
