/*
 * Adapts a MenuBuilder's items to a list view while hiding the menu's currently expanded item.
 * updateExpandedIndex caches that item's position in expandedIndex. getCount and getItem use it to
 * drop the count by one and shift later positions past it. The index is recomputed at construction
 * and on every notifyDataSetChanged. includeHidden chooses between the builder's non-action items
 * and its visible items as the backing list.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.appcompat.view.menu.ListMenuItemView;

import java.util.ArrayList;

public final class MenuListAdapter extends BaseAdapter {
    public boolean forceShowIcon;
    public final boolean includeHidden;
    public final LayoutInflater inflater;
    public final int itemLayout;
    public final MenuBuilder menuBuilder;
    /**
     * -1 means no expanded item is hidden from the list.
     */
    public int expandedIndex = -1;

    public MenuListAdapter(MenuBuilder menuBuilder, LayoutInflater layoutInflater, boolean z,
            int i) {
        this.includeHidden = z;
        this.inflater = layoutInflater;
        this.menuBuilder = menuBuilder;
        this.itemLayout = i;
        updateExpandedIndex();
    }

    /**
     * Finds the expanded item by identity in the non-action list after calling flagActionItems. If
     * there is no expanded item, or it is not in that list, the index resets to -1.
     */
    public final void updateExpandedIndex() {
        MenuBuilder menuBuilder = this.menuBuilder;
        MenuItemImpl menuItemImpl = menuBuilder.mExpandedItem;
        if (menuItemImpl != null) {
            menuBuilder.flagActionItems();
            ArrayList arrayList = menuBuilder.mNonActionItems;
            int size = arrayList.size();
            for (int i = 0; i < size; i++) {
                if (((MenuItemImpl) arrayList.get(i)) == menuItemImpl) {
                    this.expandedIndex = i;
                    return;
                }
            }
        }
        this.expandedIndex = -1;
    }

    @Override
    public final MenuItemImpl getItem(int i) {
        ArrayList l;
        boolean z = this.includeHidden;
        MenuBuilder menuBuilder = this.menuBuilder;
        if (z) {
            menuBuilder.flagActionItems();
            l = menuBuilder.mNonActionItems;
        } else {
            l = menuBuilder.getVisibleItems();
        }
        // The expanded item is left out of the list, so skip over it.
        int i2 = this.expandedIndex;
        // Example: with expandedIndex 2, positions 0 and 1 map directly, while position 2 returns
        // list entry 3.
        if (i2 >= 0 && i >= i2) {
            i++;
        }
        return (MenuItemImpl) l.get(i);
    }

    @Override
    public final int getCount() {
        ArrayList l;
        boolean z = this.includeHidden;
        MenuBuilder menuBuilder = this.menuBuilder;
        if (z) {
            menuBuilder.flagActionItems();
            l = menuBuilder.mNonActionItems;
        } else {
            l = menuBuilder.getVisibleItems();
        }
        if (this.expandedIndex < 0) {
            return l.size();
        }
        return l.size() - 1;
    }

    @Override
    public final long getItemId(int i) {
        return i;
    }

    @Override
    public final View getView(int i, View view, ViewGroup viewGroup) {
        View inflate;
        if (view == null) {
            inflate = this.inflater.inflate(this.itemLayout, viewGroup, false);
        } else {
            inflate = view;
        }
        int i2 = getItem(i).mGroup;
        int i3 = i - 1;
        // The first row compares its group with itself, so it never gets a divider. A later row
        // gets one only when the builder enables dividers and its group id differs from the row
        // above.
        int i4 = i3 >= 0 ? getItem(i3).mGroup : i2;
        ListMenuItemView listMenuItemView = (ListMenuItemView) inflate;
        listMenuItemView.setGroupDividerEnabled(this.menuBuilder.isGroupDividerEnabled() && i2 != i4);
        MenuItemView menuItemView = (MenuItemView) inflate;
        if (this.forceShowIcon) {
            listMenuItemView.setForceShowIcon(true);
        }
        menuItemView.setItemData(getItem(i));
        return inflate;
    }

    @Override
    public final void notifyDataSetChanged() {
        // The index is refreshed before the base notification, so views that query getCount and
        // getItem again see the new position.
        updateExpandedIndex();
        super.notifyDataSetChanged();
    }
}
