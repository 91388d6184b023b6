package unnamed;

import android.view.View;

import androidx.appcompat.widget.ActionBarContainer;

/**
 * An action bar: its container d, content g_2, insets target c, whether hiding moves content (o),
 * the running animation s, and the action mode j with its callback k.
 */
public class w33 {

    public ActionBarContainer d;

    public View g_2;

    public View c;

    public boolean o;

    public Object s;

    public Object j;

    public cf k;
}
