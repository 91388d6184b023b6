package unnamed;

import android.view.View;

/**
 * An action menu presenter: its menu e, menu view j, overflow button k, presenter callback y, and
 * the overflow popup u and sub-menu popup v while shown.
 */
public class x3 {

    public yf1 e;

    public Object j;

    public View k;

    public Object y;

    public Object u;

    public Object v;
}
