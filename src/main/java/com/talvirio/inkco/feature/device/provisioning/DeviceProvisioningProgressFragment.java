/*
 * Shows the progress of provisioning a device and starts that provisioning once, using the
 * ProvisioningController view model and its session. inflateBinding checks and binds three panels:
 * a step list, a failure panel and a done panel. setupViews wires back handling and the buttons,
 * then copies the navigation arguments into the view model. It then fails at once, starts
 * configuration, or connects, depending on the session's current request and the device's
 * connection. observeState routes the view model's uiState and effects into renderState and
 * handleEffect. Back presses are dispatched on the current state's ordinal, and abortProvisioning
 * tears down the job, client and session before navigating up.
 */
package com.talvirio.inkco.feature.device.provisioning;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.inkco.timepouch.R;
import com.talvirio.inkco.component.WifiNetworkRippleView;

import androidx.activity.OnBackPressedDispatcher;
import kotlin.text.StringsKt;
import unnamed.BackPressedCallback;
import unnamed.BaseHiltFragment;
import unnamed.ConnectRequest;
import unnamed.ConfigState;
import unnamed.ConfirmDialogListener;
import unnamed.ConfirmDialogs;
import unnamed.BlufiClient2;
import unnamed.ErrorReporter;
import unnamed.ExceptionThrower;
import unnamed.FragmentDefaultsLambda;
import unnamed.ViewModelFactory;
import unnamed.FragmentClickListener;
import unnamed.FragmentStateContinuation;
import unnamed.FragmentNavigation;
import kotlinx.coroutines.Job;
import kotlin.reflect.KClass;
import unnamed.ValueHolder;
import unnamed.LazyFactory;
import unnamed.LazyViewModelFactory;
import kotlin.LazyThreadSafetyMode;
import androidx.lifecycle.LifecycleOwner;
import androidx.navigation.NavArgsLazy;
import unnamed.ProducerLambda;
import unnamed.ProvisioningBinding;
import unnamed.ProvisioningController;
import unnamed.DeviceConnectionError;
import unnamed.ProvisioningNavArgs;
import unnamed.ProvisioningResultBinding;
import unnamed.SessionManager;
import unnamed.ProvisioningStepBinding;
import unnamed.ProvisioningState;
import unnamed.DisconnectedState;
import kotlin.jvm.internal.Reflection;
import kotlin.Unit;
import unnamed.ViewBinding;
import unnamed.ViewBindings;
import androidx.lifecycle.ViewModelLazy;

/**
 * The binding type parameter lets the base fragment call inflateBinding and return a typed
 * ProvisioningBinding from getBinding, which every view access below casts to.
 */
public final class DeviceProvisioningProgressFragment extends BaseHiltFragment<ProvisioningBinding> {
   /**
    * Set to true when the cancel confirmation opens, so further back presses in the first state do
    * nothing while it stays set instead of stacking dialogs.
    */
   public boolean cancelDialogShown;
   /**
    * Resolved on first getViewModel call. The store owner behind it is a LazyThreadSafetyMode.NONE
    * lazy, which does no locking, so the first read must not race across threads.
    */
   public final ViewModelLazy viewModel;
   /**
    * The navigation arguments are parsed on the first getValue call, which happens in setupViews;
    * later calls return the same parsed object.
    */
   public final NavArgsLazy navArgs;

   /**
    * Only builds lazy holders here; neither the view model nor the arguments are created until
    * they are first read.
    */
   public DeviceProvisioningProgressFragment() {
      ProducerLambda ownerProducer = new ProducerLambda(14, this);
      ProducerLambda storeOwnerProducer = new ProducerLambda(15, ownerProducer);
      ValueHolder storeOwner = LazyFactory.lazy(LazyThreadSafetyMode.NONE, storeOwnerProducer);
      KClass viewModelClass = Reflection.getOrCreateKotlinClass(ProvisioningController.class);
      LazyViewModelFactory storeProducer = new LazyViewModelFactory(storeOwner, 16);
      LazyViewModelFactory extrasProducer = new LazyViewModelFactory(storeOwner, 17);
      FragmentDefaultsLambda factoryProducer = new FragmentDefaultsLambda(this, storeOwner, 8);
      // ViewModelLazy takes the view model class, then the store, factory and creation-extras
      // producers in that order. All three producers share one storeOwner lazy, so they see the
      // same owner.
      this.viewModel = new ViewModelLazy(viewModelClass, storeProducer, factoryProducer, extrasProducer);
      this.navArgs = new NavArgsLazy(Reflection.getOrCreateKotlinClass(ProvisioningNavArgs.class), new ViewModelFactory(this, 5));
   }

