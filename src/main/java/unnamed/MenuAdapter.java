/*
 * Lists a menu's non-action items for a list popup, leaving out the item that is currently
 * expanded. skipIndex holds that item's position in mNonActionItems. It is recomputed in the
 * constructor and before each notifyDataSetChanged, so getCount and getItem stay consistent with
 * each other.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.inkco.timepouch.R;

import java.util.ArrayList;

public final class MenuAdapter extends BaseAdapter {
    public final ListMenuPresenter presenter;
    // Position of the expanded item, which is left out of the list; -1 if there is none.
    public int skipIndex = -1;

    public MenuAdapter(ListMenuPresenter presenter) {
        this.presenter = presenter;
        updateSkipIndex();
    }

    public final void updateSkipIndex() {
        MenuBuilder menu = presenter.menu;
        MenuItemImpl expandedItem = menu.mExpandedItem;
        if (expandedItem != null) {
            // flagActionItems runs before every read of mNonActionItems, both here and in the
            // methods below.
            menu.flagActionItems();
            ArrayList<MenuItemImpl> items = menu.mNonActionItems;
            int size = items.size();
            for (int i = 0; i < size; i++) {
                if (items.get(i) == expandedItem) {
                    skipIndex = i;
                    return;
                }
            }
        }
        skipIndex = -1;
    }

    @Override
    public final MenuItemImpl getItem(int position) {
        MenuBuilder menu = presenter.menu;
        menu.flagActionItems();
        ArrayList<MenuItemImpl> items = menu.mNonActionItems;
        // Positions at or after the skipped item shift up by one; for example, with skipIndex 2,
        // position 2 returns item 3, while positions 0 and 1 are unchanged.
        if (skipIndex >= 0 && position >= skipIndex) {
            position++;
        }
        return items.get(position);
    }

    @Override
    public int getCount() {
        MenuBuilder menu = presenter.menu;
        menu.flagActionItems();
        int size = menu.mNonActionItems.size();
        if (skipIndex < 0) {
            return size;
        }
        // When an item is skipped, the count is one less than the list size.
        return size - 1;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            LayoutInflater inflater = presenter.inflater;
            convertView = inflater.inflate(R.layout.abc_list_menu_item_layout, parent, false);
        }
        MenuItemView itemView = (MenuItemView) convertView;
        itemView.setItemData(getItem(position));
        return itemView;
    }

    @Override
    public void notifyDataSetChanged() {
        updateSkipIndex();
        super.notifyDataSetChanged();
    }
}
