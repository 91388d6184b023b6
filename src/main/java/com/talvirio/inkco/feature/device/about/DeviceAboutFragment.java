/*
 * Builds a device about screen and keeps it in step with a view model. The constructor sets up
 * lazy holders for the view model and the navigation arguments, and neither is resolved until its
 * first getValue. inflateBinding inflates the layout and collects every required child view into a
 * DeviceAboutBinding, stopping at the first view that is missing. setupViews then installs the
 * insets and click listeners and seeds the view model from the arguments. observeState starts
 * collecting the view model's uiState.
 */
package com.talvirio.inkco.feature.device.about;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.view.ViewCompat;
import androidx.lifecycle.ViewModelLazy;
import com.inkco.timepouch.R;

import java.util.WeakHashMap;

import androidx.navigation.NavArgsLazy;

import kotlin.jvm.internal.Reflection;
import kotlin.text.StringsKt;
import unnamed.BaseHiltFragment2;
import unnamed.CoroutineBuildersKt;
import unnamed.DeviceAboutBinding;
import unnamed.DeviceAboutClickListener;
import unnamed.DeviceArgs;
import unnamed.DeviceAboutViewModel;
import unnamed.Failures;
import unnamed.FragmentCallbackDispatcher;
import unnamed.FragmentDefaultsLambda;
import unnamed.LazyFactory;
import unnamed.LazyMode;
import unnamed.LazyViewModelFactory;
import unnamed.ProducerLambda;
import unnamed.AppSuspendLambda;
import unnamed.ValueHolder;
import unnamed.ViewBinding;
import unnamed.ViewBindings;
import unnamed.kz2;
import unnamed.ViewModelFactory;

/**
 * Each getBinding result is cast to DeviceAboutBinding at the point of use, matching the type
 * parameter given to the base class.
 */
public final class DeviceAboutFragment extends BaseHiltFragment2<DeviceAboutBinding> {

    /**
     * The navigation arguments are typed as DeviceArgs. Only their deviceSn is read, in
     * setupViews.
     */
    public final NavArgsLazy deviceArgs;
    /**
     * ViewModelLazy resolves DeviceAboutViewModel on its first getValue and returns that same
     * instance on later calls. setupViews and observeState both read it through this field.
     */
    public final ViewModelLazy viewModel$delegate;

    public DeviceAboutFragment() {
        // storeProducer wraps this fragment, and ownerProducer wraps storeProducer, so the owner
        // is reached in two steps before ownerHolder holds it.
        ProducerLambda storeProducer = new ProducerLambda(10, this);
        ProducerLambda ownerProducer = new ProducerLambda(11, storeProducer);
        ValueHolder ownerHolder = LazyFactory.create(LazyMode.NONE, ownerProducer);
        // ViewModelLazy takes the class, a store producer, a factory producer and an extras
        // producer in that order. All three producers here read the one ownerHolder, so they share
        // a single owner.
        this.viewModel$delegate = new ViewModelLazy(Reflection.getOrCreateKotlinClass(DeviceAboutViewModel.class), new LazyViewModelFactory(ownerHolder, 12), new FragmentDefaultsLambda(this, ownerHolder, 6), new LazyViewModelFactory(ownerHolder, 13));
        // The ViewModelFactory lambda supplies the argument source that NavArgsLazy parses into
        // DeviceArgs on first access.
        this.deviceArgs = new NavArgsLazy(Reflection.getOrCreateKotlinClass(DeviceArgs.class), new ViewModelFactory(this, 3));
    }