   @Override
   public final ViewBinding inflateBinding(LayoutInflater inflater, ViewGroup container) {
      // attachToParent is false because the fragment machinery adds the returned root to the
      // container itself.
      View rootView = inflater.inflate(R.layout.fragment_device_provisioning_progress, container, false);
      // id always holds the top-level view being looked up, so the single error report at the end
      // of the method can name whichever lookup failed.
      int id = R.id.textTitle;
      // Any missing top-level view breaks out of this block to the shared error report, and the
      // method then returns null.
      missingView:
      {
         TextView textTitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.textTitle);
         if (textTitle == null) {
            break missingView;
         }
         id = R.id.toolbar;
         Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, R.id.toolbar);
         if (toolbar == null) {
            break missingView;
         }
         id = R.id.viewProvisioningDone;
         View viewProvisioningDone = ViewBindings.findChildViewById(rootView, R.id.viewProvisioningDone);
         if (viewProvisioningDone == null) {
            break missingView;
         }

         // Each nested panel has its own labeled block and tracks the failing child in childId.
         // The error is reported against that panel's resources rather than the root's.
         ProvisioningResultBinding provisioningDone = null;
         int childId = R.id.buttonExploringAlbum;
         doneViews:
         {
            MaterialButton buttonExploringAlbum = (MaterialButton) ViewBindings.findChildViewById(viewProvisioningDone, R.id.buttonExploringAlbum);
            if (buttonExploringAlbum == null) {
               break doneViews;
            }
            childId = R.id.imageProvisioning;
            // The image and text views are checked for presence only and are not kept. The result
            // binding holds just the panel root and its button.
            if ((ImageView) ViewBindings.findChildViewById(viewProvisioningDone, R.id.imageProvisioning) == null) {
               break doneViews;
            }
            childId = R.id.textProvisioningHint;
            if ((TextView) ViewBindings.findChildViewById(viewProvisioningDone, R.id.textProvisioningHint) == null) {
               break doneViews;
            }
            childId = R.id.textProvisioningTitle;
            if ((TextView) ViewBindings.findChildViewById(viewProvisioningDone, R.id.textProvisioningTitle) == null) {
               break doneViews;
            }
            // The done panel and the failure panel both use ProvisioningResultBinding. setupViews
            // uses its button and updateStatusViews uses its root.
            provisioningDone = new ProvisioningResultBinding((ConstraintLayout) viewProvisioningDone, buttonExploringAlbum, 0);
         }
         if (provisioningDone == null) {
            // For example, if textProvisioningHint were absent, childId would equal
            // R.id.textProvisioningHint and the message would end with that id's resource name.
            ErrorReporter.fail("Missing required view with ID: ".concat(viewProvisioningDone.getResources().getResourceName(childId)));
            return null;
         }

         id = R.id.viewProvisioningFail;
         View viewProvisioningFail = ViewBindings.findChildViewById(rootView, R.id.viewProvisioningFail);
         if (viewProvisioningFail == null) {
            break missingView;
         }

