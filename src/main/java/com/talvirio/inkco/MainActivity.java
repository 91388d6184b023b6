package com.talvirio.inkco;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

import com.inkco.timepouch.R;

import eightbitlab.com.blurview.BlurTarget;

import java.util.Objects;

import unnamed.ActivityComponentHolder;
import unnamed.ActivityHolder;
import unnamed.BackEventCallback;
import unnamed.BaseActivity;
import unnamed.ChannelFactory;
import unnamed.ComponentManagerOwner;
import unnamed.ContextListener;
import unnamed.CoroutineBuildersKt;
import unnamed.EdgeToEdgeHelper;
import unnamed.EntryPointAccessor;
import unnamed.ExceptionThrower;
import unnamed.InjectingViewModelFactory;
import unnamed.InjectionEntry;
import unnamed.InsetsControllerBase;
import unnamed.KeyMap;
import unnamed.LayoutCutoutHelper;
import unnamed.RetainedComponentHolder;
import unnamed.SavedStateHolder;
import unnamed.SessionConfig;
import unnamed.SessionConfigFactory;
import unnamed.ViewBindings;
import unnamed.ViewModelChecks;
import unnamed.ViewModelFactory2;
import unnamed.ViewModelProviderFactory;
import unnamed.WindowHelper;

/**
 * The component holder is built lazily and shared. In onCreate, view-model setup runs before the
 * window is made edge-to-edge and the layout is set.
 */
public final class MainActivity extends BaseActivity implements ComponentManagerOwner {

    public volatile ActivityComponentHolder componentManager;

    public final Object componentManagerLock;

    public boolean injected = false;

    public MainActivity() {
        this.componentManagerLock = new Object();
        addOnContextAvailableListener(new ContextListener(this, 1));
    }

