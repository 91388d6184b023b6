package unnamed;

import androidx.lifecycle.ViewModelProvider;

/**
 * A screen built on a view binding; see ScreenFragment. Its view models come from the activity's
 * component, like those of the activity itself.
 */
public abstract class ViewBindingFragment<VB> extends ScreenFragment<VB> {
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        SessionConfig config = ((SessionConfigFactory) ((InjectionEntry) EntryPointAccessor.get(InjectionEntry.class, requireActivity()))).createSessionConfig();
        return new InjectingViewModelFactory((KeyMap) config.classes, super.getDefaultViewModelProviderFactory(), (BackEventCallback) config.callback);
    }
}
