package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.PopupWindow;

/** A list popup window: its platform window, its drop-down list and its anchor. */
public class AutoCompleteHost {

    public final PopupWindow popupWindow;

    public DropDownList dropDownList;

    public boolean modal;

    public View anchorView;

    public AutoCompleteHost(Context context) {
        this.popupWindow = new PopupWindow(context);
    }

    /** Shows the popup under its anchor, or moves it there when it is already showing. */
    public void show() {
        if (anchorView == null) {
            return;
        }
        if (popupWindow.isShowing()) {
            popupWindow.update(anchorView, -1, -1);
        } else {
            popupWindow.setFocusable(modal);
            popupWindow.showAsDropDown(anchorView);
        }
    }

    public void dismiss() {
        popupWindow.dismiss();
    }
}
