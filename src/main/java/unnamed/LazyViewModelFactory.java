package unnamed;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.functions.Function0;

/**
 * The store and extras producers of a fragment's view-model lazy, both reading the lazily resolved
 * store owner. One class serves many fragments, told apart by id: an even id gives the owner's
 * ViewModelStore, an odd id its default CreationExtras (Empty when it offers none).
 */
public final class LazyViewModelFactory implements Function0<Object> {
    public final ValueHolder owner;
    public final int id;

    public LazyViewModelFactory(ValueHolder owner, int id) {
        this.owner = owner;
        this.id = id;
    }

    @Override
    public final Object invoke() {
        ViewModelStoreOwner storeOwner = (ViewModelStoreOwner) owner.getValue();
        if (id % 2 == 0) {
            return storeOwner.getViewModelStore();
        }
        HasDefaultViewModelProviderFactory factoryOwner = storeOwner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) storeOwner : null;
        return factoryOwner != null ? factoryOwner.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
    }
}
