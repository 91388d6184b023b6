/*
 * Calls isTransitioningToPip on the given picture-in-picture state and ignores its result.
 */
package unnamed;

import android.app.PictureInPictureUiState;

public abstract class PipStateHelper {
    public static void ensureTransitionState(PictureInPictureUiState state) {
        state.isTransitioningToPip();
    }
}
