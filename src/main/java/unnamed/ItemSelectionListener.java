/*
 * When a real row of the adapter view becomes selected, makes the host's drop-down list show its
 * selection highlight again. Clearing the selection does nothing.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

public final class ItemSelectionListener implements AdapterView.OnItemSelectedListener {
    public final AutoCompleteHost host;

    public ItemSelectionListener(AutoCompleteHost host) {
        this.host = host;
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long j) {
        // -1 is AdapterView.INVALID_POSITION, meaning no row. The drop-down list may also be
        // absent, so both cases are checked.
        if (i != -1) {
            DropDownList dropDownList = host.dropDownList;
            if (dropDownList != null) {
                dropDownList.setListSelectionHidden(false);
            }
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {
        // No implementation
    }
}
