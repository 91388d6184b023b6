package unnamed;

import android.view.View;

/** A popup that shows one list through its window. */
public abstract class ListPopup {

    public AutoCompleteHost popupWindow;

    public View shownAnchorView;

    public abstract boolean isShowing();

    public abstract void dismiss();
}
