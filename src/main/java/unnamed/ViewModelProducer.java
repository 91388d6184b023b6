package unnamed;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

/**
 * The store, extras and factory producers of a view-model lazy. Indices 0 to 2 read the
 * fragment's activity (store, extras, factory); the others read a lazily resolved owner, the
 * even ones its store and the odd ones its creation extras.
 */
public final class ViewModelProducer implements Function0 {
    public final Object owner;
    public final int index;

    public ViewModelProducer(Object owner, int index) {
        this.owner = owner;
        this.index = index;
    }

    @Override
    public final Object invoke() {
        switch (index) {
            case 0:
                return ((Fragment) owner).requireActivity().getViewModelStore();
            case 1:
                return ((Fragment) owner).requireActivity().getDefaultViewModelCreationExtras();
            case 2:
                return ((Fragment) owner).requireActivity().getDefaultViewModelProviderFactory();
            default:
                return index % 2 == 0 ? storeOf(owner) : extrasOf(owner);
        }
    }

    /** The owner a lazy (or a producer) holds, or the object itself. */
    public static ViewModelStoreOwner ownerOf(Object owner) {
        if (owner instanceof Lazy) {
            return (ViewModelStoreOwner) ((Lazy) owner).getValue();
        }
        if (owner instanceof ValueHolder) {
            return (ViewModelStoreOwner) ((ValueHolder) owner).getValue();
        }
        if (owner instanceof Function0) {
            return (ViewModelStoreOwner) ((Function0) owner).invoke();
        }
        return (ViewModelStoreOwner) owner;
    }

    public static Object storeOf(Object owner) {
        return ownerOf(owner).getViewModelStore();
    }

    /** The owner's default creation extras, or empty extras when it has no default factory. */
    public static Object extrasOf(Object owner) {
        ViewModelStoreOwner storeOwner = ownerOf(owner);
        if (storeOwner instanceof HasDefaultViewModelProviderFactory) {
            return ((HasDefaultViewModelProviderFactory) storeOwner).getDefaultViewModelCreationExtras();
        }
        return CreationExtras.Empty.INSTANCE;
    }
}