    /**
     * super.onCreate runs first so the ViewModelStore exists before the builder is fetched from
     * it.
     */
    public final void performCreate(Bundle bundle) {
        super.onCreate(bundle);
        ActivityComponentHolder componentManager = getComponentManager();
        ActivityHolder activityHolder = componentManager.holder;
        ComponentActivity componentContext = activityHolder.context;
        MainActivity mainActivity = activityHolder.activity;
        ViewModelProvider viewModelLoader = new ViewModelProvider(componentContext.getViewModelStore(), new ViewModelFactory2(0, mainActivity), componentContext.getDefaultViewModelCreationExtras());
        Class modelClass = RetainedComponentHolder.class;
        String className = CoroutineBuildersKt.canonicalName(modelClass);
        // The canonical name is null for local and anonymous classes. Such classes cannot be keyed
        // and end in the error below.
        if (className != null) {
            // The key has the default-provider form,
            // "androidx.lifecycle.ViewModelProvider.DefaultKey:" plus the canonical name. The same
            // stored builder, and its extras holder, is therefore returned across activity
            // recreation.
            componentManager.savedStateHolder = ((RetainedComponentHolder) viewModelLoader.get("androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(className), modelClass)).holder;
            // Extras are created only when the retained holder has none, so a recreated activity
            // keeps the first ones.
            if (((CreationExtras) componentManager.savedStateHolder.extras) == null) {
                CreationExtras extras = componentManager.extrasSource.createExtras();
                SavedStateHolder savedStateHandleHolder = componentManager.savedStateHolder;
                ViewModelChecks.checkState(savedStateHandleHolder.owner, "setExtras should only be called for an Activity that extends ComponentActivity");
                savedStateHandleHolder.extras = extras;
            }
            return;
        }
        ExceptionThrower.throwIllegalArgument("Local and anonymous classes can not be ViewModels");
    }

    /**
     * Marks the activity's state as saved (StateProvider's kind 0). FragmentActivity's own saved
     * state provider moves the fragments to CREATED and stops them at this point, so the support
     * fragment manager just settles what is still pending.
     */
    public final void markStateSaved() {
        getSupportFragmentManager().executePendingTransactions();
    }

    @Override // unnamed.ComponentManagerOwner
    public final Object generatedComponent() {
        return getComponentManager().getActivityComponent();
    }

    @Override // unnamed.BaseActivity
    public final ViewModelProviderFactory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory viewModelProviderFactory = super.getDefaultViewModelProviderFactory();
        // A fresh session config is taken from the entry point on every call. It is combined with
        // the lazily held default factory, which must not be null.
        SessionConfig createSessionConfig = ((SessionConfigFactory) ((InjectionEntry) EntryPointAccessor.get(InjectionEntry.class, this))).createSessionConfig();
        return new InjectingViewModelFactory((KeyMap) createSessionConfig.classes, (ViewModelProvider.Factory) Objects.requireNonNull(viewModelProviderFactory), (BackEventCallback) createSessionConfig.callback);
    }

    @Override // unnamed.BaseActivity, android.app.Activity
    public final void onCreate(Bundle bundle) {
        performCreate(bundle);
        Window window = getWindow();
        Objects.requireNonNull(window);
        // Calling getDecorView makes the decor view exist before the fit, colour and cutout
        // settings below are applied.
        window.getDecorView();
        // Content draws behind the system bars, and colour 0 makes both bars fully transparent.
        EdgeToEdgeHelper.setDecorFitsSystemWindows(window, false);
        window.setStatusBarColor(0);
        window.setNavigationBarColor(0);
        int sdkInt = Build.VERSION.SDK_INT;
        if (sdkInt >= 28) {
            // 3 is LAYOUT_IN_DISPLAY_CUTOUT_MODE_ALWAYS, available from API 30. 1 is SHORT_EDGES,
            // available from API 28.
            int cutoutMode = sdkInt >= 30 ? 3 : 1;
            WindowManager.LayoutParams attributes = window.getAttributes();
            // The window attributes are written back only when the mode actually changes.
            if (attributes.layoutInDisplayCutoutMode != cutoutMode) {
                LayoutCutoutHelper.setCutoutMode(attributes, cutoutMode);
                window.setAttributes(attributes);
            }
        }
        // Bar contrast enforcement exists from API 29. Turning it off keeps the system from adding
        // a scrim behind the transparent bars.
        if (sdkInt >= 29) {
            WindowHelper.disableStatusBarContrast(window);
            WindowHelper.disableNavigationBarContrast(window);
        }
        // The layout is inflated without a parent. Its root must be a BlurTarget, or the cast
        // throws.
        BlurTarget blurTarget = (BlurTarget) getLayoutInflater().inflate(R.layout.activity_main, null, false);
        int viewId = R.id.navHostFragment;
        FragmentContainerView fragmentContainerView = (FragmentContainerView) ViewBindings.findChildViewById(blurTarget, R.id.navHostFragment);
        // The layout must contain navHostFragment. Otherwise creation fails with that resource's
        // name in the message.
        if (fragmentContainerView != null) {
            BlurTarget blurTarget2 = (BlurTarget) blurTarget;
            setContentView(blurTarget2);
            Window window2 = getWindow();
            View decorView = getWindow().getDecorView();
            // InsetsControllerBase hands the work to WindowInsetsControllerCompat, which picks the
            // way each API level needs.
            new InsetsControllerBase(window2).setLightBars(true);
            return;
        }
        ChannelFactory.throwError("Missing required view with ID: ".concat(blurTarget.getResources().getResourceName(viewId)));
    }

    @Override // unnamed.BaseActivity, android.app.Activity
    public final void onDestroy() {
        super.onDestroy();
        // The holder is null if performCreate never reached the view-model step. Only the extras
        // are dropped; the retained holder itself stays.
        SavedStateHolder savedStateHandleHolder = getComponentManager().savedStateHolder;
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.extras = null;
        }
    }

    /**
     * This is double-checked locking. The volatile field makes a holder published by one thread
     * visible to others, so each activity gets at most one holder.
     */
    public final ActivityComponentHolder getComponentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                try {
                    if (this.componentManager == null) {
                        this.componentManager = new ActivityComponentHolder(this);
                    }
                } catch (Throwable th) {
                    throw th;
                }
            }
        }
        return this.componentManager;
    }
}
