package unnamed;

import androidx.savedstate.SavedStateRegistry;

/**
 * Provides the bundle to save for its key in a saved-state registry.
 */
public interface SavedStateSource extends SavedStateRegistry.SavedStateProvider {
}
