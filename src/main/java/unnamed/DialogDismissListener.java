/*
 * Forwards a dismiss event to the owning DismissibleDialog. It hands over the owner's own dialog
 * field rather than the interface passed in, and does nothing while that field is null.
 */
package unnamed;

import android.app.Dialog;
import android.content.DialogInterface;

public final class DialogDismissListener implements DialogInterface.OnDismissListener {
    public final DismissibleDialog owner;

    public DialogDismissListener(DismissibleDialog owner) {
        this.owner = owner;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        DismissibleDialog owner = this.owner;
        Dialog shownDialog = owner.dialog;
        if (shownDialog != null) {
            owner.onDismiss(shownDialog);
        }
    }
}
