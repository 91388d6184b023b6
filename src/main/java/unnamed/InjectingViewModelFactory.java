package unnamed;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

/**
 * The default view-model factory of a Hilt activity or fragment: view models the components know
 * (classes) are built by the view-model component, all others by the delegate factory.
 */
public final class InjectingViewModelFactory implements ViewModelProviderFactory {
    public final KeyMap classes;
    public final ViewModelProvider.Factory delegate;
    public final ViewModelProvider.Factory hiltFactory;

    public InjectingViewModelFactory(KeyMap classes, ViewModelProvider.Factory delegate, BackEventCallback viewModelComponentBuilder) {
        this.classes = classes;
        this.delegate = delegate;
        this.hiltFactory = new ViewModelFactory2(1, viewModelComponentBuilder);
    }

    @Override
    public final <T extends ViewModel> T create(Class<T> modelClass) {
        // An injected view model needs the creation extras for its SavedStateHandle.
        if (this.classes.containsKey(modelClass)) {
            throw new UnsupportedOperationException("`Factory.create(String, CreationExtras)` is not implemented. You may need to override the method and provide a custom implementation. Note that using `Factory.create(String)` is not supported and considered an error.");
        }
        return this.delegate.create(modelClass);
    }

    @Override
    public final <T extends ViewModel> T create(Class<T> modelClass, CreationExtras extras) {
        if (this.classes.containsKey(modelClass)) {
            return this.hiltFactory.create(modelClass, extras);
        }
        return this.delegate.create(modelClass, extras);
    }

    /**
     * The default factory of a Hilt fragment: the view models of its activity component, else the
     * fragment's own default factory (delegate).
     */
    public static InjectingViewModelFactory forFragment(Fragment fragment, ViewModelProvider.Factory delegate) {
        if (!(fragment instanceof ComponentManagerOwner)) {
            // A fragment without its own component takes the view models of its activity's.
            SessionConfig config = ((SessionConfigFactory) ((InjectionEntry) EntryPointAccessor.get(InjectionEntry.class, fragment.requireActivity()))).createSessionConfig();
            return new InjectingViewModelFactory(config.classes, delegate, config.callback);
        }
        SessionConfigFactory activityComponent = ((AppBridge) EntryPointAccessor.get(AppBridge.class, fragment)).connector;
        SessionConfig config = activityComponent.createSessionConfig();
        return new InjectingViewModelFactory(config.classes, delegate, config.callback);
    }
}
