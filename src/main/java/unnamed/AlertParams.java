package unnamed;

import android.content.ContextWrapper;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ListAdapter;

/** What an alert dialog is built from: its context, header, list and listeners. */
public final class AlertParams {

    public final ContextWrapper context;

    public CharSequence title;

    public Drawable icon;

    public View customView;

    public ListAdapter adapter;

    public DialogInterface.OnClickListener onClickListener;

    public DialogInterface.OnDismissListener onDismissListener;

    public AlertParams(ContextWrapper context) {
        this.context = context;
    }
}
