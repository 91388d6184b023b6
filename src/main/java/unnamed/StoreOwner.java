package unnamed;

import androidx.lifecycle.ViewModelStoreOwner;

/**
 * Owns a ViewModelStore (a screen whose view models live as long as it does).
 */
public interface StoreOwner extends ViewModelStoreOwner {
}
