package unnamed;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

/**
 * A view-model store owner that offers a default factory (AndroidX's
 * HasDefaultViewModelProviderFactory); getDefaultFactory gives that factory as a ModelFactory.
 */
public interface DefaultFactoryOwner extends HasDefaultViewModelProviderFactory {
    default ModelFactory getDefaultFactory() {
        ViewModelProvider.Factory factory = getDefaultViewModelProviderFactory();
        return factory instanceof ModelFactory ? (ModelFactory) factory : new FactoryAdapter(factory);
    }

    /** A ModelFactory that hands every request to an AndroidX factory. */
    final class FactoryAdapter implements ModelFactory {
        public final ViewModelProvider.Factory delegate;

        public FactoryAdapter(ViewModelProvider.Factory delegate) {
            this.delegate = delegate;
        }

        @Override
        public <T extends ViewModel> T create(Class<T> modelClass) {
            return delegate.create(modelClass);
        }

        @Override
        public <T extends ViewModel> T create(Class<T> modelClass, CreationExtras extras) {
            return delegate.create(modelClass, extras);
        }
    }
}
