/*
 * A single layout listener whose behaviour depends on type. Type 0 shows a spinner's popup and
 * then removes itself, and type 1 repositions or dismisses a cascading menu popup. Type 2 shows
 * the open windows of a drop-down popup again, and any other value shows a list popup again. The
 * target must be of the class its type expects, or the cast throws ClassCastException.
 */
package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;

import java.util.ArrayList;

public final class MultiTargetGlobalLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final int type;
    public final Object target;

    public MultiTargetGlobalLayoutListener(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public void onGlobalLayout() {
        switch (this.type) {
            case 0:
                AppCompatSpinner spinner = (AppCompatSpinner) this.target;
                if (!spinner.getInternalPopup().isShowing()) {
                    spinner.popup.show(spinner.getTextDirection(), spinner.getTextAlignment());
                }
                // Case 0 is one-shot: after showing the popup it unregisters itself, unless
                // getViewTreeObserver returns null.
                ViewTreeObserver observer = spinner.getViewTreeObserver();
                if (observer != null) {
                    observer.removeOnGlobalLayoutListener(this);
                    return;
                }
                return;
            case 1:
                CascadingMenuPopup popup = (CascadingMenuPopup) this.target;
                View anchor = popup.shownAnchorView;
                // Dismisses the popup when the anchor has left the window or has no visible area;
                // otherwise it repositions and shows the popup again. getGlobalVisibleRect also
                // fills popup.visibleRect.
                if (!anchor.isAttachedToWindow() || !anchor.getGlobalVisibleRect(popup.visibleRect)) {
                    popup.dismiss();
                    return;
                }
                popup.reposition();
                popup.show();
                return;
            case 2:
                DropDownPopup popup2 = (DropDownPopup) this.target;
                ArrayList items = popup2.showingMenus;
                // Nothing happens unless the popup is showing, has at least one window, and its
                // first window is not modal. A missing or hidden anchor then dismisses the popup.
                if (!popup2.isShowing() || items.size() <= 0 || ((PopupItem) items.get(0)).window.modal) {
                    return;
                }
                View anchor2 = popup2.shownAnchorView;
                if (anchor2 == null || !anchor2.isShown()) {
                    popup2.dismiss();
                    return;
                }
                int size = items.size();
                for (int i = 0; i < size; i++) {
                    ((PopupItem) items.get(i)).window.show();
                }
                return;
            default:
                ListPopup popup3 = (ListPopup) this.target;
                AutoCompleteHost list = popup3.popupWindow;
                // Like case 2, this skips modal or hidden popups and dismisses when the anchor is
                // missing or hidden.
                if (!popup3.isShowing() || list.modal) {
                    return;
                }
                View anchor3 = popup3.shownAnchorView;
                if (anchor3 == null || !anchor3.isShown()) {
                    popup3.dismiss();
                    return;
                }
                list.show();
                return;
        }
    }
}
