/*
 * Supplies Hilt-style plumbing for a view-binding screen fragment. A lazily built ComponentManager
 * yields the fragment component. A ContextWrapper2 around the host context is returned by
 * getContext and is also used to clone the layout inflater. The default view-model factory is
 * routed through InjectingViewModelFactory. Either onAttach overload builds the wrapper first and
 * then runs injection once per instance, guarded by injected.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.talvirio.inkco.feature.device.about.DeviceAboutFragment;

import java.util.Objects;

public abstract class BaseHiltFragment2<VB extends ViewBinding> extends ScreenFragment<VB> implements ComponentManagerOwner {
    /**
     * Volatile so that the double-checked creation in generatedComponent hands other threads a
     * fully built manager.
     */
    public volatile ComponentManager componentManager;
    public ContextWrapper2 componentContext;
    public boolean contextInjected = false;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        final LayoutInflater baseInflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflating through a clone bound to ContextWrapper2 makes views created from this
        // fragment's layouts see the wrapped context instead of the bare host context.
        return baseInflater.cloneInContext(new ContextWrapper2(baseInflater, this));
    }

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ComponentManager(this);
                }
            }
        }
        // Once created, the same manager serves every later call; its get() result is cast to
        // SessionConfigFactory to reach the fragment component.
        return ((SessionConfigFactory) this.componentManager.get()).fragmentComponent();
    }

    @Override
    public final ViewModelProviderFactory getDefaultViewModelProviderFactory() {
        // The superclass factory is handed to InjectingViewModelFactory.forFragment together with
        // this fragment, and the result replaces the default.
        return InjectingViewModelFactory.forFragment(this, super.getDefaultViewModelProviderFactory());
    }

    public final void ensureContext() {
        if (this.componentContext == null) {
            this.componentContext = new ContextWrapper2(super.getContext(), this);
            // Set only when the wrapper is first built; getContext reads it to decide whether to
            // return the wrapper while the host context is null.
            this.contextInjected = ContextFix.isDisabledFor(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // With no host context and contextInjected false, null is returned rather than building a
        // wrapper around a null context.
        if (super.getContext() == null && !this.contextInjected) {
            return null;
        }
        ensureContext();
        return this.componentContext;
    }

    @Override
    public final void onAttach(Activity arg) {
        super.onAttach(arg);
        // Rejects an attach to a different activity than the one the existing wrapper was built
        // on; a first attach passes because componentContext is still null.
        ViewModelChecks.checkState(this.componentContext == null || ComponentManager.unwrapActivity(this.componentContext) == arg, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContext();
        // The flag makes injection run once even if both onAttach overloads fire or the fragment
        // is attached again.
        if (!this.injected) {
            this.injected = true;
            AboutFragmentInjector aboutFragmentInjector = (AboutFragmentInjector) this.generatedComponent();
            DeviceAboutFragment deviceAboutFragment = (DeviceAboutFragment) this;
            Objects.requireNonNull(aboutFragmentInjector);
        }
    }

    @Override
    public final void onAttach(Context arg) {
        super.onAttach(arg);
        ensureContext();
        if (!this.injected) {
            this.injected = true;
            AboutFragmentInjector aboutFragmentInjector = (AboutFragmentInjector) this.generatedComponent();
            DeviceAboutFragment deviceAboutFragment = (DeviceAboutFragment) this;
            Objects.requireNonNull(aboutFragmentInjector);
        }
    }
}
