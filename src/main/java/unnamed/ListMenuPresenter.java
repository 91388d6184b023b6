/*
 * Shows a MenuBuilder as a list, using MenuAdapter for its rows. A click on a row runs the
 * matching menu item through the menu. A submenu with visible items opens as a dialog that gets
 * its own nested presenter and a MenuDialogHelper, which listens for clicks and dismissal. Close
 * and submenu events are passed on to the SelectionListener held in callback, when one is set.
 */
package unnamed;

import android.content.Context;
import android.content.ContextWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;

import androidx.appcompat.view.menu.ExpandedMenuView;

public final class ListMenuPresenter implements MenuPresenter, AdapterView.OnItemClickListener {
    public Context context;
    public LayoutInflater inflater;
    public SelectionListener callback;
    public MenuBuilder menu;
    public MenuAdapter adapter;
    public ExpandedMenuView menuView;

    public ListMenuPresenter(ContextWrapper contextWrapper) {
        this.context = contextWrapper;
        this.inflater = LayoutInflater.from(contextWrapper);
    }

    @Override
    public void initForMenu(Context context, MenuBuilder menu) {
        if (this.context != null) {
            this.context = context;
            if (this.inflater == null) {
                this.inflater = LayoutInflater.from(context);
            }
        }
        this.menu = menu;
        if (this.adapter != null) {
            this.adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onCloseMenu(MenuBuilder menu, boolean z) {
        // Close events are forwarded only when a listener is set; otherwise they are dropped.
        SelectionListener selectionListener = this.callback;
        if (selectionListener != null) {
            selectionListener.setSelected(menu, z);
        }
    }

    @Override
    public void updateMenuView() {
        MenuAdapter menuAdapter = this.adapter;
        if (menuAdapter != null) {
            menuAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void setCallback(SelectionListener selectionListener) {
        throw null;
    }

    @Override
    public boolean onSubMenuSelected(SubMenuBuilder subMenu) {
        // An empty submenu opens nothing and returns false, letting the caller handle the
        // selection another way.
        if (!subMenu.hasVisibleItems()) {
            return false;
        }
        MenuDialogHelper menuDialogHelper = new MenuDialogHelper();
        menuDialogHelper.subMenu = subMenu;
        SwitchableHolder switchableHolder = new SwitchableHolder(subMenu.context);
        // The nested presenter is built on the dialog builder's context, not on this presenter's,
        // and reports back to the helper through its callback.
        ListMenuPresenter listMenuPresenter = new ListMenuPresenter(((AlertParams) switchableHolder.value).context);
        menuDialogHelper.presenter = listMenuPresenter;
        listMenuPresenter.callback = menuDialogHelper;
        subMenu.addMenuPresenter(listMenuPresenter, subMenu.context);
        AlertParams alertParams = (AlertParams) switchableHolder.value;
        // The adapter is created lazily, so the dialog's list and the nested presenter share one
        // adapter instance.
        if (menuDialogHelper.presenter.adapter == null) {
            ListMenuPresenter listMenuPresenter2 = menuDialogHelper.presenter;
            listMenuPresenter2.adapter = new MenuAdapter(listMenuPresenter2);
        }
        alertParams.adapter = menuDialogHelper.presenter.adapter;
        ((AlertParams) switchableHolder.value).onClickListener = menuDialogHelper;
        View headerView = subMenu.headerView;
        // A custom header view takes the place of the title and icon; the submenu's title and icon
        // are used only when it has no header view.
        if (headerView != null) {
            ((AlertParams) switchableHolder.value).customView = headerView;
        } else {
            AlertParams alertParams2 = (AlertParams) switchableHolder.value;
            alertParams2.title = subMenu.headerTitle;
            alertParams2.icon = subMenu.headerIcon;
        }
        ((AlertParams) switchableHolder.value).onDismissListener = menuDialogHelper;
        // The helper keeps the dialog and is set as its dismiss listener. The window attributes
        // can only be adjusted after buildDialog, because that is when the window exists.
        menuDialogHelper.dialog = switchableHolder.buildDialog();
        menuDialogHelper.dialog.setOnDismissListener(menuDialogHelper);
        WindowManager.LayoutParams attributes = menuDialogHelper.dialog.getWindow().getAttributes();
        attributes.type = 1003;
        attributes.flags |= 131072;
        menuDialogHelper.dialog.show();
        SelectionListener selectionListener = this.callback;
        // True is returned whether or not a listener is set; the listener only learns which
        // submenu was opened.
        if (selectionListener != null) {
            selectionListener.isSelectable(subMenu);
            return true;
        }
        return true;
    }

    @Override
    public boolean flagActionItems() {
        return false;
    }

    @Override
    public boolean expandItemActionView(MenuItemImpl menuItemImpl) {
        return false;
    }

    @Override
    public boolean collapseItemActionView(MenuItemImpl menuItemImpl) {
        return false;
    }

    @Override
    public void onItemClick(AdapterView adapterView, View view, int i, long j) {
        // The clicked position is turned into a menu item through the adapter, so the list and the
        // adapter must index items the same way.
        this.menu.performItemAction(this.adapter.getItem(i), this, 0);
    }
}
