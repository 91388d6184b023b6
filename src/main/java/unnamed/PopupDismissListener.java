package unnamed;

import android.widget.PopupWindow;

/**
 * Forgets the album detail action popup once it closes, unless another popup took its place.
 */
public final class PopupDismissListener implements PopupWindow.OnDismissListener {
    public final Object binding;
    public final PopupState popupState;
    public final PopupWindow popup;

    public PopupDismissListener(Object binding, PopupState popupState, PopupWindow popup) {
        this.binding = binding;
        this.popupState = popupState;
        this.popup = popup;
    }

    @Override
    public final void onDismiss() {
        if (this.popupState.window == this.popup) {
            this.popupState.window = null;
        }
    }
}
