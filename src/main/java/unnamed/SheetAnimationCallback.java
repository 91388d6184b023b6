/*
 * Runs when an animation ends, taking one of two paths chosen by kind. Kind 0 resets translations,
 * hides and un-transitions the view d, hands j to the callback k and then clears both, and
 * requests insets on c. Any other kind only clears s and requests a new layout of d. Both paths
 * set s to null.
 */
package unnamed;

import android.view.View;

import java.util.WeakHashMap;

public final class SheetAnimationCallback extends wk1 {
    public final int kind;
    public final w33 sheet;

    public SheetAnimationCallback(w33 actionBar, int kind) {
        this.kind = kind;
        this.sheet = actionBar;
    }

    @Override
    public final void a() {
        switch (this.kind) {
            case 0:
                w33 bar = this.sheet;
                // Translations are reset only when o is set and g_2 exists; if not, d keeps its
                // current offset.
                if (bar.o) {
                    View view = bar.g_2;
                    if (view != null) {
                        view.setTranslationY(0.0f);
                        bar.d.setTranslationY(0.0f);
                    }
                }
                // 8 is View.GONE, so d stops taking layout space as well as being hidden.
                bar.d.setVisibility(8);
                bar.d.setTransitioning(false);
                bar.s = null;
                cf callback = bar.k;
                if (callback != null) {
                    // j is passed to x before both fields are nulled, so the callback runs at most
                    // once per end event.
                    callback.x(bar.j);
                    bar.j = null;
                    bar.k = null;
                }
                View insetsTarget = bar.c;
                if (insetsTarget != null) {
                    WeakHashMap map = kz2.a;
                    insetsTarget.requestApplyInsets();
                    return;
                }
                return;
            default:
                w33 barToLayout = this.sheet;
                barToLayout.s = null;
                barToLayout.d.requestLayout();
                return;
        }
    }
}
