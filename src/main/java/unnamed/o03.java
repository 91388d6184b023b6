/*
 * Holds a view through a weak reference and forwards settings to that view's animator: target
 * alpha, target translationY, duration, a listener, and cancel. Every method does nothing once the
 * reference has cleared, so callers need no check of their own. A listener is passed to the
 * animator wrapped in an m3 built with the view, and null clears the listener.
 */
package unnamed;

import android.view.View;

import java.lang.ref.WeakReference;

public final class o03 {
    public final WeakReference a;

    public o03(View view) {
        this.a = new WeakReference(view);
    }

    public final void a(float targetAlpha) {
        View view = (View) this.a.get();
        if (view != null) {
            view.animate().alpha(targetAlpha);
        }
    }

    public final void b() {
        View view = (View) this.a.get();
        if (view != null) {
            view.animate().cancel();
        }
    }

    public final void c(long duration) {
        View view = (View) this.a.get();
        if (view != null) {
            view.animate().setDuration(duration);
        }
    }

    public final void d(q03 listener) {
        View view = (View) this.a.get();
        if (view != null) {
            if (listener != null) {
                view.animate().setListener(new m3(listener, view));
            } else {
                view.animate().setListener(null);
            }
        }
    }

    public final void e(float targetY) {
        View view = (View) this.a.get();
        if (view != null) {
            view.animate().translationY(targetY);
        }
    }
}
