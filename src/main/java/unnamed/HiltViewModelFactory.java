/*
 * Decides how a ViewModel is built. Classes found in viewModelClasses go to hiltFactory, which is
 * built from the given component builder, and all other classes go to delegate. Only
 * createWithExtras can build the listed classes; create without extras throws for them.
 */
package unnamed;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.viewmodel.CreationExtras;

public final class HiltViewModelFactory implements ViewModelProviderFactory {
    public static final ConfirmDialogs LIMIT;
    public final KeyMap viewModelClasses;
    public final ViewModelProviderFactory delegate;
    public final ViewModelFactory2 hiltFactory;

    static {
        LIMIT = new ConfirmDialogs(25);
    }

    public HiltViewModelFactory(
            KeyMap viewModelClasses,
            ViewModelProviderFactory delegate,
            BackEventCallback viewModelComponentBuilder) {
        this.viewModelClasses = viewModelClasses;
        this.delegate = delegate;
        hiltFactory = new ViewModelFactory2(1, viewModelComponentBuilder);
    }

    @Override
    public final ViewModel create(Class modelClass) {
        // A listed class cannot be built without CreationExtras, so this path throws instead of
        // falling back to delegate.
        if (viewModelClasses.containsKey(modelClass)) {
            throw new UnsupportedOperationException(
                    "`Factory.create(String, CreationExtras)` is not implemented. You may need to"
                    + " override the method and provide a custom implementation. Note that using `Factory"
                    + ".create(String)` is not supported and considered an error.");
        }
        return delegate.create(modelClass);
    }

    @Override
    public final ViewModel createWithExtras(
            Class modelClass, CreationExtras extras) {
        if (viewModelClasses.containsKey(modelClass)) {
            return hiltFactory.create(modelClass, extras);
        }
        // Unlisted classes are passed to delegate together with their extras.
        return delegate.createWithExtras(modelClass, extras);
    }
}
