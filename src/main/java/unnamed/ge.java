/*
 * Runs one of three variants, chosen by b, when the a and c callbacks fire. Each variant acts on a
 * pe reached through c: as an ee's d for kind 0, directly for kind 1, and as a cf's e otherwise.
 * In a, kinds 0 and 1 reset w's alpha to 1, while the other kind hides w, dismisses x or requests
 * insets, and calls killMode; every kind then calls z.d(null) and clears z. In c, kinds 0 and 1
 * make w visible and the other kind does nothing.
 */
package unnamed;

import android.view.View;
import android.widget.PopupWindow;

import java.util.WeakHashMap;

public final class ge extends wk1 {
    public final int b;
    public final Object c;

    public ge(int i, Object obj) {
        super();
        this.b = i;
        this.c = obj;
    }

    @Override
    public final void a() {
        switch (this.b) {
            case 0:
                pe popupHolder = ((ee) this.c).d;
                popupHolder.w.setAlpha(1.0f);
                // z.d(null) is called before z is cleared, so z must be non-null whenever a runs.
                popupHolder.z.d(null);
                popupHolder.z = null;
                return;
            case 1:
                pe popupHolder2 = (pe) this.c;
                popupHolder2.w.setAlpha(1.0f);
                popupHolder2.z.d(null);
                popupHolder2.z = null;
                return;
            default:
                pe popupHolder3 = (pe) ((cf) this.c).e;
                // 8 is View.GONE, and the 0 used in c is View.VISIBLE.
                popupHolder3.w.setVisibility(8);
                PopupWindow popupWindow = popupHolder3.x;
                if (popupWindow != null) {
                    popupWindow.dismiss();
                } else if (popupHolder3.w.getParent() instanceof View) {
                    View view = (View) popupHolder3.w.getParent();
                    WeakHashMap weakHashMap = kz2.a;
                    view.requestApplyInsets();
                }
                popupHolder3.w.killMode();
                popupHolder3.z.d(null);
                popupHolder3.z = null;
                View view2 = popupHolder3.C;
                WeakHashMap weakHashMap2 = kz2.a;
                view2.requestApplyInsets();
                return;
        }
    }

    @Override
    public void c() {
        switch (this.b) {
            case 0:
                ((ee) this.c).d.w.setVisibility(0);
                return;
            case 1:
                pe popupHolder = (pe) this.c;
                popupHolder.w.setVisibility(0);
                if (popupHolder.w.getParent() instanceof View) {
                    View view = (View) popupHolder.w.getParent();
                    WeakHashMap weakHashMap = kz2.a;
                    view.requestApplyInsets();
                    return;
                }
                return;
            default:
                return;
        }
    }
}
