package unnamed;

import android.view.MotionEvent;
import android.view.View;

/** Forwards a drag that starts on a view to the popup that view opens. */
public abstract class TouchForwarder implements View.OnTouchListener {

    public final View src;

    public TouchForwarder(View src) {
        this.src = src;
    }

    /** The popup that touches are forwarded to. */
    public abstract ShowablePopup getForwardingListener();

    /** Opens the popup; true when it is showing. */
    public abstract boolean showDropdown();

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            ShowablePopup popup = getForwardingListener();
            if (popup != null && !popup.isShowing()) {
                return showDropdown();
            }
        }
        return false;
    }
}
