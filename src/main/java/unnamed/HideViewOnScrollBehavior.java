package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.google.android.material.behavior.HideBottomViewOnScrollBehavior;

/** Hides its view on scroll; Material's HideBottomViewOnScrollBehavior does the work. */
public class HideViewOnScrollBehavior<V extends View> extends HideBottomViewOnScrollBehavior<V>
        implements HideOnScrollHost {

    public HideViewOnScrollBehavior() {
    }

    public HideViewOnScrollBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
