/*
 * Callbacks for a menu model: one runs when an entry changes and one when an item is selected.
 */
package unnamed;

import android.view.MenuItem;

public interface MenuCallbacks {
    void onMenuChanged(MenuModel menuModel, MenuEntry menuEntry);

    void onMenuItemSelected(MenuModel menuModel, MenuItem menuItem);
}
