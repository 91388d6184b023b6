/*
 * Keeps an AutoCompleteHost's popup in step with the data behind it.
 */
package unnamed;

import android.database.DataSetObserver;

public final class PopupDataObserver extends DataSetObserver {
    public final AutoCompleteHost popup;

    public PopupDataObserver(AutoCompleteHost autoCompleteTextView) {
        this.popup = autoCompleteTextView;
    }

    @Override
    public final void onChanged() {
        AutoCompleteHost autoCompleteTextView = this.popup;
        // A data change redraws the popup only while it is showing, so a closed popup is never
        // opened by it.
        if (autoCompleteTextView.popupWindow.isShowing()) {
            autoCompleteTextView.show();
        }
    }

    @Override
    public final void onInvalidated() {
        // Invalidated data closes the popup.
        this.popup.dismiss();
    }
}
