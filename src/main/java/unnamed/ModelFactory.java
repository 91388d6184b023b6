package unnamed;

import androidx.lifecycle.ViewModelProvider;

/**
 * A factory that builds view models for a ViewModelProvider.
 */
public interface ModelFactory extends ViewModelProvider.Factory {
}
