package unnamed;

import android.content.Context;
import android.widget.ListView;

/** The list shown in a drop-down popup; can hide its selection while touched. */
public class DropDownList extends ListView {

    public boolean listSelectionHidden;

    public DropDownList(Context context) {
        super(context);
    }

    public void setListSelectionHidden(boolean hidden) {
        this.listSelectionHidden = hidden;
    }
}