         // The failure panel needs every listed child to be present, but only
         // buttonReconnectNetwork is kept. The other lookups exist purely to fail early on an
         // incomplete layout.
         ProvisioningResultBinding provisioningFail = null;
         childId = R.id.buttonReconnectNetwork;
         failViews:
         {
            MaterialButton buttonReconnectNetwork = (MaterialButton) ViewBindings.findChildViewById(viewProvisioningFail, R.id.buttonReconnectNetwork);
            if (buttonReconnectNetwork == null) {
               break failViews;
            }
            childId = R.id.cardCheck;
            if ((CardView) ViewBindings.findChildViewById(viewProvisioningFail, R.id.cardCheck) == null) {
               break failViews;
            }
            childId = R.id.imageProvisioning;
            if ((ImageView) ViewBindings.findChildViewById(viewProvisioningFail, R.id.imageProvisioning) == null) {
               break failViews;
            }
            childId = R.id.imageProvisioningBattery;
            if ((ImageView) ViewBindings.findChildViewById(viewProvisioningFail, R.id.imageProvisioningBattery) == null) {
               break failViews;
            }
            childId = R.id.imageProvisioningBle;
            if ((ImageView) ViewBindings.findChildViewById(viewProvisioningFail, R.id.imageProvisioningBle) == null) {
               break failViews;
            }
            childId = R.id.imageProvisioningDevice;
            if ((ImageView) ViewBindings.findChildViewById(viewProvisioningFail, R.id.imageProvisioningDevice) == null) {
               break failViews;
            }
            childId = R.id.imageProvisioningWifi;
            if ((ImageView) ViewBindings.findChildViewById(viewProvisioningFail, R.id.imageProvisioningWifi) == null) {
               break failViews;
            }
            childId = R.id.imageProvisioningWifiBand;
            if ((ImageView) ViewBindings.findChildViewById(viewProvisioningFail, R.id.imageProvisioningWifiBand) == null) {
               break failViews;
            }
            childId = R.id.textCheck;
            if ((TextView) ViewBindings.findChildViewById(viewProvisioningFail, R.id.textCheck) == null) {
               break failViews;
            }
            childId = R.id.textFailHint;
            if ((TextView) ViewBindings.findChildViewById(viewProvisioningFail, R.id.textFailHint) == null) {
               break failViews;
            }
            childId = R.id.textProvisioningBattery;
            if ((TextView) ViewBindings.findChildViewById(viewProvisioningFail, R.id.textProvisioningBattery) == null) {
               break failViews;
            }
            childId = R.id.textProvisioningBle;
            if ((TextView) ViewBindings.findChildViewById(viewProvisioningFail, R.id.textProvisioningBle) == null) {
               break failViews;
            }
            childId = R.id.textProvisioningDevice;
            if ((TextView) ViewBindings.findChildViewById(viewProvisioningFail, R.id.textProvisioningDevice) == null) {
               break failViews;
            }
            childId = R.id.textProvisioningFail;
            if ((TextView) ViewBindings.findChildViewById(viewProvisioningFail, R.id.textProvisioningFail) == null) {
               break failViews;
            }
            childId = R.id.textProvisioningHint;
            if ((TextView) ViewBindings.findChildViewById(viewProvisioningFail, R.id.textProvisioningHint) == null) {
               break failViews;
            }
            childId = R.id.textProvisioningWifi;
            if ((TextView) ViewBindings.findChildViewById(viewProvisioningFail, R.id.textProvisioningWifi) == null) {
               break failViews;
            }
            childId = R.id.textProvisioningWifiBand;
            if ((TextView) ViewBindings.findChildViewById(viewProvisioningFail, R.id.textProvisioningWifiBand) == null) {
               break failViews;
            }
            childId = R.id.viewBatteryLine;
            if (ViewBindings.findChildViewById(viewProvisioningFail, R.id.viewBatteryLine) == null) {
               break failViews;
            }
            childId = R.id.viewCheckLine;
            if (ViewBindings.findChildViewById(viewProvisioningFail, R.id.viewCheckLine) == null) {
               break failViews;
            }
            childId = R.id.viewDeviceLine;
            if (ViewBindings.findChildViewById(viewProvisioningFail, R.id.viewDeviceLine) == null) {
               break failViews;
            }
            childId = R.id.viewWifiBandLine;
            if (ViewBindings.findChildViewById(viewProvisioningFail, R.id.viewWifiBandLine) == null) {
               break failViews;
            }
            childId = R.id.viewWifiLine;
            if (ViewBindings.findChildViewById(viewProvisioningFail, R.id.viewWifiLine) == null) {
               break failViews;
            }
            // Reached only when all twenty children were found. Any miss leaves provisioningFail
            // null and triggers the report below.
            provisioningFail = new ProvisioningResultBinding((ConstraintLayout) viewProvisioningFail, buttonReconnectNetwork, 1);
         }
         if (provisioningFail == null) {
            ErrorReporter.fail("Missing required view with ID: ".concat(viewProvisioningFail.getResources().getResourceName(childId)));
            return null;
         }

