/*
 * Stateless singleton that forwards to AnimatorSet, either reversing the set or seeking it to a
 * play time in milliseconds.
 */
package unnamed;

import android.animation.AnimatorSet;

public final class q70 {
    public static final q70 a = new q70();

    public final void a(AnimatorSet animatorSet) {
        animatorSet.reverse();
    }

    public final void b(AnimatorSet animatorSet, long time) {
        animatorSet.setCurrentPlayTime(time);
    }
}
