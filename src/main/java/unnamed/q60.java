/*
 * Animator listener that finishes one entry of a change animation: a of 0 selects b.a, and any
 * other value selects b.b. On end it restores the view's alpha and translation, passes that entry
 * to e.c, removes it from e.r, and then calls e.i.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewPropertyAnimator;

public final class q60 extends AnimatorListenerAdapter {
    public final int a;
    public final t60 e;
    public final r60 b;
    public final ViewPropertyAnimator c;
    public final View d;

    public q60(t60 owner, r60 changeInfo, ViewPropertyAnimator viewAnimator, View view, int kind) {
        this.a = kind;
        this.e = owner;
        this.b = changeInfo;
        this.c = viewAnimator;
        this.d = view;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        switch (this.a) {
            case 0:
                // The listener is detached first because the view's ViewPropertyAnimator is shared
                // by later animations on that view, which would otherwise call it again.
                this.c.setListener(null);
                this.d.setAlpha(1.0f);
                this.d.setTranslationX(0.0f);
                this.d.setTranslationY(0.0f);
                this.e.c(this.b.a);
                this.e.r.remove(this.b.a);
                this.e.i();
                return;
            default:
                this.c.setListener(null);
                this.d.setAlpha(1.0f);
                this.d.setTranslationX(0.0f);
                this.d.setTranslationY(0.0f);
                this.e.c(this.b.b);
                this.e.r.remove(this.b.b);
                this.e.i();
                return;
        }
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        switch (this.a) {
            case 0:
                this.e.getClass();
                return;
            default:
                this.e.getClass();
                return;
        }
    }
}