    @Override
    public final ViewBinding inflateBinding(LayoutInflater inflater, ViewGroup container) {
        // With attachToParent set to false, the container only supplies layout parameters, and the
        // returned view is not yet added to it.
        View inflate = inflater.inflate(R.layout.fragment_device_about, container, false);
        // i always holds the ID being looked up. When a lookup returns null and the chain falls
        // through, i still names that view for the failure message.
        int i = R.id.imagePreview;
        ImageView imagePreview = (ImageView) ViewBindings.findChildViewById(inflate, R.id.imagePreview);
        if (imagePreview != null) {
            // The inflated root is cast without a check, so the layout's top view must be a
            // ConstraintLayout. It is passed as two separate arguments to the binding below.
            ConstraintLayout root = (ConstraintLayout) inflate;
            i = R.id.rowName;
            LinearLayout rowName = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.rowName);
            if (rowName != null) {
                i = R.id.textConnection;
                TextView textConnection = (TextView) ViewBindings.findChildViewById(inflate, R.id.textConnection);
                if (textConnection != null) {
                    i = R.id.textDeviceName;
                    TextView textDeviceName = (TextView) ViewBindings.findChildViewById(inflate, R.id.textDeviceName);
                    if (textDeviceName != null) {
                        i = R.id.textDeviceType;
                        TextView textDeviceType = (TextView) ViewBindings.findChildViewById(inflate, R.id.textDeviceType);
                        if (textDeviceType != null) {
                            i = R.id.textModelValue;
                            TextView textModelValue = (TextView) ViewBindings.findChildViewById(inflate, R.id.textModelValue);
                            if (textModelValue != null) {
                                i = R.id.textNameValue;
                                TextView textNameValue = (TextView) ViewBindings.findChildViewById(inflate, R.id.textNameValue);
                                if (textNameValue != null) {
                                    i = R.id.textSerialNumberValue;
                                    TextView textSerialNumberValue = (TextView) ViewBindings.findChildViewById(inflate, R.id.textSerialNumberValue);
                                    if (textSerialNumberValue != null) {
                                        i = R.id.toolbar;
                                        Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(inflate, R.id.toolbar);
                                        if (toolbar != null) {
                                            i = R.id.viewConnectionStatus;
                                            View viewConnectionStatus = ViewBindings.findChildViewById(inflate, R.id.viewConnectionStatus);
                                            if (viewConnectionStatus != null) {
                                                // This is reached only when all ten lookups return
                                                // non-null.
                                                return new DeviceAboutBinding(root, imagePreview, root, rowName, textConnection, textDeviceName, textDeviceType, textModelValue, textNameValue, textSerialNumberValue, toolbar, viewConnectionStatus);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // For example, if textConnection is absent, i equals R.id.textConnection and the message
        // ends with that view's resource name.
        Failures.nullPointer("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
        // This runs only if Failures.nullPointer returns, and then the caller gets a null binding.
        return null;
    }

    /**
     * Insets are requested again after the listener is set, so the listener also sees insets that
     * were dispatched earlier. The view model's deviceName is seeded from deviceSn after
     * StringsKt.trim, and toString turns the result into a String.
     */
    @Override
    public final void setupViews() {
        // The insets listener goes on the root layout, so window insets reach this screen through
        // that view.
        ConstraintLayout rootLayout = ((DeviceAboutBinding) getBinding()).rootLayout;
        FragmentCallbackDispatcher insetsListener = new FragmentCallbackDispatcher(2, this);
        // Reading the static map makes sure the compat class is initialised.
        WeakHashMap viewMap = kz2.a;
        // The listener is installed before requestApplyInsets on the next line, so that request is
        // handled by it.
        ViewCompat.setOnApplyWindowInsetsListener(rootLayout, insetsListener);
        ((DeviceAboutBinding) getBinding()).rootLayout.requestApplyInsets();
        ((DeviceAboutBinding) getBinding()).toolbar.setNavigationOnClickListener(new DeviceAboutClickListener(this, 0));
        ((DeviceAboutBinding) getBinding()).rowName.setOnClickListener(new DeviceAboutClickListener(this, 1));
        ((DeviceAboutViewModel) this.viewModel$delegate.getValue()).deviceName.setValue(StringsKt.trim(((DeviceArgs) this.deviceArgs.getValue()).deviceSn).toString());
    }

    /**
     * Both the view model and its uiState are resolved when this runs, through viewModel$delegate.
     */
    @Override
    public final void observeState() {
        // Each uiState emission goes to AppSuspendLambda, and launchCollect ties the collection
        // to this fragment.
        CoroutineBuildersKt.launchCollect(this, ((DeviceAboutViewModel) this.viewModel$delegate.getValue()).uiState, new AppSuspendLambda(this, null, 8));
    }
}
