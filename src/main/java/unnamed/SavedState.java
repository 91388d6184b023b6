package unnamed;

import androidx.savedstate.SavedStateRegistry;

/** Gives the state to save under a key (an AndroidX SavedStateProvider). */
public interface SavedState extends SavedStateRegistry.SavedStateProvider {
}
