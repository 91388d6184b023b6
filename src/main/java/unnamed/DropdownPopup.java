package unnamed;

import android.content.Context;

/** The drop-down list popup of a spinner. */
public class DropdownPopup extends AutoCompleteHost implements ShowablePopup {

    public DropdownPopup(Context context) {
        super(context);
    }

    @Override
    public boolean isShowing() {
        return popupWindow.isShowing();
    }
}
