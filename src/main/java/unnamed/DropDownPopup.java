package unnamed;

import android.view.View;

import java.util.ArrayList;

/** A popup that shows cascading menus, one PopupItem each. */
public abstract class DropDownPopup {

    public final ArrayList showingMenus = new ArrayList();

    public View shownAnchorView;

    public abstract boolean isShowing();

    public abstract void dismiss();
}
