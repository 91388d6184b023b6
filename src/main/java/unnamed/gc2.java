/*
 * Sets a view's frame content velocity, ignoring a LinkageError such as a missing platform method.
 */
package unnamed;

import android.view.View;

public abstract class gc2 {
    public static void a(View view, float f) {
        try {
            view.setFrameContentVelocity(f);
        } catch (LinkageError unused) {
        }
    }
}
