package unnamed;

import android.content.Context;

/** Presents a MenuBuilder's items in some view. */
public interface MenuPresenter {

    void initForMenu(Context context, MenuBuilder menu);

    void onCloseMenu(MenuBuilder menu, boolean allMenusAreClosing);

    void updateMenuView();

    void setCallback(SelectionListener callback);

    boolean onSubMenuSelected(SubMenuBuilder subMenu);

    boolean flagActionItems();

    boolean expandItemActionView(MenuItemImpl item);

    boolean collapseItemActionView(MenuItemImpl item);
}
