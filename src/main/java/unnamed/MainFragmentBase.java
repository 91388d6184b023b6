package unnamed;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import com.talvirio.inkco.feature.main.MainFragment;

/**
 * Injecting base of MainFragment: it takes its component from the host activity and fills the
 * fragment's injected fields once, when it is first attached.
 */
public abstract class MainFragmentBase<VB> extends ScreenFragment<VB> implements ComponentManagerOwner {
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
            DependencyContainer2 singletons = ((AppBridge) generatedComponent()).host;
            MainFragment fragment = (MainFragment) this;
            fragment.deviceMqttMonitor = (DeviceMqttMonitor) singletons.deviceMqttMonitor.get();
            fragment.authTokenRefresher = new AuthTokenRefresher();
            fragment.injectedService = new InjectedService();
            fragment.deviceSyncManager = (LoginChecker) singletons.loginChecker.get();
        }
    }
}
