/*
 * Fragment base that links a screen to a lazily built dependency component and hands out a wrapped
 * Context. The wrapper is built around the host context on attach, or on the first getContext call
 * after attach, and the layout inflater is cloned with a wrapper as well. generatedComponent
 * creates the ComponentManager once under a lock and returns its fragment component. Both onAttach
 * overloads run the one-time injection step, which the injected flag guards.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.talvirio.inkco.feature.device.search.DeviceSearchFragment;

public abstract class InjectableFragment<VB extends ViewBinding> extends ScreenFragment<VB> implements ComponentManagerOwner {
   public ContextWrapper2 contextWrapper;
   public volatile ComponentManager componentManager;
   public boolean contextWrapperNeeded = false;
   /**
    * Guards the one-time creation of componentManager; because that field is volatile, the
    * unlocked first check sees a fully built manager.
    */
   public final Object componentLock = new Object();
   public boolean injected = false;

   @Override
   public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater superInflater = super.onGetLayoutInflater(savedInstanceState);
      // The inflater is cloned so that views inflated through it get a ContextWrapper2 built
      // around the parent inflater.
      return superInflater.cloneInContext(new ContextWrapper2(superInflater, this));
   }

   @Override
   public final Object generatedComponent() {
      if (this.componentManager == null) {
         Object lock = this.componentLock;
         synchronized (lock) {
            // Checked again inside the lock so that two threads passing the first check together
            // create only one manager.
            if (this.componentManager == null) {
               this.componentManager = new ComponentManager(this);
            }
         }
      }

      return ((SessionConfigFactory) this.componentManager.generatedComponent()).fragmentComponent();
   }

   @Override
   public final ViewModelProviderFactory getDefaultViewModelProviderFactory() {
      return InjectingViewModelFactory.forFragment(this, super.getDefaultViewModelProviderFactory());
   }

   public final void initContextWrapper() {
      // Built only once, so a later attach keeps the first wrapper.
      if (this.contextWrapper == null) {
         Context context = super.getContext();
         this.contextWrapper = new ContextWrapper2(context, this);
         this.contextWrapperNeeded = ContextFix.isDisabledFor(super.getContext());
      }
   }

   @Override
   public final Context getContext() {
      // Before attach this returns null unless contextWrapperNeeded was set; otherwise it builds
      // the wrapper if needed and returns the wrapper, not the raw context.
      if (super.getContext() == null && !this.contextWrapperNeeded) {
         return null;
      } else {
         this.initContextWrapper();
         return this.contextWrapper;
      }
   }

   @Override
   public final void onAttach(Activity activity) {
      super.onAttach(activity);
      ContextWrapper2 wrapper = this.contextWrapper;
      // Attaching again to a different Activity fails this check, because an existing wrapper must
      // unwrap to the same activity.
      ViewModelChecks.checkState(wrapper == null || ComponentManager.unwrap(wrapper) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.initContextWrapper();
      if (!this.injected) {
         this.injected = true;
         // The component has no members to inject here; only the types are checked
         GeneratedComponent component = (GeneratedComponent) this.generatedComponent();
         DeviceSearchFragment fragment = (DeviceSearchFragment) this;
      }
   }

   @Override
   public final void onAttach(Context context) {
      super.onAttach(context);
      this.initContextWrapper();
      if (!this.injected) {
         this.injected = true;
         // The component has no members to inject here; only the types are checked
         GeneratedComponent component = (GeneratedComponent) this.generatedComponent();
         DeviceSearchFragment fragment = (DeviceSearchFragment) this;
      }
   }
}
