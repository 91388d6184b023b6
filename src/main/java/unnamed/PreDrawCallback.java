package unnamed;

import android.view.ViewTreeObserver;

/** A pre-draw listener that can be removed again. */
public interface PreDrawCallback extends ViewTreeObserver.OnPreDrawListener {
}
