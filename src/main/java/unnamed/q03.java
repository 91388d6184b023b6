package unnamed;

import android.view.View;

/** Listener of a view's property animation. */
public interface q03 {

    void onAnimationStart(View view);

    void onAnimationEnd(View view);

    void onAnimationCancel(View view);
}
