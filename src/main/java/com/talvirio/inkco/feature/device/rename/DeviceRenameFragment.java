/*
 * Shows a screen for renaming a device and saves the new name through DeviceNameViewModel.
 * inflateBinding builds a binding holding a name field, a saving progress bar, a done label and a
 * toolbar. setupViews wires the listeners and seeds the view model's name state from the serial
 * passed in the navigation arguments. observeState collects the view model's state and its one-off
 * events, and sends events to handleEffect. saveName reads the field, checks it against the device
 * record in the current state, and starts the save coroutine in the view model.
 */
package com.talvirio.inkco.feature.device.rename;

import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.view.ViewCompat;
import androidx.lifecycle.ViewModelLazy;
import androidx.navigation.NavArgsLazy;

import java.util.WeakHashMap;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import kotlin.text.StringsKt;
import unnamed.CollectionFactory;
import unnamed.CommonUtils;
import unnamed.CoroutineBlock;
import unnamed.DeviceNameState;
import unnamed.DeviceInfo;
import unnamed.DeviceNameViewModel;
import unnamed.DeviceRenameClickListener;
import unnamed.DeviceRenameFragmentArgs;
import unnamed.EditorActionListener;
import unnamed.Failures;
import unnamed.FragmentCallbackDispatcher;
import unnamed.FragmentDefaultsLambda;
import unnamed.FragmentStateContinuation;
import unnamed.AppSuspendLambda;
import unnamed.LazyMode;
import unnamed.LazyViewModelFactory;
import unnamed.MutableState;
import unnamed.ProducerLambda;
import unnamed.RenameBinding;
import unnamed.RenameSuccess;
import unnamed.ValueHolder;
import unnamed.ViewBindingFragment;
import unnamed.ViewBindings;
import unnamed.ViewModelFactory;
import unnamed.ViewBinding;
import unnamed.kz2;
import unnamed.t53;
import unnamed.wr1;

public final class DeviceRenameFragment extends ViewBindingFragment<RenameBinding> {
    public final NavArgsLazy args;
    public boolean isSubmitting;
    /** Set once the name field was filled from the device, so later states keep what the user typed. */
    public boolean nameFilled;
    public final ViewModelLazy viewModel;

    /**
     * Only lazy holders are built here. The view model and the navigation arguments are resolved
     * on the first getValue, so neither is touched until setupViews, observeState or saveName asks
     * for it.
     */
    public DeviceRenameFragment() {
        ProducerLambda fragmentProducer = new ProducerLambda(16, this);
        ProducerLambda ownerProducer = new ProducerLambda(17, fragmentProducer);
        ValueHolder owner = CommonUtils.lazy(LazyMode.NONE, ownerProducer);
        KClass viewModelClass = Reflection.getOrCreateKotlinClass(DeviceNameViewModel.class);
        LazyViewModelFactory storeProducer = new LazyViewModelFactory(owner, 18);
        LazyViewModelFactory extrasProducer = new LazyViewModelFactory(owner, 19);
        FragmentDefaultsLambda factoryProducer = new FragmentDefaultsLambda(this, owner, 9);
        this.viewModel = new ViewModelLazy(viewModelClass, storeProducer, factoryProducer, extrasProducer);
        this.args = new NavArgsLazy(Reflection.getOrCreateKotlinClass(DeviceRenameFragmentArgs.class), new ViewModelFactory(this, 6));
    }

