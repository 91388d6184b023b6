package unnamed;

import android.content.Context;

import java.util.ArrayList;

/** A menu: its items, which of them show as actions, the expanded item and its presenters. */
public class MenuBuilder implements MenuModel {

    public final Context context;

    public final ArrayList items = new ArrayList();

    public final ArrayList mNonActionItems = new ArrayList();

    public final ArrayList presenters = new ArrayList();

    public MenuItemImpl mExpandedItem;

    public boolean groupDividerEnabled;

    public MenuBuilder(Context context) {
        this.context = context;
    }

    /** Sorts the items into action and non-action items (only the latter are kept in a list). */
    public void flagActionItems() {
        mNonActionItems.clear();
        for (Object o : items) {
            MenuItemImpl item = (MenuItemImpl) o;
            if (!item.isActionButton) {
                mNonActionItems.add(item);
            }
        }
    }

    public ArrayList getVisibleItems() {
        ArrayList visible = new ArrayList();
        for (Object o : items) {
            if (((MenuItemImpl) o).visible) {
                visible.add(o);
            }
        }
        return visible;
    }

    public boolean hasVisibleItems() {
        return !getVisibleItems().isEmpty();
    }

    public boolean isGroupDividerEnabled() {
        return groupDividerEnabled;
    }

    public void addMenuPresenter(MenuPresenter presenter, Context presenterContext) {
        presenters.add(presenter);
        presenter.initForMenu(presenterContext, this);
    }

    /** Runs the item's action; false when there is no item to act on. */
    public boolean performItemAction(MenuItemImpl item, MenuPresenter presenter, int flags) {
        if (item == null || !item.visible) {
            return false;
        }
        presenter.onCloseMenu(this, true);
        return true;
    }
}
