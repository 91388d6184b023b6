/*
 * Abstract FrameLayout that stores an action-click listener in the public actionListener field.
 * Its constructor only forwards the context, attributes and default style to FrameLayout.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public abstract class ActionFrameLayout extends FrameLayout {
    public fw0 actionListener;

    public final void setOnActionClickListener(fw0 listener) {
        actionListener = listener;
    }

    public final void setOnPhotoClickListener(Callback2 listener) {
    }

    public ActionFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
