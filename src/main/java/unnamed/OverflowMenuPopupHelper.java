/*
 * Sets up a menu popup from a presenter object in one of two modes and records which one in mode.
 * Both constructors copy presenter.y into h and hand it to the popup i through d() when i already
 * exists. c() then clears a presenter field that depends on the mode, and in mode 1 also calls
 * c(true) on presenter.e, before running the superclass c().
 */
package unnamed;

import android.content.Context;
import android.view.View;

import com.inkco.timepouch.R;

public final class OverflowMenuPopupHelper extends ig1 {
    public final int mode;
    public final x3 anchor;

    public OverflowMenuPopupHelper(x3 presenter, Context context, wq2 subMenu, View view) {
        super(context, subMenu, view, false, R.attr.actionOverflowMenuStyle, 0);
        this.mode = 0;
        this.anchor = presenter;
        // When bit 0x20 of subMenu.A.x is clear, the view e becomes presenter.k, or presenter.j
        // when k is null; when the bit is set, the view passed in stays.
        if ((subMenu.A.x & 0x20) != 32) {
            View button = presenter.k;
            this.e = button == null ? (View) presenter.j : button;
        }
        ce1 callback = (ce1) (this.h = presenter.y);
        og1 menuPopup = this.i;
        if (menuPopup != null) {
            menuPopup.d(callback);
        }
    }

    public OverflowMenuPopupHelper(x3 presenter, Context context, yf1 menu, View view) {
        super(context, menu, view, true, R.attr.actionOverflowMenuStyle, 0);
        this.mode = 1;
        this.anchor = presenter;
        // Gravity.END
        this.f = 8388613;
        ce1 callback = (ce1) (this.h = presenter.y);
        og1 menuPopup = this.i;
        if (menuPopup != null) {
            menuPopup.d(callback);
        }
    }

    @Override
    public final void c() {
        int currentMode = this.mode;
        x3 presenter = this.anchor;
        switch (currentMode) {
            case 0:
                presenter.v = null;
                super.c();
                return;
            default:
                // Mode 1 clears u rather than v, and first calls c(true) on e only when it is
                // non-null.
                yf1 menu = presenter.e;
                if (menu != null) {
                    menu.c(true);
                }
                presenter.u = null;
                super.c();
                return;
        }
    }
}
