/*
 * Wraps a fragment's context and layout inflater in ContextWrapper2, builds its component manager
 * lazily, and injects dependencies once per instance. Both onAttach overloads call injectContext
 * before injectFragment, so the wrapper exists before the component is asked for anything.
 * componentManager is volatile and is created under injectionLock with a double check, so
 * concurrent callers of generatedComponent share one manager. getContext hands out the wrapper,
 * not the host context.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.talvirio.inkco.feature.photo.PhotoSelectFragment;

public abstract class BaseHiltFragment<VB extends ViewBinding> extends ScreenFragment<VB> implements ComponentManagerOwner {
    public ContextWrapper2 componentContext;
    public volatile ComponentManager componentManager;
    public boolean contextInjected = false;
    public final Object injectionLock = new Object();
    public boolean fragmentInjected = false;

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning the inflater into the wrapper makes views inflated by this fragment see
        // ContextWrapper2 as their context.
        return layoutInflater.cloneInContext(new ContextWrapper2(layoutInflater, this));
    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (injectionLock) {
                if (componentManager == null) {
                    componentManager = new ComponentManager(this);
                }
            }
        }
        // Each call fetches fragmentComponent() again from the manager's component; only the
        // manager itself is cached.
        return ((SessionConfigFactory) componentManager.generatedComponent()).fragmentComponent();
    }

    @Override
    public final ViewModelProviderFactory getDefaultViewModelProviderFactory() {
        return InjectingViewModelFactory.forFragment(this,
                super.getDefaultViewModelProviderFactory());
    }

    public final void injectContext() {
        if (componentContext == null) {
            Context superContext = super.getContext();
            componentContext = new ContextWrapper2(superContext, this);
            // contextInjected takes its value from ContextFix.isDisabledFor, and getContext relies
            // on it when the host context is gone.
            contextInjected = ContextFix.isDisabledFor(super.getContext());
        }
    }

    /** Injects the dependency of {@link PhotoSelectFragment} from the generated component once. */
    public final void injectFragment() {
        if (!fragmentInjected) {
            // The flag is set before injecting, so a second onAttach skips the injection. The
            // casts assume that this is a PhotoSelectFragment whose component is an AppBridge.
            fragmentInjected = true;
            // The device screens share this base and have nothing injected here.
            if (!(this instanceof PhotoSelectFragment)) {
                return;
            }
            // Calling generatedComponent here creates the component manager on the first injection
            // if nothing has created it earlier.
            PhotoSelectFragmentInjector z = (PhotoSelectFragmentInjector) generatedComponent();
            ((PhotoSelectFragment) this).appDependency =
                    (ImageLoader) ((AppBridge) z).host.imageLoader.get();
        }
    }

    @Override
    public final Context getContext() {
        // With no host context and contextInjected false, this returns null, as it does before
        // attach; otherwise it builds the wrapper on demand.
        if (super.getContext() == null && !contextInjected) {
            return null;
        } else {
            injectContext();
            return componentContext;
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // The condition holds on the first attach, while componentContext is still null. After
        // that it holds only if the wrapper resolves to the same activity.
        ViewModelChecks.checkState(
                componentContext == null
                        || ComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        injectContext();
        injectFragment();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        injectContext();
        injectFragment();
    }
}
