/*
 * Shows a bottom-sheet dialog listing devices with a close button, and builds a
 * PhotoPublishDeviceAdapter for the selection. Callers set devices and the selected id and serial
 * before the view is created, because onViewCreated reads them once to build the adapter.
 * onCreateView binds the layout, onStart expands the sheet, and onDestroyView detaches the adapter
 * and clears the binding. The attach, getContext and generatedComponent members lazily create a
 * wrapped context and a ComponentManager for injection.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.res.ColorStateList;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.inkco.timepouch.R;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class PhotoDeviceSelectDialogFragment extends LoadingDialogFragment implements ComponentManagerOwner {

    /**
     * Created by inject(); null until the first attach or getContext call that reaches inject.
     */
    public ContextWrapper2 componentContext;
    public PhotoPublishDeviceAdapter adapter;
    public ViewBindingHolder binding;
    /**
     * Defaults to the shared empty list, with non-null empty id and serial, so an adapter built
     * before the caller sets them still gets values.
     */
    public List devices;
    public String selectedDeviceId;
    public String selectedDeviceSn;
    public SelectionState unusedState;
    /** Given the device the user picked (before the sheet is dismissed). */
    public Function1 selectionListener;

    public PhotoDeviceSelectDialogFragment() {
        devices = EmptyListHolder.EMPTY;
        selectedDeviceId = "";
        selectedDeviceSn = "";
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        inflater.getClass();
        View view = inflater.inflate(R.layout.dialog_photo_device_select, container, false);
        // missingId names the child being checked and advances after each successful lookup, so
        // the failure message names the first required child that is absent.
        int missingId = R.id.buttonClose;
        ImageButton imageButton = (ImageButton) ViewBindings.findChildViewById(view, R.id.buttonClose);
        if (imageButton != null) {
            missingId = R.id.recyclerDevices;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.recyclerDevices);
            if (recyclerView != null) {
                missingId = R.id.textTitle;
                if (((TextView) ViewBindings.findChildViewById(view, R.id.textTitle)) != null) {
                    // The title is only checked for presence; the holder keeps the root, the close
                    // button and the recycler.
                    this.binding = new ViewBindingHolder((LinearLayout) view, imageButton, recyclerView, 6);
                    LinearLayout linearLayout = (LinearLayout) view;
                    linearLayout.getClass();
                    return linearLayout;
                }
            }
        }
        // Reached only when a required child is missing.
        Failures.nullPointer("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
        return null;
    }

    @Override
    public final void onDestroyView() {
        ViewBindingHolder bindingHolder = this.binding;
        // The adapter is detached from the recycler before the fields are cleared. Without a
        // binding, super.onDestroyView() is skipped and an illegal-argument failure is raised
        // instead.
        if (bindingHolder != null) {
            ((RecyclerView) bindingHolder.thirdView).setAdapter(null);
            this.adapter = null;
            this.binding = null;
            super.onDestroyView();
            return;
        }
        ExceptionThrower.throwIllegalArgument("Required value was null.");
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflaterOnGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Clones the inflater into a ContextWrapper2 bound to this fragment, so views it inflates
        // see the wrapped context.
        return layoutInflaterOnGetLayoutInflater.cloneInContext(new ContextWrapper2(layoutInflaterOnGetLayoutInflater, this));
    }

    @Override
    public final void onStart() {
        View sheet;
        super.onStart();
        Dialog shownDialog = this.dialog;
        if (shownDialog == null || (sheet = shownDialog.findViewById(R.id.design_bottom_sheet)) == null) {
            return;
        }
        // Tints the sheet with the theme's transparentColor, removes its elevation, then sets
        // state 3, BottomSheetBehavior's expanded state, so it opens fully.
        sheet.setBackgroundTintList(ColorStateList.valueOf(UiHelpers.resolveColor(this.requireContext(), R.attr.transparentColor)));
        sheet.setElevation(0.0f);
        BottomSheetBehavior.from(sheet).setState(3);
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        view.getClass();
        // The adapter receives the devices and selection as they stand now, plus a
        // LambdaDispatcher bound to this fragment.
        PhotoPublishDeviceAdapter photoPublishDeviceAdapter = new PhotoPublishDeviceAdapter(this.devices, this.selectedDeviceSn, this.selectedDeviceId, new LambdaDispatcher(12, this));
        this.adapter = photoPublishDeviceAdapter;
        ViewBindingHolder bindingHolder = this.binding;
        if (bindingHolder == null) {
            ExceptionThrower.throwIllegalArgument("Required value was null.");
            return;
        }
        RecyclerView recyclerView = (RecyclerView) bindingHolder.thirdView;
        recyclerView.setLayoutManager(new LinearLayoutManager(this.requireContext()));
        recyclerView.setAdapter(photoPublishDeviceAdapter);
        recyclerView.setItemAnimator(null);
        // 2 = View.OVER_SCROLL_NEVER
        recyclerView.setOverScrollMode(2);
        ViewBindingHolder bindingHolder2 = this.binding;
        if (bindingHolder2 != null) {
            ((ImageButton) bindingHolder2.secondView).setOnClickListener(new ClickListenerLambda(10, this));
        } else {
            ExceptionThrower.throwIllegalArgument("Required value was null.");
        }
    }

    @Override
    public final int getTheme() {
        return R.style.BottomSheetDialog;
    }

    /**
     * Built on first use by generatedComponent under double-checked locking; volatile lets threads
     * that skip the lock see a fully built manager.
     */
    public volatile ComponentManager componentManager = null;
    public final Object componentLock = new Object();
    public boolean disableGetContextFix;
    public boolean injected;

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized(componentLock) {
                if (componentManager == null) {
					componentManager = new ComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        int i = Build.VERSION.SDK_INT;
        InfoDialog infoDialog = new InfoDialog(this.requireContext(), R.style.BottomSheetDialog);
        Window window = infoDialog.getWindow();
        if (window != null) {
            // Lets the window draw behind the system bars and makes the navigation bar
            // transparent. API 29 and newer also pass the window to NavigationBarHelper.
            WindowFitHelper.setDecorFits(window, false);
            window.setNavigationBarColor(UiHelpers.resolveColor(this.requireContext(), R.attr.transparentColor));
            if (Build.VERSION.SDK_INT >= 29) {
                NavigationBarHelper.apply(window);
            }
            // The insets controller type depends on the API level: 35 and up, 30 to 34, or older.
            // Whichever is chosen is applied immediately.
            window.getDecorView();
            (i >= 35 ? new InsetsControllerApi35(window) : i >= 30 ? new InsetsControllerApi30(window) : new InsetsControllerLegacy(window)).apply();
        }
        return infoDialog;
    }

    @Override
    public final ViewModelProviderFactory getDefaultViewModelProviderFactory() {
        return UiHelpers.fragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void inject() {
        // Runs its body once: the wrapper and the fix flag are set only while componentContext is
        // null, so later calls keep the first context.
        if (this.componentContext == null) {
            Context context = super.getContext();
			this.componentContext = new ContextWrapper2(context, this);
			this.disableGetContextFix = FutureAtomicHelper.isGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // With no host context this returns null, unless disableGetContextFix is set, in which
        // case the wrapper is still returned.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        inject();
        return this.componentContext;
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper2 contextWrapper = this.componentContext;
        // A repeated attach must come from the same activity as the existing wrapper; otherwise
        // checkState fails with this message.
        Checks.checkState(contextWrapper == null || ComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        inject();
        // The injected flag makes the component lookup happen at most once, even if both onAttach
        // overloads run.
        if (!this.injected) {
            this.injected = true;
            ((PhotoDeviceSelectDialogFragmentInjector) this.generatedComponent()).getClass();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        inject();
        if (!this.injected) {
            this.injected = true;
            ((PhotoDeviceSelectDialogFragmentInjector) this.generatedComponent()).getClass();
        }
    }
}
