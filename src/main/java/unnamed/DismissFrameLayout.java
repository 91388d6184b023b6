/*
 * Content frame for a popup panel. It gives its PopupHolder first claim on key events and closes
 * panel 0 when a press lands outside its bounds.
 */
package unnamed;

import android.view.KeyEvent;
import android.view.MotionEvent;

import androidx.appcompat.widget.ContentFrameLayout;

public final class DismissFrameLayout extends ContentFrameLayout {
    public final PopupHolder owner;

    public DismissFrameLayout(PopupHolder popupHolder, ThemedContext context) {
        super(context);
        this.owner = popupHolder;
    }

    @Override // android.view.View, android.view.KeyEvent.Callback
    public final boolean dispatchKeyEvent(KeyEvent keyEvent) {
        // The owner sees each key event first, and the view's normal dispatch runs only if the
        // owner does not consume it.
        return this.owner.dispatchKeyEvent(keyEvent) || super.dispatchKeyEvent(keyEvent);
    }

    @Override // android.view.ViewGroup
    public final boolean onInterceptTouchEvent(MotionEvent motionEvent) {
        // Action 0 is ACTION_DOWN. With width 100, a press at x = 106 exceeds 100 + 5, closes the
        // panel and consumes the gesture, while a press at x = 104 falls inside the 5-pixel margin
        // and is passed on normally.
        if (motionEvent.getAction() == 0) {
            int x = (int) motionEvent.getX();
            int y = (int) motionEvent.getY();
            if (x < -5 || y < -5 || x > getWidth() + 5 || y > getHeight() + 5) {
                PopupHolder popupHolder = this.owner;
                popupHolder.closePanel(popupHolder.getPanelState(0), true);
                return true;
            }
        }
        return super.onInterceptTouchEvent(motionEvent);
    }

    @Override // android.view.View
    public final void setBackgroundResource(int i) {
        setBackgroundDrawable(ResourceDrawables.getDrawable(getContext(), i));
    }
}
