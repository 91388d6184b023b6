package unnamed;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

/**
 * Injecting base of OnboardingFragment and MineFragment: it takes its component from the host
 * activity, whose view-model factory builds their view models. They have no fields to inject.
 */
public abstract class BaseStartupFragment<VB> extends BindingFragment<VB> implements ComponentManagerOwner {
    public volatile ComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ComponentManager(this);
                }
            }
        }
        return ((SessionConfigFactory) this.componentManager.generatedComponent()).fragmentComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return InjectingViewModelFactory.forFragment(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (!this.injected) {
            this.injected = true;
            // These fragments have no fields to inject.
            generatedComponent();
        }
    }
}
