/*
 * Base fragment that wraps its context and layout inflater with a fragment-aware ContextWrapper2.
 * It creates its component manager lazily under a lock and runs a one-time injection step at the
 * first attach. getContext returns the wrapper once a host context exists. Both onAttach overloads
 * build the wrapper and set injected, so repeated attaches skip the step.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.talvirio.inkco.feature.web.WebViewFragment;

public abstract class ViewBindingFragment2<VB extends ViewBinding> extends ScreenFragment<VB> implements ComponentManagerOwner {
	public boolean disableGetContext;
	public boolean injected;
	public ContextWrapper2 contextWrapper;
	public volatile ComponentManager componentManager;
	public final Object componentLock;

	public ViewBindingFragment2() {
		this.disableGetContext = false;
		this.componentLock = new Object();
		this.injected = false;
	}

	@Override
	public final LayoutInflater onGetLayoutInflater(Bundle arguments) {
		LayoutInflater inflater = super.onGetLayoutInflater(arguments);
		// Views inflated through this clone see the wrapped context instead of the plain one.
		return inflater.cloneInContext(new ContextWrapper2(inflater, this));
	}

	@Override
	public final Object generatedComponent() {
		// Double-checked locking: the volatile field lets the unlocked read see a fully built
		// manager, and the locked recheck ensures only one is created.
		if (this.componentManager == null) {
			Object lock = this.componentLock;
			synchronized (lock) {
				if (this.componentManager == null) {
					this.componentManager = new ComponentManager(this);
				}
			}
		}

		return ((SessionConfigFactory) this.componentManager.createComponent()).fragmentComponent();
	}

	@Override
	public final ViewModelProviderFactory getDefaultViewModelProviderFactory() {
		return InjectingViewModelFactory.forFragment(this, super.getDefaultViewModelProviderFactory());
	}

	public final void initializeComponentContext() {
		// The wrapper and the disable flag are computed once, from the context present at the
		// first call.
		if (this.contextWrapper == null) {
			Context baseContext = super.getContext();
			this.contextWrapper = new ContextWrapper2(baseContext, this);
			this.disableGetContext = ContextFix.isDisabledFor(super.getContext());
		}

	}

	@Override
	public final Context getContext() {
		// Returns null before attachment unless the flag from ContextFix is set. Otherwise it
		// makes sure the wrapper exists and returns it in place of the base context.
		if (super.getContext() == null && !this.disableGetContext) {
			return null;
		} else {
			this.initializeComponentContext();
			return this.contextWrapper;
		}
	}

	@Override
	public final void onAttach(Activity activity) {
		super.onAttach(activity);
		// Rejects an attach to a different activity than the one the existing wrapper unwraps to.
		ViewModelChecks.checkState(this.contextWrapper == null || ComponentManager.unwrap(this.contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
		this.initializeComponentContext();
		// The injected flag makes this step run once per instance, even though both onAttach
		// overloads contain it.
		if (!this.injected) {
			this.injected = true;
			FragmentComponent n = (FragmentComponent) this.generatedComponent();
			WebViewFragment fragment = (WebViewFragment) this;
			n.getClass();
		}

	}

	@Override
	public final void onAttach(Context context) {
		super.onAttach(context);
		this.initializeComponentContext();
		if (!this.injected) {
			this.injected = true;
			FragmentComponent n = (FragmentComponent) this.generatedComponent();
			WebViewFragment fragment = (WebViewFragment) this;
			n.getClass();
		}

	}
}
