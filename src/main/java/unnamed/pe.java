package unnamed;

import android.view.View;
import android.widget.PopupWindow;

import androidx.appcompat.widget.ActionBarContextView;

/** Window delegate state of an action mode: its context bar w, popup x, running fade z, sub-decor C. */
public class pe {

    public ActionBarContextView w;

    public PopupWindow x;

    public o03 z;

    public View C;
}
