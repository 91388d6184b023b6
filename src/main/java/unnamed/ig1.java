package unnamed;

import android.content.Context;
import android.view.View;

/**
 * Shows a menu in a popup anchored to view e with gravity f; h is the presenter callback and i the
 * popup while shown. c() is called when the popup goes.
 */
public class ig1 {

    public final Context a;

    public final yf1 b;

    public final boolean overflowOnly;

    public final int popupStyleAttr;

    public final int popupStyleRes;

    public View e;

    public int f = 8388611;

    public Object h;

    public og1 i;

    public ig1(Context context, yf1 menu, View anchor, boolean overflowOnly, int popupStyleAttr, int popupStyleRes) {
        this.a = context;
        this.b = menu;
        this.e = anchor;
        this.overflowOnly = overflowOnly;
        this.popupStyleAttr = popupStyleAttr;
        this.popupStyleRes = popupStyleRes;
    }

    /** The popup was dismissed. */
    public void c() {
        this.i = null;
    }
}
