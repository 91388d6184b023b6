package unnamed;

import android.content.Context;
import android.widget.LinearLayout;

/** A view that shows one menu item. */
public abstract class MenuItemView extends LinearLayout {

    public MenuItemView(Context context) {
        super(context);
    }

    public abstract void setItemData(MenuItemImpl item);
}