    @Override
    public final ViewBinding inflateBinding(LayoutInflater inflater, ViewGroup group) {
        // Inflates without attaching to the parent, then looks up each required child in turn. id
        // is updated before each lookup, so the error message names the first view that is
        // missing.
        View view = inflater.inflate(com.inkco.timepouch.R.layout.fragment_device_rename, group, false);
        int id = com.inkco.timepouch.R.id.editDeviceName;
        EditText editDeviceName = (EditText) ViewBindings.findChildViewById(view, com.inkco.timepouch.R.id.editDeviceName);
        if (editDeviceName != null) {
            id = com.inkco.timepouch.R.id.progressSaving;
            ProgressBar progressSaving = (ProgressBar) ViewBindings.findChildViewById(view, com.inkco.timepouch.R.id.progressSaving);
            if (progressSaving != null) {
                ConstraintLayout root = (ConstraintLayout) view;
                id = com.inkco.timepouch.R.id.textDone;
                TextView textDone = (TextView) ViewBindings.findChildViewById(view, com.inkco.timepouch.R.id.textDone);
                if (textDone != null) {
                    id = com.inkco.timepouch.R.id.toolbar;
                    Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(view, com.inkco.timepouch.R.id.toolbar);
                    if (toolbar != null) {
                        // The root layout is passed twice, once as the binding root and once as
                        // its own field.
                        return new RenameBinding(root, editDeviceName, progressSaving, root, textDone, toolbar);
                    }
                }
            }
        }
        // Reached only when a lookup returned null, with id holding that view's ID.
        Failures.nullPointer("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        return null;
    }

    @Override
    public final void setupViews() {
        ConstraintLayout root = ((RenameBinding) getBinding()).root;
        FragmentCallbackDispatcher insetsListener = new FragmentCallbackDispatcher(4, this);
        WeakHashMap registry = kz2.a;
        // The listener is set before requestApplyInsets, so the inset pass that the request
        // triggers reaches it.
        ViewCompat.setOnApplyWindowInsetsListener(root, insetsListener);
        ((RenameBinding) getBinding()).root.requestApplyInsets();
        ((RenameBinding) getBinding()).toolbar.setNavigationOnClickListener(new DeviceRenameClickListener(this, 0));
        ((RenameBinding) getBinding()).textDone.setOnClickListener(new DeviceRenameClickListener(this, 1));
        ((RenameBinding) getBinding()).editDeviceName.setOnEditorActionListener(new EditorActionListener(this, 0));
        DeviceNameViewModel viewModel = (DeviceNameViewModel) this.viewModel.getValue();
        String deviceSn = ((DeviceRenameFragmentArgs) args.getValue()).deviceSn;
        // Seeds the view model's name state with the serial from the navigation arguments,
        // trimmed; for example "  A12 " becomes "A12".
        viewModel.nameState.setValue(StringsKt.trim(deviceSn).toString());
    }

    @Override
    public final void observeState() {
        ViewModelLazy viewModel = this.viewModel;
        // State updates go to a suspend lambda, while one-off events go through a reference to
        // handleEffect named by its JVM signature.
        collectFlow( ((DeviceNameViewModel) viewModel.getValue()).state, new AppSuspendLambda(this, null, 11));
        collectFlow(((DeviceNameViewModel) viewModel.getValue()).sharedEvents,
                new FragmentStateContinuation(this, DeviceRenameFragment.class, "handleEffect",
                "handleEffect(Lcom/talvirio/inkco/feature/device/rename/DeviceRenameEffect;)V", 11));
    }

    // Saves the entered name unless it is blank, unchanged or a save is already running.
    public final void saveName() {
        DeviceNameViewModel viewModel = (DeviceNameViewModel) this.viewModel.getValue();
        Editable text = ((RenameBinding) getBinding()).editDeviceName.getText();
        String name;
        // A null Editable is treated as an empty string, which the blank check below then rejects.
        if (text != null) {
            name = text.toString();
        } else {
            name = null;
        }
        if (name == null) {
            name = "";
        }
        // enabledState acts as the saving-in-progress flag: it is checked before a save and set to
        // true just before the coroutine starts.
        MutableState mutableSavingState = viewModel.enabledState;
        DeviceInfo deviceInfo = ((DeviceNameState) viewModel.state.getValue()).device;
        // With no device in the current state, the call does nothing.
        if (deviceInfo != null) {
            String enteredName = StringsKt.trim(name).toString();
            String deviceSn = StringsKt.trim(deviceInfo.deviceId).toString();
            // A blank stored serial falls back to the name. If both are blank, the save is
            // refused.
            if (StringsKt.isBlank(deviceSn)) {
                deviceSn = StringsKt.trim(deviceInfo.name).toString();
            }
            String tenantId = StringsKt.trim(deviceInfo.tenantId).toString();
            // The trimmed name, serial and tenant must all be non-blank and no save may be
            // running; otherwise the call returns silently.
            if (!StringsKt.isBlank(enteredName) && !StringsKt.isBlank(deviceSn) && !StringsKt.isBlank(tenantId)
                    && !(Boolean) mutableSavingState.getValue()) {
                // The comparison uses trimmed values. A stored name " Desk " and an entered "Desk
                // " both give "Desk", so success is emitted at once and nothing is saved.
                if (Intrinsics.areEqual(StringsKt.trim(deviceInfo.name).toString(), enteredName)) {
                    viewModel.events.tryEmit(RenameSuccess.INSTANCE);
                    return;
                }
                // Setting the flag before launching keeps a second tap or editor action from
                // starting another save while this one runs.
                mutableSavingState.updateState(null, Boolean.TRUE);
                // The coroutine block captures the trimmed name, serial and tenant id, and is
                // launched against the view model's scope.
                CoroutineBlock saveNameBlock = new CoroutineBlock(viewModel, enteredName, deviceSn, tenantId, null, 4);
                wr1.F(t53.r(viewModel), null, saveNameBlock, 3);
            }
        }
    }
}
