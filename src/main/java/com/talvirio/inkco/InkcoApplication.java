package com.talvirio.inkco;

import android.app.Application;

import kotlin.jvm.internal.Intrinsics;
import unnamed.ActivityTracker;
import unnamed.AppComponentSupplier;
import unnamed.ComponentManager;
import unnamed.ComponentManagerOwner;
import unnamed.DependencyContainer2;
import unnamed.Injector;

public final class InkcoApplication extends Application implements ComponentManagerOwner {
    public final ComponentManager componentHolder = new ComponentManager(new AppComponentSupplier(this));
    public ActivityTracker deviceForegroundSyncObserver;
    public boolean injected;

    public InkcoApplication() {
        injected = false;
    }

    // Injects the dependencies only once, then runs the base onCreate.
    public final void injectDependencies() {
        if (!this.injected) {
            this.injected = true;
            this.deviceForegroundSyncObserver = (ActivityTracker) ((DependencyContainer2) ((Injector) componentHolder.getComponent())).deviceForegroundSyncObserverProvider.get();
        }
        // The base onCreate runs on every call, not only the first, so a second call repeats it.
        super.onCreate();
    }

    @Override // unnamed.ComponentManagerOwner
    public final Object generatedComponent() {
        return this.componentHolder.getComponent();
    }

    @Override // android.app.Application
    public final void onCreate() {
        injectDependencies();
        // Startup always ends in an exception when injection left the observer null. Activity
        // lifecycle callbacks are never registered without it.
        ActivityTracker activityTracker = this.deviceForegroundSyncObserver;
        if (activityTracker != null) {
            registerActivityLifecycleCallbacks(activityTracker);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("deviceForegroundSyncObserver");
            throw null;
        }
    }
}
