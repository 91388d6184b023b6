package unnamed;

import android.app.Dialog;
import android.content.DialogInterface;

/** Shows a sub-menu in a dialog and closes the menu when the dialog goes. */
public final class MenuDialogHelper implements SelectionListener, DialogInterface.OnClickListener,
        DialogInterface.OnDismissListener {

    public SubMenuBuilder subMenu;

    public ListMenuPresenter presenter;

    public Dialog dialog;

    @Override
    public boolean isSelectable(MenuModel menuModel) {
        return false;
    }

    /** The menu closed: the dialog goes too. */
    @Override
    public void setSelected(MenuModel menuModel, boolean selected) {
        if ((selected || menuModel == subMenu) && dialog != null) {
            dialog.dismiss();
        }
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        subMenu.performItemAction(presenter.adapter.getItem(which), presenter, 0);
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        presenter.onCloseMenu(subMenu, true);
    }
}