         id = R.id.viewProvisioningSettings;
         View viewProvisioningSettings = ViewBindings.findChildViewById(rootView, R.id.viewProvisioningSettings);
         if (viewProvisioningSettings == null) {
            break missingView;
         }

         // The step panel keeps four groups of views (cloud, phone, reset, wifi). Each group has a
         // done image, a progress frame, an icon text and a title text.
         childId = R.id.cardSteps;
         settingsViews:
         {
            if ((CardView) ViewBindings.findChildViewById(viewProvisioningSettings, R.id.cardSteps) == null) {
               break settingsViews;
            }
            childId = R.id.imageStepCloudDone;
            ImageView imageStepCloudDone = (ImageView) ViewBindings.findChildViewById(viewProvisioningSettings, R.id.imageStepCloudDone);
            if (imageStepCloudDone == null) {
               break settingsViews;
            }
            childId = R.id.imageStepPhoneDone;
            ImageView imageStepPhoneDone = (ImageView) ViewBindings.findChildViewById(viewProvisioningSettings, R.id.imageStepPhoneDone);
            if (imageStepPhoneDone == null) {
               break settingsViews;
            }
            childId = R.id.imageStepResetDone;
            ImageView imageStepResetDone = (ImageView) ViewBindings.findChildViewById(viewProvisioningSettings, R.id.imageStepResetDone);
            if (imageStepResetDone == null) {
               break settingsViews;
            }
            childId = R.id.imageStepWifiDone;
            ImageView imageStepWifiDone = (ImageView) ViewBindings.findChildViewById(viewProvisioningSettings, R.id.imageStepWifiDone);
            if (imageStepWifiDone == null) {
               break settingsViews;
            }
            childId = R.id.imageTips;
            if ((ImageView) ViewBindings.findChildViewById(viewProvisioningSettings, R.id.imageTips) == null) {
               break settingsViews;
            }
            childId = R.id.layoutStepCloudProgress;
            FrameLayout layoutStepCloudProgress = (FrameLayout) ViewBindings.findChildViewById(viewProvisioningSettings, R.id.layoutStepCloudProgress);
            if (layoutStepCloudProgress == null) {
               break settingsViews;
            }
            childId = R.id.layoutStepPhoneProgress;
            FrameLayout layoutStepPhoneProgress = (FrameLayout) ViewBindings.findChildViewById(viewProvisioningSettings, R.id.layoutStepPhoneProgress);
            if (layoutStepPhoneProgress == null) {
               break settingsViews;
            }
            childId = R.id.layoutStepResetProgress;
            FrameLayout layoutStepResetProgress = (FrameLayout) ViewBindings.findChildViewById(viewProvisioningSettings, R.id.layoutStepResetProgress);
            if (layoutStepResetProgress == null) {
               break settingsViews;
            }
            childId = R.id.layoutStepWifiProgress;
            FrameLayout layoutStepWifiProgress = (FrameLayout) ViewBindings.findChildViewById(viewProvisioningSettings, R.id.layoutStepWifiProgress);
            if (layoutStepWifiProgress == null) {
               break settingsViews;
            }
            childId = R.id.textHeadHint;
            if ((TextView) ViewBindings.findChildViewById(viewProvisioningSettings, R.id.textHeadHint) == null) {
               break settingsViews;
            }
            childId = R.id.textHeadline;
            if ((TextView) ViewBindings.findChildViewById(viewProvisioningSettings, R.id.textHeadline) == null) {
               break settingsViews;
            }
            childId = R.id.textStepCloudIcon;
            TextView textStepCloudIcon = (TextView) ViewBindings.findChildViewById(viewProvisioningSettings, R.id.textStepCloudIcon);
            if (textStepCloudIcon == null) {
               break settingsViews;
            }
            childId = R.id.textStepCloudTitle;
            TextView textStepCloudTitle = (TextView) ViewBindings.findChildViewById(viewProvisioningSettings, R.id.textStepCloudTitle);
            if (textStepCloudTitle == null) {
               break settingsViews;
            }
            childId = R.id.textStepPhoneIcon;
            TextView textStepPhoneIcon = (TextView) ViewBindings.findChildViewById(viewProvisioningSettings, R.id.textStepPhoneIcon);
            if (textStepPhoneIcon == null) {
               break settingsViews;
            }
            childId = R.id.textStepPhoneTitle;
            TextView textStepPhoneTitle = (TextView) ViewBindings.findChildViewById(viewProvisioningSettings, R.id.textStepPhoneTitle);
            if (textStepPhoneTitle == null) {
               break settingsViews;
            }
            childId = R.id.textStepResetIcon;
            TextView textStepResetIcon = (TextView) ViewBindings.findChildViewById(viewProvisioningSettings, R.id.textStepResetIcon);
            if (textStepResetIcon == null) {
               break settingsViews;
            }
            childId = R.id.textStepResetTitle;
            TextView textStepResetTitle = (TextView) ViewBindings.findChildViewById(viewProvisioningSettings, R.id.textStepResetTitle);
            if (textStepResetTitle == null) {
               break settingsViews;
            }
            childId = R.id.textStepWifiIcon;
            TextView textStepWifiIcon = (TextView) ViewBindings.findChildViewById(viewProvisioningSettings, R.id.textStepWifiIcon);
            if (textStepWifiIcon == null) {
               break settingsViews;
            }
            childId = R.id.textStepWifiTitle;
            TextView textStepWifiTitle = (TextView) ViewBindings.findChildViewById(viewProvisioningSettings, R.id.textStepWifiTitle);
            if (textStepWifiTitle == null) {
               break settingsViews;
            }
            childId = R.id.textTipsTitle;
            if ((TextView) ViewBindings.findChildViewById(viewProvisioningSettings, R.id.textTipsTitle) == null) {
               break settingsViews;
            }
            childId = R.id.wifiNetworkRippleView;
            if ((WifiNetworkRippleView) ViewBindings.findChildViewById(viewProvisioningSettings, R.id.wifiNetworkRippleView) == null) {
               break settingsViews;
            }
            // The argument order matters because ProvisioningStepBinding takes positional views:
            // first the four done images, then the four progress frames, then icon/title pairs per
            // step.
            ProvisioningStepBinding settings = new ProvisioningStepBinding((ConstraintLayout) viewProvisioningSettings,
                    imageStepCloudDone, imageStepPhoneDone, imageStepResetDone, imageStepWifiDone,
                    layoutStepCloudProgress, layoutStepPhoneProgress, layoutStepResetProgress, layoutStepWifiProgress,
                    textStepCloudIcon, textStepCloudTitle, textStepPhoneIcon, textStepPhoneTitle,
                    textStepResetIcon, textStepResetTitle, textStepWifiIcon, textStepWifiTitle);
            // This is the only path that returns a non-null binding. Every other exit reports the
            // missing id first.
            return new ProvisioningBinding((ConstraintLayout) rootView, textTitle, toolbar, provisioningDone, provisioningFail, settings);
         }
         ErrorReporter.fail("Missing required view with ID: ".concat(viewProvisioningSettings.getResources().getResourceName(childId)));
         return null;
      }
      // Reports the last top-level id attempted, taken from the id variable.
      ErrorReporter.fail("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
      return null;
   }

   @Override
   public final void setupViews() {
      // The callback is registered with the view lifecycle owner, so it is removed when this view
      // is destroyed rather than when the fragment is.
      OnBackPressedDispatcher dispatcher = requireActivity().getOnBackPressedDispatcher();
      LifecycleOwner owner = getViewLifecycleOwner();
      // The back callback and the toolbar's navigation click both come from this fragment, and the
      // done and failure buttons get their own listeners just after.
      dispatcher.addCallback(owner, new BackPressedCallback(this, 0));
      ((ProvisioningBinding) getBinding()).toolbar.setNavigationOnClickListener(new FragmentClickListener(this, 0));
      ((ProvisioningBinding) getBinding()).provisioningDone.button.setOnClickListener(new FragmentClickListener(this, 1));
      ((ProvisioningBinding) getBinding()).provisioningFail.button.setOnClickListener(new FragmentClickListener(this, 2));
      // The navigation arguments are read before the started check. However, they are copied into
      // the view model only on the first run.
      ProvisioningController viewModel = getViewModel();
      NavArgsLazy navArgs = this.navArgs;
      String deviceId = ((ProvisioningNavArgs) navArgs.getValue()).deviceId;
      String address = ((ProvisioningNavArgs) navArgs.getValue()).address;
      String wifiSsid = ((ProvisioningNavArgs) navArgs.getValue()).wifiSsid;
      String deviceName = ((ProvisioningNavArgs) navArgs.getValue()).deviceName;
      // The session is shared through the view model, and its request is what the address match
      // below compares against.
      SessionManager session = viewModel.provisioner;
      // Provisioning is started only once per view model
      if (viewModel.started) {
         return;
      }
      viewModel.started = true;
      // Trimming before the match lets a padded argument still match. For example, " AA:BB "
      // becomes "AA:BB", which equalsIgnoreCase accepts against "aa:bb".
      String trimmedAddress = StringsKt.trim(address).toString();
      viewModel.deviceId = deviceId;
      viewModel.deviceAddress = trimmedAddress;
      viewModel.wifiSsid = wifiSsid;
      viewModel.deviceName = deviceName;
      // tenantId is read directly from the arguments and was not captured in a local like the
      // other four values.
      viewModel.tenantId = ((ProvisioningNavArgs) navArgs.getValue()).tenantId;
      ConnectRequest currentDevice = session.request;
      // All four conditions must hold: non-blank address, non-blank deviceId, an existing session
      // request, and the same address. For example, a blank deviceId fails with
      // DEVICE_CONFIGURATION_FAILED even when the addresses match.
      if (!StringsKt.isBlank(trimmedAddress) && !StringsKt.isBlank(deviceId) && currentDevice != null
              && currentDevice.address.equalsIgnoreCase(trimmedAddress)) {
         // The phone network is checked before any device action. Without it, the flow ends with
         // PHONE_NETWORK_UNAVAILABLE instead of connecting.
         if (!viewModel.isNetworkAvailable()) {
            viewModel.failWith(DeviceConnectionError.PHONE_NETWORK_UNAVAILABLE);
            return;
         }
         // If the session already holds a connection to this address, the connect step is skipped
         // and configuration starts directly.
         if (session.isDeviceConnected(trimmedAddress)) {
            viewModel.startConfiguration();
            return;
         }
         // Otherwise the view model connects first, and what happens after connecting is decided
         // inside it.
         viewModel.connectDevice();
         return;
      }
      // Reached when the arguments do not match the session's current request, including when
      // abortProvisioning has already cleared that request.
      viewModel.failWith(DeviceConnectionError.DEVICE_CONFIGURATION_FAILED);
   }

   @Override
   public final void observeState() {
      // State and effects are collected as two separate flows. Each continuation names the
      // fragment method it forwards to, so renaming renderState or handleEffect must keep these
      // strings in step.
      collectFlow(getViewModel().uiState,
              new FragmentStateContinuation(this, DeviceProvisioningProgressFragment.class, "renderState",
              "renderState(Lcom/talvirio/inkco/feature/device/provisioning/DeviceProvisioningProgressUiState;)V", 9));
      collectFlow(getViewModel().effects,
              new FragmentStateContinuation(this, DeviceProvisioningProgressFragment.class, "handleEffect",
              "handleEffect(Lcom/talvirio/inkco/feature/device/provisioning/DeviceProvisioningProgressEffect;)V", 10));
   }

   /**
    * Resolves the view model lazy on first call, so it should be used only once the fragment can
    * reach its view model store.
    */
   public final ProvisioningController getViewModel() {
      return (ProvisioningController) this.viewModel.getValue();
   }

   public final void handleBackPress() {
      // The behaviour depends on enum declaration order. Reordering the ProvisioningState state
      // constants would change which branch each state takes.
      int ordinal = ((ProvisioningState) getViewModel().state.getValue()).state.ordinal();
      if (ordinal != 0) {
         if (ordinal != 1) {
            // For the third state, back marks the device connected instead of leaving or
            // confirming.
            if (ordinal == 2) {
               getViewModel().markConnected();
               return;
            }
            // Any ordinal beyond the three handled cases is treated as impossible and throws.
            ExceptionThrower.throwUnexpectedCase();
            return;
         }
         // For the second state, back aborts immediately without asking.
         abortProvisioning();
         return;
      }
      // For the first state, back asks for confirmation, but only if no dialog is already open.
      if (cancelDialogShown) {
         return;
      }
      cancelDialogShown = true;
      String title = getString(R.string.common_prompt);
      String message = getString(R.string.device_provisioning_cancel_message);
      String cancelText = getString(R.string.common_cancel);
      String confirmText = getString(R.string.common_confirm);
      // 128 is the bit mask of the defaulted arguments
      ConfirmDialogs.showConfirmDialog(this, title, message, cancelText, confirmText, new ConfirmDialogListener(this, 0), new ConfirmDialogListener(this, 1), 128);
   }

   /**
    * Teardown runs in a fixed order: flag the view model closed, stop the connect job, disconnect
    * the client, reset the session, and only then navigate up.
    */
   public final void abortProvisioning() {
      ProvisioningController viewModel = getViewModel();
      // The view model is marked closed before the job is cancelled and the connection is dropped.
      viewModel.closed = true;
      Job job = viewModel.connectJob;
      if (job != null) {
         // Passing null cancels the coroutine job with the default cancellation cause.
         job.cancel(null);
      }
      // Clearing the reference means a second abort finds no job and skips the cancel.
      viewModel.connectJob = null;
      SessionManager session = viewModel.provisioner;
      BlufiClient2 client = session.connection;
      if (!(client instanceof BlufiClient2)) {
         client = null;
      }
      Unit unit = Unit.INSTANCE;
      if (client != null) {
         client.disconnect();
         // The client's state is set to DisconnectedState right after disconnect() is called,
         // rather than leaving it to change later.
         client._state.setValue(DisconnectedState.INSTANCE);
      }
      session.reset();
      // Clearing the request means a later setupViews on a new view model fails the address match
      // and reports DEVICE_CONFIGURATION_FAILED instead of reconnecting.
      session.request = null;
      // Navigation comes last, so the fragment leaves only after the session and client are
      // cleared.
      FragmentNavigation.findNavController(this).navigateUp();
   }

   /**
    * Each panel is VISIBLE (0) only for its own config state and GONE (8) otherwise. So
    * CONFIGURING, FAILED and SUCCESS each show exactly one panel, and any other state hides all
    * three.
    */
   public final void updateStatusViews(ConfigState configState) {
      ((ProvisioningBinding) getBinding()).settings.progressLayout.setVisibility(configState == ConfigState.CONFIGURING ? 0 : 8);
      ((ProvisioningBinding) getBinding()).provisioningFail.root.setVisibility(configState == ConfigState.FAILED ? 0 : 8);
      ((ProvisioningBinding) getBinding()).provisioningDone.root.setVisibility(configState == ConfigState.SUCCESS ? 0 : 8);
   }
}
