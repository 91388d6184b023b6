package unnamed;

import androidx.lifecycle.ViewModelProvider;

/**
 * A screen built on a view binding of type VB; see ScreenFragment for the steps it runs.
 */
public abstract class BaseBindingFragment<VB> extends ScreenFragment<VB> {
    /** The screens of this kind start collecting their view model here. */
    public void observeViewModel() {
    }

    /** Its view models come from the activity's component, like those of ViewBindingFragment. */
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        SessionConfig config = ((SessionConfigFactory) ((InjectionEntry) EntryPointAccessor.get(InjectionEntry.class, requireActivity()))).createSessionConfig();
        return new InjectingViewModelFactory((KeyMap) config.classes, super.getDefaultViewModelProviderFactory(), (BackEventCallback) config.callback);
    }

    @Override
    public void observeState() {
        observeViewModel();
    }
}
