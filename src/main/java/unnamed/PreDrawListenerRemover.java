/*
 * Callback that unregisters a pre-draw listener when invoked, ignoring its argument and returning
 * Unit. It uses the observer captured at construction, or the held view's current observer if the
 * captured one is no longer alive.
 */
package unnamed;

import kotlin.Unit;

import android.view.ViewTreeObserver;

public final class PreDrawListenerRemover implements Callback2 {
    public final ViewRef holder;
    public final ViewTreeObserver observer;
    public final PreDrawCallback listener;

    public PreDrawListenerRemover(ViewRef holder, ViewTreeObserver observer, PreDrawCallback listener) {
        super();
        this.holder = holder;
        this.observer = observer;
        this.listener = listener;
    }

    @Override
    public final Object invoke(Object cause) {
        // A dead observer can no longer be used, so fall back to the view's current one.
        if(this.observer.isAlive()) {
            this.observer.removeOnPreDrawListener(this.listener);
        }
        else {
            this.holder.view.getViewTreeObserver().removeOnPreDrawListener(this.listener);
        }
        return Unit.INSTANCE;
    }
}
