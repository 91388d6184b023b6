package unnamed;

import android.view.View;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Views of the search panel (viewDeviceSearch) of fragment_device_search.
 */
public final class DataHolder implements ViewBinding {
    public final ConstraintLayout root;
    public final RecyclerView recyclerDevices;
    public final TextView textFindDescription;
    public final int kind;

    public DataHolder(ConstraintLayout root, RecyclerView recyclerDevices, TextView textFindDescription, int kind) {
        this.root = root;
        this.recyclerDevices = recyclerDevices;
        this.textFindDescription = textFindDescription;
        this.kind = kind;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
