/*
 * Turns many fragment render and event handlers into one two-argument function object. The
 * constructor stores a receiver fragment and an integer label, and invoke passes the emitted value
 * and a continuation on to i, whose switch on label picks one body. Each body casts the value to
 * the state or event type it expects and casts the receiver to its fragment. It then updates
 * views, shows or dismisses the dialog tagged "LoadingDialog", opens confirm dialogs, or
 * navigates. Labels 15, 16, 18 to 21 and 23 to 26 are handled by private helper methods that i
 * calls, and equals, hashCode and toString use only the identity fields.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelLazy;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.inkco.timepouch.R;
import com.talvirio.inkco.component.HomeChangePhotoView;
import com.talvirio.inkco.component.HomeDeviceView;
import com.talvirio.inkco.component.HomeEmptyView;
import com.talvirio.inkco.feature.album.destination.AlbumDestinationFragment;
import com.talvirio.inkco.feature.album.detail.AlbumDetailFragment;
import com.talvirio.inkco.feature.album.preview.AlbumPhotoPreviewFragment;
import com.talvirio.inkco.feature.device.provisioning.DeviceProvisioningProgressFragment;
import com.talvirio.inkco.feature.device.rename.DeviceRenameFragment;
import com.talvirio.inkco.feature.device.search.DeviceSearchFragment;
import com.talvirio.inkco.feature.device.share.DeviceShareFragment;
import com.talvirio.inkco.feature.device.wifi.DeviceWifiSelectFragment;
import com.talvirio.inkco.feature.device.wifi.password.DeviceWifiPasswordFragment;
import com.talvirio.inkco.feature.home.HomeFragment;
import com.talvirio.inkco.feature.mine.scan.QrScannerFragment;
import com.talvirio.inkco.feature.photo.PhotoSelectFragment;
import com.talvirio.inkco.feature.photo.history.SendRecordFragment;
import com.talvirio.inkco.feature.photo.model.PhotoSendEntrySource;
import com.talvirio.inkco.feature.photo.progress.PhotoSendProgressFragment;
import com.talvirio.inkco.feature.photo.send.PhotoSendFragment;

import java.io.Serializable;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionBase;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.collections.MapsKt;
import kotlin.sequences.SequencesKt;

/**
 * The label chosen at construction selects which body of i runs. The receiver is cast to the
 * fragment type that body expects, so a label paired with a receiver of another type fails with
 * ClassCastException. Each body returns Unit.INSTANCE, or null only right after
 * ExceptionThrower.throwUnexpectedCase().
 */
public final class FragmentStateContinuation implements uw0, Function2, FunctionBase, Serializable {
    /**
     * Set once by the constructor and read only by the switch in i. Labels 0 to 14, 17, 22 and 27
     * or more run inline. Labels 15, 16, 18 to 21 and 23 to 26 go to helper methods. Any value
     * that no case lists, including a negative one, falls to the default send-record body.
     */
    public final int label;
    /**
     * The constructor always sets this to 2. equals and hashCode read this field, but getArity
     * returns b() and never reads it.
     */
    public final int arity;
    /**
     * The constructor always sets this to false. It still takes part in equals, and in hashCode it
     * contributes 1237 rather than 1231.
     */
    public final boolean cancelled;
    /**
     * Holds the constructor's fourth argument (signature), not its third. equals compares it and
     * hashCode mixes it in after tag.
     */
    public final String name;
    /**
     * equals calls equals on this field and hashCode calls hashCode on it, so a null owner class
     * makes both throw NullPointerException.
     */
    public final Class ownerClass;
    /**
     * The fragment that every body casts and draws on. hashCode and equals accept a null value
     * here, but each body dereferences it as its fragment.
     */
    public final Object receiver;
    /**
     * Holds the constructor's third argument (names). toString prints it and equals compares it.
     */
    public final String tag;

    /**
     * The arguments are stored in a crossed order: names goes to tag and signature goes to name.
     * Only obj and i affect what a call does. The other values matter only for equality, hashing
     * and toString.
     */
    public FragmentStateContinuation(Object obj, Class ownerType, String names, String signature, int i) {
        super();
        this.label = i;
        this.receiver = obj;
        this.ownerClass = ownerType;
        this.tag = names;
        this.name = signature;
        this.cancelled = false;
        this.arity = 2;
    }

    /**
     * Body for label 15. It copies a WifiPasswordViewState onto the Wi-Fi password screen of the
     * receiver: titles, password row visibility, the password text, the remember checkbox and the
     * Next button. The continuation is cast but not used.
     */
    private final Object updateWifiPasswordScreen(Object o, Object o1) {
        WifiPasswordViewState state = (WifiPasswordViewState) o;
        c10 continuation = (c10) o1;
        // The receiver must be a DeviceWifiPasswordFragment. It is held as a ScreenFragment here,
        // and each view access calls getBinding() again.
        ScreenFragment fragment = (DeviceWifiPasswordFragment) this.receiver;
        TextView textTitle = ((WifiPasswordBinding) fragment.getBinding()).textTitle;
        String ssid = state.ssid;
        String password = state.password;
        // The title and the SSID row both show the same ssid value from the state.
        textTitle.setText(ssid);
        TextView textSsid = ((WifiPasswordBinding) fragment.getBinding()).textSsid;
        String ssid1 = state.ssid;
        textSsid.setText(ssid1);
        View editPassword = ((WifiPasswordBinding) fragment.getBinding()).editPassword;
        boolean requiresPassword = state.requiresPassword;
        // 0 is View.VISIBLE and 8 is View.GONE. The field, its label and its divider all appear or
        // hide together, driven by requiresPassword.
        editPassword.setVisibility(requiresPassword ? 0 : 8);
        ((WifiPasswordBinding) fragment.getBinding()).passwordLabel.setVisibility(requiresPassword ? 0 : 8);
        ((WifiPasswordBinding) fragment.getBinding()).passwordDivider.setVisibility(requiresPassword ? 0 : 8);
        // getText() can be null, and a null is compared as "". Further down, Next is enabled only
        // when ssid is not blank and, if a password is required, the password is not blank too.
        // For example, ssid "Home" with requiresPassword true and password "  " leaves Next
        // disabled.
        Editable text = ((WifiPasswordBinding) fragment.getBinding()).editPassword.getText();
        String current;
        if (text != null) {
            current = text.toString();
        } else {
            current = null;
        }
        // Only push the password into the field when it differs, so the cursor is not reset while typing
        if (!(current == null ? "" : current).equals(password)) {
            ((WifiPasswordBinding) fragment.getBinding()).editPassword.setText(password);
            ((WifiPasswordBinding) fragment.getBinding()).editPassword.setSelection(password.length());
        }
        ((WifiPasswordBinding) fragment.getBinding()).imageRememberCheckbox.setImageResource(
                state.rememberPassword ? R.drawable.ic_wifi_checkbox_checked : R.drawable.ic_wifi_checkbox_unchecked);
        ((WifiPasswordBinding) fragment.getBinding()).buttonNext
                .setEnabled(!StringsKt.isBlank(ssid1) && (!requiresPassword || !StringsKt.isBlank(password)));
        return Unit.INSTANCE;
    }

    /**
     * Body for label 16. It handles the two Wi-Fi password events: a lost connection opens a
     * confirm dialog, and NavigateToProvisioning moves on to the provisioning progress screen.
     */
    private final Object handleWifiPasswordEvent(Object o, Object o1) {
        WifiPasswordEvent event = (WifiPasswordEvent) o;
        c10 continuation = (c10) o1;
        DeviceWifiPasswordFragment fragment = (DeviceWifiPasswordFragment) this.receiver;
        // Only the singleton is matched, through areEqual. The confirm action is a FragmentAction
        // built with the fragment.
        if (Intrinsics.areEqual(event, WifiPasswordConnectionLost.INSTANCE)) {
            String title = fragment.getString(R.string.common_prompt);
            String message = fragment.getString(R.string.device_connection_lost_message);
            String cancel = fragment.getString(R.string.common_cancel);
            String confirm = fragment.getString(R.string.common_confirm);
            ConfirmDialogs.showConfirmDialog(fragment, title, message, cancel, confirm, new FragmentAction(7, fragment), null, 192);
        } else {
            // Any event that is neither the lost-connection singleton nor a NavigateToProvisioning
            // reaches throwUnexpectedCase, and the body returns null instead of Unit.
            if (!(event instanceof NavigateToProvisioning)) {
                ExceptionThrower.throwUnexpectedCase();
                return null;
            }
            NavigateToProvisioning navigation = (NavigateToProvisioning) event;
            String deviceAddress = navigation.deviceAddress;
            String ssid = navigation.ssid;
            ((WifiPasswordBinding) fragment.getBinding()).editPassword.clearFocus();
            // Focus is cleared and the soft keyboard is hidden before navigating, so the keyboard
            // does not stay up over the next screen. getSystemService may return null, and then
            // the hide step is skipped.
            InputMethodManager inputMethodManager = fragment.requireContext().getSystemService(InputMethodManager.class);
            if (inputMethodManager != null) {
                inputMethodManager.hideSoftInputFromWindow(((WifiPasswordBinding) fragment.getBinding()).editPassword.getWindowToken(), 0);
            }
            NavController navController = NavHostFragment.findNavController(fragment);
            // The device name, tenant id and device id come from the fragment's arguments, while
            // the address and SSID come from the event. Five string keys are put into the bundle,
            // and the typed password is not one of them.
            String deviceName = fragment.getArgs().deviceName;
            String tenantId = fragment.getArgs().tenantId;
            String deviceId = fragment.getArgs().deviceId;
            Bundle bundle = new Bundle();
            bundle.putString("deviceAddress", deviceAddress);
            bundle.putString("deviceName", deviceName);
            bundle.putString("ssid", ssid);
            bundle.putString("tenantId", tenantId);
            bundle.putString("deviceId", deviceId);
            navController.navigate(R.id.action_deviceWifiPasswordFragment_to_deviceProvisioningProgressFragment, bundle);
        }
        return Unit.INSTANCE;
    }

    /**
     * Body for label 18. It maps each Wi-Fi selection event to a confirm dialog, a short message,
     * a log entry or a navigation to the password screen.
     */
    private final Object handleWifiSelectEvent(Object o, Object o1) {
        WifiSelectEvent event = (WifiSelectEvent) o;
        c10 continuation = (c10) o1;
        DeviceWifiSelectFragment fragment = (DeviceWifiSelectFragment) this.receiver;
        // args is read through getValue() each time the network-selected branch needs a field.
        mg args = fragment.args;
        // The Wi-Fi, GPS, location-permission and connection-lost dialogs differ only in their
        // message text and in the WifiSelectActions object handed over as the confirm action.
        if (Intrinsics.areEqual(event, WifiDisabled.INSTANCE)) {
            String title = fragment.getString(R.string.common_prompt);
            String message = fragment.getString(R.string.device_wifi_disabled_message);
            String cancel = fragment.getString(R.string.common_cancel);
            String setting = fragment.getString(R.string.common_setting);
            ConfirmDialogs.showConfirmDialog(fragment, title, message, cancel, setting, new WifiSelectActions(fragment, 1), null, 192);
        } else if (Intrinsics.areEqual(event, GpsDisabled.INSTANCE)) {
            String title = fragment.getString(R.string.common_prompt);
            String message = fragment.getString(R.string.device_gps_open_message);
            String cancel = fragment.getString(R.string.common_cancel);
            String setting = fragment.getString(R.string.common_setting);
            ConfirmDialogs.showConfirmDialog(fragment, title, message, cancel, setting, new WifiSelectActions(fragment, 2), null, 192);
        } else if (Intrinsics.areEqual(event, LocationPermissionMissing.INSTANCE)) {
            // The location message is a format string that takes one argument, the app name. For
            // example, a format "%s needs location" with app name "App" gives "App needs
            // location".
            String format = fragment.getString(R.string.device_location_permission_message);
            String message = String.format(format, Arrays.copyOf(new Object[]{fragment.getString(R.string.app_name)}, 1));
            String title = fragment.getString(R.string.common_prompt);
            String cancel = fragment.getString(R.string.common_cancel);
            String setting = fragment.getString(R.string.common_setting);
            ConfirmDialogs.showConfirmDialog(fragment, title, message, cancel, setting, new WifiSelectActions(fragment, 3), null, 192);
        } else if (Intrinsics.areEqual(event, WifiScanFailed.INSTANCE)) {
            // A scan failure shows a message on the screen root rather than a dialog.
            in2.g(((WifiSelectBinding) fragment.getBinding()).root, R.string.device_wifi_scan_failed, 0).h();
        } else if (Intrinsics.areEqual(event, WifiConnectionLost.INSTANCE)) {
            String title = fragment.getString(R.string.common_prompt);
            String message = fragment.getString(R.string.device_connection_lost_message);
            String cancel = fragment.getString(R.string.common_cancel);
            String confirm = fragment.getString(R.string.common_confirm);
            ConfirmDialogs.showConfirmDialog(fragment, title, message, cancel, confirm, new WifiSelectActions(fragment, 4), null, 192);
        } else if (event instanceof NetworkSelected) {
            WifiNetwork network = ((NetworkSelected) event).network;
            NavController navController = NavHostFragment.findNavController(fragment);
            String deviceAddress = ((DeviceWifiSelectFragmentArgs) args.getValue()).deviceAddress;
            String deviceName = ((DeviceWifiSelectFragmentArgs) args.getValue()).deviceName;
            String ssid = network.ssid;
            String tenantId = ((DeviceWifiSelectFragmentArgs) args.getValue()).tenantId;
            String deviceId = ((DeviceWifiSelectFragmentArgs) args.getValue()).deviceId;
            boolean requiresPassword = network.security == WifiSecurity.SECURED;
            Bundle bundle = new Bundle();
            bundle.putString("deviceAddress", deviceAddress);
            bundle.putString("deviceName", deviceName);
            bundle.putString("ssid", ssid);
            bundle.putString("tenantId", tenantId);
            bundle.putString("deviceId", deviceId);
            bundle.putBoolean("requiresPassword", requiresPassword);
            navController.navigate(R.id.action_deviceWifiSelectFragment_to_deviceWifiPasswordFragment, bundle);
        } else {
            // A WifiScanError is logged under the tag "DeviceWifiSelect" with its cause, then a
            // generic scan-error message is shown. Any other event type returns null after
            // throwUnexpectedCase.
            if (!(event instanceof WifiScanError)) {
                ExceptionThrower.throwUnexpectedCase();
                return null;
            }
            Log.e("DeviceWifiSelect", "Wi-Fi scan error", ((WifiScanError) event).cause);
            in2.g(((WifiSelectBinding) fragment.getBinding()).root, R.string.device_wifi_scan_unknown_error, 0).h();
        }
        return Unit.INSTANCE;
    }

    /**
     * Body for label 19. It switches the home screen between the empty view and the device pager,
     * depending on the login state and on whether any frames are stored. It also keeps the shared
     * view model's selected id in step with the state.
     */
    private final Object handleHomeUiEvent(Object o, Object o1) {
        SuggestionUiState state = (SuggestionUiState) o;
        c10 continuation = (c10) o1;
        HomeFragment fragment = (HomeFragment) this.receiver;
        // The shared view model is reached through its lazy holder. Both branches below write its
        // state flow.
        ViewModelLazy sharedViewModel = fragment.sharedViewModel;
        // The mode: 0 signed out, 1 signed in without frames, 2 the frames are shown.
        int ordinal = !state.isLoggedIn ? 0 : state.songs.isEmpty() ? 1 : 2;
        // Modes 0 and 1 show the empty view and hide the device view. The nested check then picks
        // which of the two groups inside the empty view is shown.
        if (ordinal == 0 || ordinal == 1) {
            ScreenFragment baseFragment = fragment;
            ((HomeBinding) baseFragment.getBinding()).emptyView.setVisibility(0);
            ((HomeBinding) baseFragment.getBinding()).deviceView.setVisibility(8);
            HomeEmptyView emptyView = (HomeEmptyView) ((HomeBinding) baseFragment.getBinding()).second;
            HomeBinding emptyBinding = emptyView.binding;
            // In mode 0 the secondary group is shown, and in mode 1 the primary group is shown. In
            // both modes the shared selected id is then cleared to null.
            int modeOrdinal = ordinal;
            if (modeOrdinal != 0) {
                if (modeOrdinal != 1) {
                    if (modeOrdinal != 2) {
                        ExceptionThrower.throwUnexpectedCase();
                        return null;
                    }
                } else {
                    ((Group) emptyBinding.primaryView).setVisibility(0);
                    ((Group) emptyBinding.secondaryView).setVisibility(8);
                }
            } else {
                ((Group) emptyBinding.primaryView).setVisibility(8);
                ((Group) emptyBinding.secondaryView).setVisibility(0);
            }
            ((StateHolder) sharedViewModel.getValue()).state.setValue(null);
        } else {
            // Only mode 2 reaches this branch, and the device view replaces the empty view.
            if (ordinal != 2) {
                ExceptionThrower.throwUnexpectedCase();
                return null;
            }
            ((HomeBinding) fragment.getBinding()).emptyView.setVisibility(8);
            ((HomeBinding) fragment.getBinding()).deviceView.setVisibility(0);
            HomeDeviceView deviceView = (HomeDeviceView) ((HomeBinding) fragment.getBinding()).first;
            // The frame models are rebuilt from the state on every emission, then compared with
            // the lists the view last received.
            List devices = homeDevices(state);
            String selectedId = state.selectedId;
            // The default suggestions stand in for frames without photos of their own.
            List photos = state.defaults;
            ViewModelHost adapter = deviceView.adapter;
            HomeBinding deviceBinding = deviceView.binding;
            ScreenFragment baseFragment;
            // When the devices, the selected id and the default photos all equal the cached
            // values, the adapter is not touched. Only the photo directions and the shared
            // selected id are refreshed below.
            if (devices.equals(deviceView.devices) && Intrinsics.areEqual(selectedId, deviceView.selectedDeviceSn) && photos.equals(deviceView.pendingDevices)) {
                baseFragment = fragment;
            } else {
                List deviceList = qw.n0(devices);
                List photoList = qw.n0(photos);
                // firstPhoto is the first default suggestion. When there are no defaults it is
                // null, and the devices are displayed as they are.
                PreviewImage firstPhoto = (PreviewImage) qw.X(photoList);
                List displayed;
                if (firstPhoto == null) {
                    displayed = deviceList;
                } else {
                    // Devices without their own photos show the first available photo instead
                    ArrayList withPhotos = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(deviceList, 10));
                    displayed = withPhotos;
                    for (HomeDeviceUiModel device : (List<HomeDeviceUiModel>) deviceList) {
                        // For example, with devices A (no photos) and B (own photos) and first
                        // default P, A is rebuilt with a list made from P and B is added
                        // unchanged. Every other field of A is copied across.
                        if (device.recentPhotos.isEmpty()) {
                            List fallbackPhotos = t53.x(firstPhoto);
                            device = new HomeDeviceUiModel(device.id, device.deviceId, device.deviceName, device.lastUpdate, device.batteryPercent,
                                    device.isOnline, device.targetWidth, device.targetHeight, device.imageFormat, device.outputFormat,
                                    device.protocol, fallbackPhotos);
                        }
                        withPhotos.add(device);
                    }
                }
                baseFragment = fragment;
                // The cached fields are written before the emptiness check. The empty branch then
                // overwrites them, so an empty input always leaves the view holding CollectionsKt.emptyList().
                deviceView.devicePages = displayed;
                // The cache keeps the raw device list and the raw photo list, not the displayed
                // pages. The next emission's equality check therefore compares like with like.
                deviceView.devices = deviceList;
                deviceView.selectedDeviceSn = selectedId;
                deviceView.pendingDevices = photoList;
                // When the list is empty the photo-change view is hidden and the adapter receives
                // an empty list. When it is not empty, the view is shown and the pager is moved to
                // the selected frame.
                if (devices.isEmpty()) {
                    List empty = CollectionsKt.emptyList();
                    deviceView.devicePages = empty;
                    deviceView.devices = empty;
                    deviceView.selectedDeviceSn = null;
                    deviceView.pendingDevices = empty;
                    // The selected model and the last selected id are reset only when the list
                    // becomes empty.
                    deviceView.selectedDeviceModel = null;
                    deviceView.lastSelectedSn = null;
                    adapter.submitList((List) empty);
                    ((HomeChangePhotoView) deviceBinding.primaryView).setVisibility(8);
                } else {
                    ((HomeChangePhotoView) deviceBinding.primaryView).setVisibility(0);
                    // The position defaults to 0 when selectedId is null, matches isBlank, or is not
                    // found. For example, displayed ids [a, b, c] with "c" selected give 2, and
                    // "x" gives 0.
                    int position = 0;
                    // The search walks the displayed list and stops at the first matching id.
                    // Duplicate ids therefore resolve to the earliest position.
                    if (selectedId != null && !StringsKt.isBlank(selectedId)) {
                        int index = 0;
                        for (Object item : displayed) {
                            if (Intrinsics.areEqual(((HomeDeviceUiModel) item).id, selectedId)) {
                                position = index;
                                break;
                            }
                            index++;
                        }
                    }
                    // The list and the computed position go to the adapter together.
                    // PositionCallback also receives 1 and the device view.
                    adapter.submitList(displayed, new PositionCallback(position, 1, deviceView));
                }
            }
            ((HomeDeviceView) ((HomeBinding) baseFragment.getBinding()).first).setPhotoDirections(state.display);
            // The shared selected id is derived from selectedId through trim and toString. A null
            // id, or a result matching isBlank, becomes null.
            MutableValue selectedFlow = ((StateHolder) sharedViewModel.getValue()).state;
            // For example, a selectedId of "  ab  " gives "ab", and "   " gives null.
            String trimmedId;
            if (selectedId == null || (trimmedId = StringsKt.trim(selectedId).toString()) == null || StringsKt.isBlank(trimmedId)) {
                trimmedId = null;
            }
            // The flow is written only when the value changes, so an unchanged id causes no write.
            if (!Intrinsics.areEqual(selectedFlow.getValue(), trimmedId)) {
                selectedFlow.setValue(trimmedId);
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * The frames of the home state as the pager shows them: each stored device with its preview
     * pictures (by record id), its caption as the last-update label, and its photo size and format.
     */
    private static List homeDevices(SuggestionUiState state) {
        // The list is pre-sized to the number of stored devices, and one model is added per device
        // in the same order.
        ArrayList result = new ArrayList<>(state.songs.size());
        for (DeviceInfo device : state.songs) {
            // A photoResolution that is not a PhotoResolution, including null, is replaced by a
            // default-constructed one, and its width, height, format, name and type are used as
            // they are.
            PhotoResolution resolution = device.photoResolution instanceof PhotoResolution
                    ? (PhotoResolution) device.photoResolution : new PhotoResolution();
            // A frame's own picture (its newest push, or the cover resolved for it) comes first.
            List previews = CoverState.isMissing(device.pictureUrl) ? state.previews.get(device.id)
                    : Collections.singletonList(new PreviewImage(device.id, device.pictureUrl, false));
            // A device with no caption gets an empty last-update label rather than a null one.
            String caption = state.captions.get(device.id);
            // A device counts as online only when onlineState is exactly 1. The battery is boxed
            // as an Integer.
            result.add(new HomeDeviceUiModel(device.id, device.deviceId, device.name,
                    new LastUpdateLabel(caption == null ? "" : caption), Integer.valueOf(device.battery),
                    device.onlineState == 1, resolution.width, resolution.height, resolution.format,
                    resolution.name, resolution.type, previews == null ? Collections.emptyList() : previews));
        }
        return result;
    }

    /**
     * Body for label 20. Each of the two home navigation events opens its destination with an
     * empty bundle built from zero pairs. Any other event returns null after throwUnexpectedCase.
     */
    private final Object handleMainNavigation(Object o, Object o1) {
        HomeNavEvent event = (HomeNavEvent) o;
        c10 continuation = (c10) o1;
        HomeFragment fragment = (HomeFragment) this.receiver;
        if (Intrinsics.areEqual(event, NavigateToLogin.INSTANCE)) {
            NavController navController = NavHostFragment.findNavController(fragment);
            Bundle bundle = t53.e(Arrays.copyOf(new uy1[0], 0));
            navController.navigate(R.id.action_mainFragment_to_loginFragment, bundle);
        } else {
            if (!Intrinsics.areEqual(event, NavigateToDeviceSearch.INSTANCE)) {
                ExceptionThrower.throwUnexpectedCase();
                return null;
            }
            NavController navController = NavHostFragment.findNavController(fragment);
            Bundle bundle = t53.e(Arrays.copyOf(new uy1[0], 0));
            navController.navigate(R.id.action_mainFragment_to_deviceSearchFragment, bundle);
        }
        return Unit.INSTANCE;
    }

    /**
     * Body for label 21. It draws a LoginUiState onto the login sheet: the account and code
     * fields, mode changes, the loading dialog, the get-code button and a one-time message.
     */
    private final Object renderLoginState(Object o, Object o1) {
        LoginUiState state = (LoginUiState) o;
        c10 continuation = (c10) o1;
        LoginFragment2 sheet = (LoginFragment2) this.receiver;
        ViewBindingHolder binding = sheet.binding;
        LoginBinding form = (LoginBinding) binding.content;
        EditText editCode = (EditText) form.codeInput;
        EditText editAccount = (EditText) form.emailInput;
        TextView textGetCode = (TextView) form.getCodeButton;
        LoginMode mode = sheet.mode;
        String account;
        // PASSWORD, REGISTER and FORGOT_PASSWORD show the email. Every other mode, SET_PASSWORD
        // included, shows the phone. For example, in SET_PASSWORD the account field holds
        // state.phone.
        if (mode != LoginMode.PASSWORD && mode != LoginMode.REGISTER && mode != LoginMode.FORGOT_PASSWORD) {
            account = state.phone;
        } else {
            account = state.email;
        }
        // A field is rewritten only when its text differs, and the cursor is then moved to the
        // end, so typing is not disturbed by echoes of its own value.
        if (!Intrinsics.areEqual(editAccount.getText().toString(), account)) {
            editAccount.setText(account);
            editAccount.setSelection(account.length());
        }
        String code = state.code;
        if (!Intrinsics.areEqual(editCode.getText().toString(), code)) {
            editCode.setText(code);
            editCode.setSelection(code.length());
        }
        // FORGOT_PASSWORD moves to SET_PASSWORD as soon as a reset token is present that isBlank
        // does not match.
        if (sheet.mode == LoginMode.FORGOT_PASSWORD) {
            String resetToken = state.resetToken;
            if (resetToken != null && !StringsKt.isBlank(resetToken)) {
                sheet.switchMode(LoginMode.SET_PASSWORD);
            }
        }
        // This check runs after the FORGOT_PASSWORD switch above. A state with both a non-blank
        // reset token and passwordUpdated therefore moves FORGOT_PASSWORD to SET_PASSWORD and then
        // to PASSWORD in one call. The flag is then cleared in the flow so later emissions do not
        // switch again.
        if (sheet.mode == LoginMode.SET_PASSWORD && state.passwordUpdated) {
            sheet.switchMode(LoginMode.PASSWORD);
            MutableStateFlow stateFlow = sheet.getViewModel().getStateFlow();
            // The test reads the live flow value, not the state passed in, so a flag that is
            // already cleared skips the update.
            if (((LoginUiState) stateFlow.getValue()).passwordUpdated) {
                Object snapshot;
                // This is a compare-and-set retry: the snapshot is read again and the copy rebuilt
                // until compareAndSet accepts it, so a concurrent write between the read and the set
                // is never lost.
                while (!stateFlow.compareAndSet(snapshot = stateFlow.getValue(),
                        LoginUiState.withPasswordUpdated((LoginUiState) snapshot, false))) {}
            }
        }
        boolean verifyingCode = state.verifyingCode;
        boolean creatingAccount = state.creatingAccount;
        boolean settingPassword = state.settingPassword;
        // Any of the four flags makes the sheet busy. Only that decides whether the dialog is
        // shown or dismissed.
        boolean busy = verifyingCode || settingPassword || creatingAccount || state.loggingIn;
        int messageRes;
        // The message goes by precedence: verifying the code, then setting the password, then
        // creating the account, then logging in. For example, settingPassword and creatingAccount
        // both true give the setting-password message.
        if (verifyingCode) {
            messageRes = R.string.login_verifying_code;
        } else if (settingPassword) {
            messageRes = R.string.login_setting_password_loading;
        } else if (creatingAccount) {
            messageRes = R.string.login_creating_account;
        } else {
            messageRes = R.string.login_logging_in;
        }
        // Only one loading dialog exists, found by the tag "LoadingDialog". An existing one only
        // gets its message replaced. Its text view is updated only when loadingDialog has a view;
        // otherwise only messageRes changes.
        if (busy) {
            // The parent fragment manager is searched, so the dialog is shared with whatever else
            // uses that manager under the same tag.
            FragmentManager fragmentManager = sheet.getParentFragmentManager();
            Fragment existing = fragmentManager.findFragmentByTag("LoadingDialog");
            LoadingDialogFragment2 loadingDialog;
            if (existing instanceof LoadingDialogFragment2) {
                loadingDialog = (LoadingDialogFragment2) existing;
            } else {
                loadingDialog = null;
            }
            if (loadingDialog != null) {
                loadingDialog.messageRes = messageRes;
                if (loadingDialog.getView() != null) {
                    ((DialogLoadingBinding) loadingDialog.getBinding()).message.setText(loadingDialog.messageRes);
                }
            } else if (!fragmentManager.isStateSaved()) {
                LoadingDialogFragment2 newDialog = new LoadingDialogFragment2();
                Bundle bundle = new Bundle();
                bundle.putInt("message_res", messageRes);
                newDialog.setArguments(bundle);
                newDialog.show(fragmentManager, "LoadingDialog");
            }
        } else {
            // When nothing is busy, any dialog under the same tag is closed with dismiss(). If none
            // exists, nothing happens.
            Fragment existing = sheet.getParentFragmentManager().findFragmentByTag("LoadingDialog");
            DialogFragment dialog;
            if (existing instanceof LoadingDialogFragment2) {
                dialog = (LoadingDialogFragment2) existing;
            } else {
                dialog = null;
            }
            if (dialog != null) {
                dialog.dismiss();
            }
        }
        LoginMode currentMode = sheet.mode;
        // In FORGOT_PASSWORD the code counts as verified once a reset token is present.
        boolean codeVerified = currentMode == LoginMode.FORGOT_PASSWORD ? state.resetToken != null : false;
        // In any mode other than FORGOT_PASSWORD, codeVerified is false and the first term is
        // true, so the button ends up disabled. In FORGOT_PASSWORD it is enabled when the state is
        // not sending a code and hasEmail is true.
        textGetCode.setEnabled(!((currentMode != LoginMode.FORGOT_PASSWORD && !codeVerified) || state.isSendingCode
                || !state.hasEmail));
        // A positive countdown always disables the get-code text, whatever the check above
        // decided, and shows the remaining count. Zero or a negative value restores the plain
        // label. The colour is skipped when getContext() returns no Context.
        int resendCountdown = state.resendCountdown;
        if (resendCountdown > 0) {
            textGetCode.setText(sheet.o(R.string.login_verify_resend_countdown, Integer.valueOf(resendCountdown)));
            textGetCode.setEnabled(false);
            Context context = sheet.j();
            if (context != null) {
                textGetCode.setTextColor(wr1.Q(context, R.attr.loginResendCodeTextColor));
            }
        } else {
            textGetCode.setText(R.string.login_get_code);
            Context context = sheet.j();
            if (context != null) {
                textGetCode.setTextColor(wr1.Q(context, R.attr.loginCodeTextColor));
            }
        }
        // The remaining inputs are drawn by the sheet itself, after the countdown and before the
        // message.
        sheet.renderInputs(state);
        String message = state.message;
        // The message is shown once and then cleared through the view model, so later emissions of
        // the same state do not show it again. A null message, or one matching isBlank, is neither
        // shown nor cleared.
        if (message != null) {
            String shown = null;
            if (!StringsKt.isBlank(message)) {
                shown = message;
            }
            if (shown != null) {
                ViewBindingHolder currentBinding = sheet.binding;
                in2.f((ConstraintLayout) currentBinding.root, shown, -1).h();
                sheet.getViewModel().clearMessage();
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Body for label 23. It draws the photo-send screen: preview size, device name and subtitle,
     * the preparing, error or preview stage, the send button, and the device list of any open
     * bottom sheet.
     */
    private final Object renderPhotoSendState(Object o, Object o1) {
        PhotoSendUiState state = (PhotoSendUiState) o;
        c10 continuation = (c10) o1;
        PhotoSendFragment fragment = (PhotoSendFragment) this.receiver;
        int imageWidth = state.imageWidth;
        int imageHeight = state.imageHeight;
        // The preview size is set only when both sides are positive. For example, 0 by 600 leaves
        // the earlier size in place.
        if (imageWidth > 0 && imageHeight > 0) {
            ((PhotoSendBinding) fragment.getBinding()).imagePreview.setImageSize(state.imageWidth, imageHeight);
        }
        TextView textDeviceName = ((PhotoSendBinding) fragment.getBinding()).textDeviceName;
        String displayName = state.displayName;
        // A blank display name falls back to fallbackName.
        textDeviceName.setText(StringsKt.isBlank(displayName) ? state.fallbackName : displayName);
        ((PhotoSendBinding) fragment.getBinding()).textSubtitle.setText(state.getSubtitle());
        ((PhotoSendBinding) fragment.getBinding()).textSubtitle.setVisibility(!StringsKt.isBlank(state.getSubtitle()) ? 0 : 8);
        PhotoDeviceSelectDialogFragment bottomSheet = null;
        // Precedence is sending, then a non-blank error, then a non-blank preview URL, then
        // neither view. The loaded preview URL (deviceName) is reset whenever preparing.
        if (state.sending) {
            fragment.deviceName = null;
            ((PhotoSendBinding) fragment.getBinding()).errorView.setVisibility(8);
            ((PhotoSendBinding) fragment.getBinding()).progressView.setVisibility(0);
            TextView textProgress = ((PhotoSendBinding) fragment.getBinding()).textProgress;
            // Only PrepareStage.UPLOADING maps to 1. Every other stage, including the first, maps
            // to 0.
            int ordinal = state.prepareStage == PrepareStage.UPLOADING ? 1 : 0;
            // The UPLOADING stage shows uploading. Every other stage shows processing.
            textProgress.setText(ordinal != 1 ? fragment.getString(R.string.photo_send_processing) : fragment.getString(R.string.photo_send_uploading));
        } else {
            String errorMessage = state.errorMessage;
            // An error hides the progress view and shows the error text. The preview URL is
            // considered only when the error is null or blank.
            if (errorMessage != null && !StringsKt.isBlank(errorMessage)) {
                ((PhotoSendBinding) fragment.getBinding()).progressView.setVisibility(8);
                ((PhotoSendBinding) fragment.getBinding()).textPrepareError.setText(errorMessage);
                ((PhotoSendBinding) fragment.getBinding()).errorView.setVisibility(0);
            } else {
                String previewUrl = state.previewUrl;
                if (previewUrl != null && !StringsKt.isBlank(previewUrl)) {
                    ((PhotoSendBinding) fragment.getBinding()).progressView.setVisibility(8);
                    // The preview URL goes to setDeviceName, which fills the field the sending
                    // branch clears.
                    fragment.setDeviceName(previewUrl);
                } else {
                    ((PhotoSendBinding) fragment.getBinding()).progressView.setVisibility(8);
                    ((PhotoSendBinding) fragment.getBinding()).errorView.setVisibility(8);
                }
            }
        }
        ((PhotoSendBinding) fragment.getBinding()).buttonSend.setEnabled(state.canSend());
        ((PhotoSendBinding) fragment.getBinding()).buttonSend.setAlpha(state.canSend() ? 1.0F : 0.5F);
        // The bottom sheet lives in the child fragment manager. Its device list is replaced on
        // every emission, and when its adapter exists the whole list is redrawn with
        // notifyDataSetChanged.
        Fragment existing = fragment.getChildFragmentManager().findFragmentByTag("PhotoDeviceSelectBottomSheet");
        if (existing instanceof PhotoDeviceSelectDialogFragment) {
            bottomSheet = (PhotoDeviceSelectDialogFragment) existing;
        }
        if (bottomSheet != null) {
            List devices = state.devices;
            bottomSheet.devices = devices;
            PhotoPublishDeviceAdapter adapter = bottomSheet.adapter;
            if (adapter != null) {
                adapter.devices = devices;
                adapter.notifyDataSetChanged();
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Body for label 24. It shows the progress, success or failure layout of a photo send and
     * tells the home screen to reload on the first success.
     */
    private final Object renderPhotoSendProgress(Object o, Object o1) {
        SendState state = (SendState) o;
        c10 continuation = (c10) o1;
        PhotoSendProgressFragment fragment = (PhotoSendProgressFragment) this.receiver;
        SendStatus status = state.status;
        SendStatus success = SendStatus.SUCCESS;
        // The refresh flag is raised only on the step into SUCCESS. resultListener (the last status) still holds the
        // previous status here and is overwritten just below, so moving that assignment above this
        // check would stop the flag from ever being set.
        if (status == success && fragment.lastStatus != success) {
            // Tell the home screen to reload once the send has just succeeded
            NavController navController = NavHostFragment.findNavController(fragment);
            Object entry;
            // getBackStackEntry throws IllegalArgumentException when the destination is not on the
            // back stack. The throwable is caught and wrapped, and the next line turns the wrapper
            // into null.
            try {
                entry = navController.getBackStackEntry(R.id.mainFragment);
            } catch (Throwable e) {
                entry = new xf2(e);
            }
            NavBackStackEntry mainEntry = (NavBackStackEntry) (entry instanceof xf2 ? null : entry);
            if (mainEntry != null) {
                // The flag is written to the home entry's SavedStateHandle under
                // "home_needs_refresh". When there is no such entry, nothing is written.
                mainEntry.getSavedStateHandle().set("home_needs_refresh", Boolean.TRUE);
            }
        }
        // resultListener is assigned here, after the transition check above. Ordinal 0 shows the
        // progress layout, 1 the success layout and 2 the failure layout. Any other ordinal
        // reaches ExceptionThrower.throwUnexpectedCase() and returns null.
        int ordinal = (fragment.lastStatus = state.status).ordinal();
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    ExceptionThrower.throwUnexpectedCase();
                    return null;
                }
                ((PhotoSendProgressBinding) fragment.getBinding()).previewContainer.setVisibility(fragment.hasPreview() ? 0 : 8);
                if (fragment.hasPreview()) {
                    fragment.renderPreview(state);
                }
                ((PhotoSendProgressBinding) fragment.getBinding()).progressLayout.root.setVisibility(8);
                ((ConstraintLayout) ((PhotoSendProgressBinding) fragment.getBinding()).successLayout.root).setVisibility(8);
                ((PhotoSendProgressBinding) fragment.getBinding()).failureLayout.root.setVisibility(0);
                ((PhotoSendProgressBinding) fragment.getBinding()).buttonPrimary.setVisibility(0);
                ((PhotoSendProgressBinding) fragment.getBinding()).buttonSecondary.setVisibility(0);
                ((PhotoSendProgressBinding) fragment.getBinding()).buttonPrimary.setText(fragment.getString(R.string.photo_try_again));
            } else {
                ((PhotoSendProgressBinding) fragment.getBinding()).previewContainer.setVisibility(fragment.hasPreview() ? 0 : 8);
                if (fragment.hasPreview()) {
                    fragment.renderPreview(state);
                }
                ((PhotoSendProgressBinding) fragment.getBinding()).progressLayout.root.setVisibility(8);
                ((ConstraintLayout) ((PhotoSendProgressBinding) fragment.getBinding()).successLayout.root).setVisibility(0);
                ((PhotoSendProgressBinding) fragment.getBinding()).failureLayout.root.setVisibility(8);
                ((PhotoSendProgressBinding) fragment.getBinding()).buttonPrimary.setVisibility(0);
                ((PhotoSendProgressBinding) fragment.getBinding()).buttonSecondary.setVisibility(0);
                ((PhotoSendProgressBinding) fragment.getBinding()).buttonPrimary.setText(fragment.getString(R.string.photo_post_another));
                // The sent-to line is filled only when showDeviceName holds true. It formats
                // photo_sent_to with state.taskId.
                if ((Boolean) fragment.showDeviceName.getValue()) {
                    ((TextView) ((PhotoSendProgressBinding) fragment.getBinding()).successLayout.textSentTo)
                            .setText(fragment.getString(R.string.photo_sent_to, state.taskId));
                }
            }
        } else {
            ((PhotoSendProgressBinding) fragment.getBinding()).previewContainer.setVisibility(0);
            // While in progress, the preview is always shown and both buttons are hidden. The
            // percent label appends "%", so a progress of 42 reads "42%".
            fragment.renderPreview(state);
            ((PhotoSendProgressBinding) fragment.getBinding()).progressLayout.root.setVisibility(0);
            ((ConstraintLayout) ((PhotoSendProgressBinding) fragment.getBinding()).successLayout.root).setVisibility(8);
            ((PhotoSendProgressBinding) fragment.getBinding()).failureLayout.root.setVisibility(8);
            ((PhotoSendProgressBinding) fragment.getBinding()).buttonPrimary.setVisibility(8);
            ((PhotoSendProgressBinding) fragment.getBinding()).buttonSecondary.setVisibility(8);
            ((PhotoSendProgressBinding) fragment.getBinding()).progressLayout.textPercent.setText(state.progress + "%");
            TextView textStage = ((PhotoSendProgressBinding) fragment.getBinding()).progressLayout.textStage;
            // Stage ordinals 0 to 5 each map to one stage string. Any larger ordinal returns null
            // after throwUnexpectedCase.
            int stageOrdinal = state.stage.ordinal();
            String stageText;
            if (stageOrdinal == 0) {
                stageText = fragment.getString(R.string.photo_send_stage_connecting_cloud);
            } else if (stageOrdinal == 1) {
                stageText = fragment.getString(R.string.photo_send_stage_processing_image);
            } else if (stageOrdinal == 2) {
                stageText = fragment.getString(R.string.photo_send_stage_uploading_image);
            } else if (stageOrdinal == 3) {
                stageText = fragment.getString(R.string.photo_send_stage_preparing_push);
            } else if (stageOrdinal == 4) {
                stageText = fragment.getString(R.string.photo_send_stage_pushing_device);
            } else if (stageOrdinal == 5) {
                stageText = fragment.getString(R.string.photo_send_stage_refreshing_frame);
            } else {
                ExceptionThrower.throwUnexpectedCase();
                return null;
            }
            textStage.setText(stageText);
        }
        return Unit.INSTANCE;
    }

    /**
     * Body for label 25. It shows, updates or dismisses the "LoadingDialog" in the scanner's child
     * fragment manager, always with the adding-device message.
     */
    private final Object renderQrScanLoading(Object o, Object o1) {
        QrScanLoadingEvent event = (QrScanLoadingEvent) o;
        c10 continuation = (c10) o1;
        Fragment fragment = (QrScannerFragment) this.receiver;
        LoadingDialogFragment2 loadingDialog = null;
        if (event.loading) {
            FragmentManager fragmentManager = fragment.getChildFragmentManager();
            Fragment existing = fragmentManager.findFragmentByTag("LoadingDialog");
            if (existing instanceof LoadingDialogFragment2) {
                loadingDialog = (LoadingDialogFragment2) existing;
            }
            if (loadingDialog != null) {
                loadingDialog.messageRes = R.string.qr_scan_adding_device;
                if (loadingDialog.getView() != null) {
                    ((DialogLoadingBinding) loadingDialog.getBinding()).message.setText(loadingDialog.messageRes);
                }
            } else if (!fragmentManager.isStateSaved()) {
                LoadingDialogFragment2 newDialog = new LoadingDialogFragment2();
                Bundle bundle = new Bundle();
                bundle.putInt("message_res", R.string.qr_scan_adding_device);
                newDialog.setArguments(bundle);
                newDialog.show(fragmentManager, "LoadingDialog");
            }
        } else {
            FragmentManager fragmentManager = fragment.getChildFragmentManager();
            Fragment existing = fragmentManager.findFragmentByTag("LoadingDialog");
            if (existing instanceof LoadingDialogFragment2) {
                loadingDialog = (LoadingDialogFragment2) existing;
            }
            if (loadingDialog != null) {
                loadingDialog.dismiss();
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Body for label 26. On success it dismisses the loading dialog and pops one back-stack entry.
     * A QrScanFailure shows its message and resumes scanning. Any other result returns null.
     */
    private final Object handleQrScanResult(Object o, Object o1) {
        QrScanResult result = (QrScanResult) o;
        c10 continuation = (c10) o1;
        QrScannerFragment fragment = (QrScannerFragment) this.receiver;
        boolean success = Intrinsics.areEqual(result, QrScanSuccess.INSTANCE);
        DialogFragment dialog = null;
        if (success) {
            FragmentManager fragmentManager = fragment.getChildFragmentManager();
            Fragment existing = fragmentManager.findFragmentByTag("LoadingDialog");
            if (existing instanceof LoadingDialogFragment2) {
                dialog = (LoadingDialogFragment2) existing;
            }
            if (dialog != null) {
                dialog.dismiss();
            }
            NavHostFragment.findNavController(fragment).popBackStack();
        } else {
            if (!(result instanceof QrScanFailure)) {
                ExceptionThrower.throwUnexpectedCase();
                return null;
            }
            // isSubmitting is reset before scanning resumes so a new result can be taken. The failure
            // message is shown as given.
            fragment.isSubmitting = false;
            in2.f(((FragmentQrScanBinding) fragment.getBinding()).rootView, ((QrScanFailure) result).message, 0).h();
            fragment.resumeScanning();
        }
        return Unit.INSTANCE;
    }

    /**
     * Always returns 2, which is the value getArity reports.
     */
    public final int b() {
        return 2;
    }

    @Override
    public final int getArity() {
        return b();
    }

    /**
     * Called as a suspend (T) -> Unit: the value, then the continuation, which the bodies take as
     * a c10.
     */
    @Override
    public final Object invoke(Object o, Object o1) {
        // A c10 or a null is passed through unchanged. Any other object is cast to Continuation
        // and wrapped, so a value of some other type throws ClassCastException.
        return i(o, o1 instanceof c10 || o1 == null ? o1 : new ContinuationRef((Continuation) o1));
    }

    /** A caller's continuation seen as a c10. */
    private static final class ContinuationRef implements c10 {
        /**
         * Every call is forwarded to this continuation, and the wrapper keeps no state of its own.
         */
        private final Continuation delegate;

        ContinuationRef(Continuation delegate) {
            this.delegate = delegate;
        }

        @Override
        public kotlin.coroutines.CoroutineContext getContext() {
            // The context comes from the wrapped continuation unchanged.
            return delegate.getContext();
        }

        @Override
        public void resumeWith(Object result) {
            // The result, whether a success or a failure value, goes straight to the wrapped
            // continuation.
            delegate.resumeWith(result);
        }
    }

    /**
     * Dispatches on label. Each body returns Unit, or null after throwUnexpectedCase. o is always
     * the emitted value and o1 the continuation, which no body reads.
     */
    @Override
    public final Object i(Object o, Object o1) {
        // The two TopicSource constants are used only by case 2. unit is set to null in the
        // branches that reach throwUnexpectedCase.
        TopicSource systemRecommendation = TopicSource.SYSTEM_RECOMMENDATION;
        TopicSource userCreated = TopicSource.USER_CREATED;
        Unit unit = Unit.INSTANCE;
        switch (this.label) {
            // Case 0 lists the albums a photo can be moved or copied into. SYSTEM_RECOMMENDATION
            // albums and the source album are left out. For example, with source id " a1 " and
            // albums a1, b2 and a recommendation, only b2 remains.
            case 0: {
                AlbumUiState state = (AlbumUiState) o;
                c10 continuation = (c10) o1;
                AlbumDestinationFragment fragment = (AlbumDestinationFragment) this.receiver;
                // Only the source id is trimmed. An album id carrying spaces does not match it and
                // stays in the list.
                String currentAlbumId = StringsKt.trim(((AlbumDestinationState) fragment.albumViewModel.getValue()).sourceAlbumId).toString();
                Iterable source = state.albums;
                List<Object> albums = new ArrayList<>();
                for (Object element : source) {
                    AlbumUiModel album = (AlbumUiModel) element;
                    if (album.type != AlbumType.SYSTEM_RECOMMENDATION && !Intrinsics.areEqual(album.id, currentAlbumId)) {
                        albums.add(element);
                    }
                }
                ((AlbumListAdapter) fragment.albumAdapter.getValue()).submitList((List) albums);
                // A move or copy runs with isLoading set.
                if (state.isLoading) {
                    FragmentManager fragmentManager = fragment.getChildFragmentManager();
                    String str2 = ((AlbumDestinationBinding) fragment.getBinding()).textTitle.getText().toString();
                    // The dialog text depends on the screen title. A title equal to the move
                    // string gives moving, a title equal to the copy string gives copying, and any
                    // other title gives the generic operating text.
                    int messageRes = Intrinsics.areEqual(str2, fragment.getString(R.string.photo_move_to)) ? R.string.photo_album_moving
                            : Intrinsics.areEqual(str2, fragment.getString(R.string.photo_copy_to)) ? R.string.photo_album_copying
                            : R.string.photo_album_operating;
                    Fragment fragment2 = fragmentManager.findFragmentByTag("LoadingDialog");
                    LoadingDialogFragment2 loadingDialog = fragment2 instanceof LoadingDialogFragment2 ? (LoadingDialogFragment2) fragment2 : null;
                    // The create-or-update rule is the same as elsewhere: an existing dialog only
                    // gets its message replaced, and a new one is shown only when the state is not
                    // saved.
                    if (loadingDialog == null) {
                        if (!fragmentManager.isStateSaved()) {
                            LoadingDialogFragment2 newDialog = new LoadingDialogFragment2();
                            Bundle bundle = new Bundle();
                            bundle.putInt("message_res", messageRes);
                            newDialog.setArguments(bundle);
                            newDialog.show(fragmentManager, "LoadingDialog");
                        }
                    } else {
                        loadingDialog.messageRes = messageRes;
                        if (loadingDialog.getView() != null) {
                            ((DialogLoadingBinding) loadingDialog.getBinding()).message.setText(loadingDialog.messageRes);
                        }
                    }
                } else {
                    FragmentManager fragmentManager = fragment.getChildFragmentManager();
                    Fragment fragment2 = fragmentManager.findFragmentByTag("LoadingDialog");
                    DialogFragment dialog = fragment2 instanceof LoadingDialogFragment2 ? (LoadingDialogFragment2) fragment2 : null;
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                }
                return unit;
            }
            // Case 1 handles only OperationFinished. It dismisses the loading dialog and pops back
            // to mainFragment, keeping mainFragment itself because inclusive is false.
            case 1: {
                AlbumViewModel.AlbumEvent event = (AlbumViewModel.AlbumEvent) o;
                c10 continuation = (c10) o1;
                AlbumDestinationFragment fragment = (AlbumDestinationFragment) this.receiver;
                fragment.getClass();
                if (event instanceof AlbumViewModel.AlbumEvent.OperationFinished) {
                    FragmentManager fragmentManager = fragment.getChildFragmentManager();
                    Fragment fragment2 = fragmentManager.findFragmentByTag("LoadingDialog");
                    DialogFragment dialog = fragment2 instanceof LoadingDialogFragment2 ? (LoadingDialogFragment2) fragment2 : null;
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                    NavController navController = NavHostFragment.findNavController(fragment);
                    navController.popBackStack(R.id.mainFragment, false);
                } else {
                    ExceptionThrower.throwUnexpectedCase();
                    unit = null;
                }
                return unit;
            }
            // Case 2 renders album detail: loading dialog, title, photo count, the visibility of
            // the selection bars and buttons, selection payload updates, and the photo list.
            case 2: {
                AlbumDetailUiState state = (AlbumDetailUiState) o;
                c10 continuation = (c10) o1;
                AlbumDetailFragment fragment = (AlbumDetailFragment) this.receiver;
                fragment.getClass();
                String albumId = state.albumId;
                Collection selectedIds = state.selectedIds;
                TopicSource topicSource = state.source;
                boolean selectionMode = state.selectionMode;
                // An album id that matches isBlank renders nothing at all, including the loading
                // dialog.
                if (!StringsKt.isBlank(albumId)) {
                    if (state.uploading) {
                        FragmentManager fragmentManager = fragment.getChildFragmentManager();
                        Fragment fragment2 = fragmentManager.findFragmentByTag("LoadingDialog");
                        LoadingDialogFragment2 loadingDialog = fragment2 instanceof LoadingDialogFragment2 ? (LoadingDialogFragment2) fragment2 : null;
                        if (loadingDialog == null) {
                            if (!fragmentManager.isStateSaved()) {
                                LoadingDialogFragment2 newDialog = new LoadingDialogFragment2();
                                Bundle bundle = new Bundle();
                                bundle.putInt("message_res", R.string.photo_uploading);
                                newDialog.setArguments(bundle);
                                newDialog.show(fragmentManager, "LoadingDialog");
                            }
                        } else {
                            loadingDialog.messageRes = R.string.photo_uploading;
                            if (loadingDialog.getView() != null) {
                                ((DialogLoadingBinding) loadingDialog.getBinding()).message.setText(loadingDialog.messageRes);
                            }
                        }
                    } else {
                        FragmentManager fragmentManager = fragment.getChildFragmentManager();
                        Fragment fragment2 = fragmentManager.findFragmentByTag("LoadingDialog");
                        DialogFragment dialog = fragment2 instanceof LoadingDialogFragment2 ? (LoadingDialogFragment2) fragment2 : null;
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                    }
                    // The state is saved on the fragment before any view changes, so the
                    // fragment's own code can redraw from it later.
                    fragment.pendingState = state;
                    ((AlbumDetailBinding) fragment.getBinding()).textTitle.setText(fragment.resolveAlbumName(state));
                    // The count view, the add button and the more button are looked up by id and
                    // null-checked, since a layout may lack them.
                    TextView textView = (TextView) ((AlbumDetailBinding) fragment.getBinding()).root.findViewById(R.id.textPhotoCount);
                    if (textView != null) {
                        textView.setText(fragment.getString(R.string.photo_count, Integer.valueOf(state.photos.size())));
                    }
                    View addPhoto = ((AlbumDetailBinding) fragment.getBinding()).root.findViewById(R.id.buttonAddPhoto);
                    if (addPhoto != null) {
                        // The add button shows only in the older design, for a USER_CREATED album,
                        // outside selection mode.
                        addPhoto.setVisibility(!fragment.isNewDesign() && topicSource == userCreated && !selectionMode ? 0 : 8);
                    }
                    ((AlbumDetailBinding) fragment.getBinding()).selectionHeader.setVisibility(selectionMode ? 0 : 8);
                    View viewFindViewById2 = ((AlbumDetailBinding) fragment.getBinding()).root.findViewById(R.id.buttonAlbumMore);
                    if (viewFindViewById2 != null) {
                        // The more button hides in selection mode and for SYSTEM_RECOMMENDATION
                        // albums.
                        viewFindViewById2.setVisibility(!selectionMode && topicSource != systemRecommendation ? 0 : 8);
                    }
                    ((AlbumDetailBinding) fragment.getBinding()).selectionFooter.setVisibility(selectionMode ? 0 : 8);
                    ((AlbumDetailBinding) fragment.getBinding()).buttonRemove.setVisibility(
                            !fragment.isNewDesign() && topicSource == userCreated ? 0 : 8);
                    // Send and Move need at least one selected photo. Remove also needs a
                    // USER_CREATED album. A disabled button drops to alpha 0.35.
                    boolean empty = selectedIds.isEmpty();
                    boolean hasSelection = !empty;
                    float alpha = !empty ? 1.0F : 0.35F;
                    View viewE = ((AlbumDetailBinding) fragment.getBinding()).buttonSend;
                    viewE.setEnabled(hasSelection);
                    viewE.setAlpha(alpha);
                    View viewD = ((AlbumDetailBinding) fragment.getBinding()).buttonMove;
                    viewD.setEnabled(hasSelection);
                    viewD.setAlpha(alpha);
                    View viewF = ((AlbumDetailBinding) fragment.getBinding()).buttonRemove;
                    viewF.setEnabled(!empty && topicSource == userCreated);
                    viewF.setAlpha(!empty && topicSource == userCreated ? 1.0F : 0.35F);
                    PhotoGridAdapter adapter = (PhotoGridAdapter) fragment.photoAdapter$delegate.getValue();
                    boolean previousMode = adapter.selectionMode;
                    Set previousSelectedSn = adapter.selectedIds;
                    // Items are redrawn only when the mode or the selected set has changed. The
                    // union of the old and new ids decides which photo items get the
                    // "payload_selection" change. For example, old {a, b} and new {b, c} refresh
                    // the items for a, b and c.
                    if (previousMode != selectionMode || !Intrinsics.areEqual(previousSelectedSn, selectedIds)) {
                        adapter.selectionMode = selectionMode;
                        adapter.selectedIds = qw.q0(selectedIds);
                        // Refresh only the items whose selection may have changed
                        LinkedHashSet changedIds = new LinkedHashSet<>(MapsKt.mapCapacity(previousSelectedSn.size() + selectedIds.size()));
                        changedIds.addAll(previousSelectedSn);
                        CollectionsKt.addAll(changedIds, (Iterable) selectedIds);
                        Iterable items = adapter.getCurrentList();
                        int index = 0;
                        for (Object element : items) {
                            int next = index + 1;
                            // The index can turn negative only by int overflow, and then
                            // throwIndexOverflow throws.
                            if (index < 0) {
                                CollectionsKt.throwIndexOverflow();
                                throw null;
                            }
                            AlbumListItem listItem = (AlbumListItem) element;
                            if (listItem instanceof PhotoItem && changedIds.contains(((PhotoItem) listItem).photo.id)) {
                                adapter.notifyItemRangeChanged(index, 1, "payload_selection");
                            }
                            index = next;
                        }
                    }
                    // Photos are submitted only when the load has finished or the state is
                    // refreshed, and the fragment has its adapter attached.
                    if ((!state.loading || state.refreshed) && fragment.adapterAttached) {
                        fragment.submitPhotoItems(state);
                    }
                }
                return unit;
            }
            // Case 3 handles album detail events: saving sync settings into the shared map,
            // reporting a type change, or dismissing the screen.
            case 3: {
                AlbumDetailEvent event = (AlbumDetailEvent) o;
                c10 continuation = (c10) o1;
                AlbumDetailFragment fragment = (AlbumDetailFragment) this.receiver;
                if (event instanceof AlbumSaveEvent) {
                    boolean syncEnabled = ((AlbumSaveEvent) event).syncEnabled;
                    AlbumDetailUiState current = (AlbumDetailUiState) fragment.getViewModel().uiState.getValue();
                    String albumId = current.albumId;
                    List list = current.photos;
                    // A blank album id skips the save entirely. The sync data carries the album
                    // key, source, name, photo count, up to three ids taken from the photo
                    // sequence, and the sync flag.
                    if (!StringsKt.isBlank(albumId)) {
                        AlbumSharedViewModel viewModel2 = (AlbumSharedViewModel) fragment.parentViewModel$delegate.getValue();
                        String albumKey = current.albumId;
                        TopicSource topicSource = current.source;
                        String albumName = current.albumName;
                        int size = list.size();
                        sh photoSequence = new sh(1, list);
                        ValueTransformer mapper = new ValueTransformer(3);
                        dj0 mapped = new dj0(photoSequence, mapper, 2);
                        ValueTransformer filter = new ValueTransformer(7);
                        List ids2 = SequencesKt.toList(SequencesKt.take(new kq0(mapped, true, filter), 3));
                        AlbumSyncData syncData = new AlbumSyncData(albumKey, topicSource, albumName, size, ids2, syncEnabled);
                        String key = syncData.getAlbumKey();
                        MutableStateFlow stateFlow = viewModel2.syncStates;
                        Object currentState;
                        Map updated;
                        // Retry until the map update is applied atomically
                        do {
                            currentState = stateFlow.getValue();
                            Map syncMap = (Map) currentState;
                            // An empty map becomes a one-entry map. Otherwise a LinkedHashMap copy
                            // keeps the old order and replaces any entry under the same key. For
                            // example, {x: old} plus key x yields {x: new}.
                            if (syncMap.isEmpty()) {
                                updated = Collections.singletonMap(key, syncData);
                            } else {
                                AbstractMap syncCopy = new LinkedHashMap<>(syncMap);
                                syncCopy.put(key, syncData);
                                updated = syncCopy;
                            }
                        } while (!stateFlow.compareAndSet(currentState, updated));
                    }
                } else if (event instanceof AlbumTypeChangedEvent) {
                    fragment.notifyAlbumChanged(((AlbumTypeChangedEvent) event).source);
                } else {
                    fragment.getClass();
                    // Dismissing first reports USER_CREATED and then pops one back-stack entry.
                    if (Intrinsics.areEqual(event, AlbumDismissEvent.INSTANCE)) {
                        fragment.notifyAlbumChanged(AlbumType.USER_CREATED);
                        NavHostFragment.findNavController(fragment).popBackStack();
                    } else {
                        ExceptionThrower.throwUnexpectedCase();
                        unit = null;
                    }
                }
                return unit;
            }
            // Case 4 always stores the latest state. It draws only when the view is ready and the
            // guest screen is not showing, so the stored state can be drawn later.
            case 4: {
                AlbumUiState state = (AlbumUiState) o;
                c10 continuation = (c10) o1;
                AlbumFragment fragment = (AlbumFragment) this.receiver;
                fragment.lastState = state;
                if (fragment.viewReady && !fragment.showingGuest) {
                    fragment.updateAlbumCount(state);
                    fragment.renderAlbums(state);
                }
                return unit;
            }
            // Case 5 draws the photo preview. The presence of the buttonPreview view picks one of
            // two layouts, and the send button follows canSend() in both.
            case 5: {
                AlbumPhotoPreviewUiState state = (AlbumPhotoPreviewUiState) o;
                c10 continuation = (c10) o1;
                AlbumPhotoPreviewFragment fragment = (AlbumPhotoPreviewFragment) this.receiver;
                fragment.currentState = state;
                String chosenUrl = null;
                if (((AlbumPreviewBinding) fragment.getBinding()).root.findViewById(R.id.buttonPreview) == null) {
                    int imageWidth = state.imageWidth;
                    int imageHeight = state.imageHeight;
                    if (imageWidth > 0 && imageHeight > 0) {
                        ((AlbumPreviewBinding) fragment.getBinding()).imagePhoto.setImageSize(state.imageWidth, imageHeight);
                    }
                    String originalUrl = StringsKt.trim(state.originalUrl).toString();
                    if (!StringsKt.isBlank(originalUrl)) {
                        chosenUrl = originalUrl;
                    }
                    // The original image loads only when its trimmed URL is not blank and differs
                    // from pendingOriginalUrl, so repeated states with the same URL do not reload
                    // it. The screen size is passed with the load.
                    if (chosenUrl != null && !Intrinsics.areEqual(fragment.pendingOriginalUrl, chosenUrl)) {
                        fragment.pendingOriginalUrl = chosenUrl;
                        kotlin.Pair screenSize = fragment.getScreenSize();
                        wr1.I(((AlbumPreviewBinding) fragment.getBinding()).imagePreview, chosenUrl, (Integer) screenSize.getFirst(),
                                (Integer) screenSize.getSecond(), new AlbumPhotoPreviewAction(fragment, chosenUrl, 1), null, 32);
                    }
                } else {
                    // The URL falls back in order: trimmed original, then trimmed thumbnail, then
                    // the argument's imageUrl. For example, a blank original and thumbnail "t.jpg"
                    // load "t.jpg".
                    String imageUrl = StringsKt.trim(state.originalUrl).toString();
                    if (StringsKt.isBlank(imageUrl)) {
                        imageUrl = null;
                    }
                    if (imageUrl == null) {
                        String thumbnailUrl = StringsKt.trim(state.thumbnailUrl).toString();
                        if (!StringsKt.isBlank(thumbnailUrl)) {
                            chosenUrl = thumbnailUrl;
                        }
                        if (chosenUrl == null) {
                            imageUrl = fragment.getArgs().imageUrl;
                        } else {
                            imageUrl = chosenUrl;
                        }
                    }
                    fragment.loadDeviceImage(imageUrl);
                    fragment.renderState(state);
                }
                ((AlbumPreviewBinding) fragment.getBinding()).buttonSend.setEnabled(state.canSend());
                ((AlbumPreviewBinding) fragment.getBinding()).buttonSend.setAlpha(state.canSend() ? 1.0F : 0.5F);
                return unit;
            }
            // Case 6 navigates to the send page for any non-null event, marking the entry source
            // as ALBUM. A null event returns null after throwUnexpectedCase.
            case 6: {
                SendRequestEvent event = (SendRequestEvent) o;
                c10 continuation = (c10) o1;
                AlbumPhotoPreviewFragment fragment = (AlbumPhotoPreviewFragment) this.receiver;
                fragment.getClass();
                if (event != null) {
                    SendRequest request = event.request;
                    NavController navController = NavHostFragment.findNavController(fragment);
                    // The request's frame size, device, formats and processed picture become the
                    // send page's arguments.
                    PhotoSendRequest destination = new PhotoSendRequest(request, PhotoSendEntrySource.ALBUM);
                    navController.navigate(destination);
                } else {
                    ExceptionThrower.throwUnexpectedCase();
                    unit = null;
                }
                return unit;
            }
            // Case 7 reacts only to CLOSE. It dismisses the email bottom sheet, allowing state
            // loss, and navigates up. Any other non-null event is ignored, and a null one throws
            // NullPointerException from getClass().
            case 7: {
                EmailLoginEvent event = (EmailLoginEvent) o;
                c10 continuation = (c10) o1;
                LoginFragment fragment = (LoginFragment) this.receiver;
                fragment.getClass();
                if (Intrinsics.areEqual(event, EmailLoginEvent.CLOSE)) {
                    Fragment fragment2 = fragment.getChildFragmentManager().findFragmentByTag("EmailLoginBottomSheet");
                    DialogFragment bottomSheetDialogFragment = fragment2 instanceof DialogFragment ? (DialogFragment) fragment2 : null;
                    if (bottomSheetDialogFragment != null) {
                        bottomSheetDialogFragment.dismissAllowingStateLoss();
                    }
                    NavHostFragment.findNavController(fragment).navigateUp();
                    return unit;
                }
                event.getClass();
                return unit;
            }
            // Case 8 draws the delete-account code sheet: a description with the phone number,
            // then the resend countdown or the resend label.
            case 8: {
                DeleteAccountUiState state = (DeleteAccountUiState) o;
                c10 continuation = (c10) o1;
                DeleteAccountCodeBottomSheet fragment = (DeleteAccountCodeBottomSheet) this.receiver;
                PinVerifyBinding pinVerifyBinding = fragment.binding;
                pinVerifyBinding.getClass();
                TextView textView2 = (TextView) pinVerifyBinding.textDescription;
                String phoneNumber = state.phoneNumber;
                // Mask the middle digits of an 11-digit phone number
                String maskedPhoneNumber = phoneNumber.length() != 11 ? phoneNumber : StringsKt.take(phoneNumber, 3) + "****" + phoneNumber.substring(phoneNumber.length() - Math.min(4, phoneNumber.length()));
                textView2.setText(fragment.o(R.string.login_verify_description, maskedPhoneNumber));
                int countdown = state.remainingSeconds;
                // A positive countdown shows the remaining seconds and disables resend. At zero or
                // below, resend is enabled unless a code is being sent.
                if (countdown > 0) {
                    PinVerifyBinding pinVerifyBinding2 = fragment.binding;
                    pinVerifyBinding2.getClass();
                    ((TextView) pinVerifyBinding2.textResend).setText(fragment.o(R.string.login_verify_resend_countdown, Integer.valueOf(countdown)));
                    PinVerifyBinding pinVerifyBinding3 = fragment.binding;
                    pinVerifyBinding3.getClass();
                    ((TextView) pinVerifyBinding3.textResend).setEnabled(false);
                } else {
                    PinVerifyBinding pinVerifyBinding4 = fragment.binding;
                    pinVerifyBinding4.getClass();
                    ((TextView) pinVerifyBinding4.textResend).setText(R.string.login_verify_resend);
                    PinVerifyBinding pinVerifyBinding5 = fragment.binding;
                    pinVerifyBinding5.getClass();
                    ((TextView) pinVerifyBinding5.textResend).setEnabled(!state.sending);
                }
                return unit;
            }
            // Case 9 draws provisioning progress. Ordinal 0 sets the configuring title and redraws
            // the four step rows. Ordinals 1 and 2 set the failure or complete title. Any other
            // ordinal returns null.
            case 9: {
                ProvisioningState cloudState = (ProvisioningState) o;
                c10 continuation = (c10) o1;
                DeviceProvisioningProgressFragment fragment = (DeviceProvisioningProgressFragment) this.receiver;
                fragment.getClass();
                ConfigState provisioningStep = cloudState.state;
                int ordinal = provisioningStep.ordinal();
                if (ordinal == 0) {
                    ((ProvisioningBinding) fragment.getBinding()).textTitle.setText(fragment.getString(R.string.device_provisioning_configuring_title));
                    fragment.updateStatusViews(provisioningStep);
                    ConnectionTarget currentTarget = cloudState.step;
                    Iterator iterator = Arrays.asList(ConnectionTarget.values()).iterator();
                    while (true) {
                        Iterator entries = iterator;
                        if (!entries.hasNext()) {
                            return unit;
                        }
                        ConnectionTarget target = (ConnectionTarget) entries.next();
                        // A step before the current target is completed, the current one is active
                        // and later ones are pending. For example, with the current ordinal 2,
                        // steps 0 and 1 are completed, step 2 is active and step 3 is pending.
                        ConnectionStatus status = target.ordinal() < currentTarget.ordinal() ? ConnectionStatus.COMPLETED
                                : target == currentTarget ? ConnectionStatus.ACTIVE : ConnectionStatus.PENDING;
                        ProvisioningStepBinding stepBinding = ((ProvisioningBinding) fragment.getBinding()).steps;
                        int targetOrdinal = target.ordinal();
                        StepViews step;
                        if (targetOrdinal == 0) {
                            ImageView icon = stepBinding.iconStep1;
                            FrameLayout loading = stepBinding.loadingStep1;
                            TextView index = stepBinding.indexStep1;
                            TextView label = stepBinding.labelStep1;
                            step = new StepViews(icon, loading, index, label, R.string.device_configure_order1_loading,
                                    R.string.device_configure_order1_loading, R.string.device_configure_order1_success);
                        } else if (targetOrdinal == 1) {
                            ImageView icon = stepBinding.iconStep2;
                            FrameLayout loading = stepBinding.loadingStep2;
                            TextView index = stepBinding.indexStep2;
                            TextView label = stepBinding.labelStep2;
                            step = new StepViews(icon, loading, index, label, R.string.device_configure_order2,
                                    R.string.device_configure_order2_loading, R.string.device_configure_order2_success);
                        } else if (targetOrdinal == 2) {
                            ImageView icon = stepBinding.iconStep3;
                            FrameLayout loading = stepBinding.loadingStep3;
                            TextView index = stepBinding.indexStep3;
                            TextView label = stepBinding.labelStep3;
                            step = new StepViews(icon, loading, index, label, R.string.device_configure_order3,
                                    R.string.device_configure_order3_loading, R.string.device_configure_order3_success);
                        } else if (targetOrdinal == 3) {
                            ImageView icon = stepBinding.iconStep4;
                            FrameLayout loading = stepBinding.loadingStep4;
                            TextView index = stepBinding.indexStep4;
                            TextView label = stepBinding.labelStep4;
                            step = new StepViews(icon, loading, index, label, R.string.device_configure_order4,
                                    R.string.device_configure_order4_loading, R.string.device_configure_order4_success);
                        } else {
                            // A ConnectionTarget ordinal above 3, or an unknown status, breaks out
                            // of the loop, and the case returns null.
                            ExceptionThrower.throwUnexpectedCase();
                            break;
                        }
                        int statusOrdinal = status.ordinal();
                        TextView label = step.label;
                        View indexView = step.indexView;
                        View loadingView = step.loadingView;
                        View doneIcon = step.doneIcon;
                        // Completed shows the done icon, active shows the loading view, and
                        // pending shows the index. The index uses 4 (INVISIBLE) rather than GONE,
                        // so it keeps its space while hidden.
                        if (statusOrdinal == 0) {
                            doneIcon.setVisibility(0);
                            loadingView.setVisibility(8);
                            indexView.setVisibility(4);
                            label.setText(step.successTextRes);
                        } else if (statusOrdinal == 1) {
                            doneIcon.setVisibility(8);
                            loadingView.setVisibility(0);
                            indexView.setVisibility(4);
                            label.setText(step.loadingTextRes);
                        } else if (statusOrdinal == 2) {
                            doneIcon.setVisibility(8);
                            loadingView.setVisibility(8);
                            indexView.setVisibility(0);
                            label.setText(step.textRes);
                        } else {
                            ExceptionThrower.throwUnexpectedCase();
                            break;
                        }
                    }
                } else {
                    if (ordinal == 1) {
                        ((ProvisioningBinding) fragment.getBinding()).textTitle.setText(fragment.getString(R.string.device_connect_fail));
                        fragment.updateStatusViews(provisioningStep);
                        return unit;
                    }
                    if (ordinal == 2) {
                        ((ProvisioningBinding) fragment.getBinding()).textTitle.setText(fragment.getString(R.string.device_network_complete));
                        fragment.updateStatusViews(provisioningStep);
                        return unit;
                    }
                    ExceptionThrower.throwUnexpectedCase();
                }
                return null;
            }
            // Case 10 raises "home_needs_refresh" on the home entry when that entry exists. A
            // missing entry is swallowed by the catch, and the back stack is then popped to
            // mainFragment, keeping it.
            case 10: {
                ProvisioningDone provisioningDone = (ProvisioningDone) o;
                c10 continuation = (c10) o1;
                DeviceProvisioningProgressFragment fragment = (DeviceProvisioningProgressFragment) this.receiver;
                fragment.getClass();
                if (Intrinsics.areEqual(provisioningDone, ProvisioningDone.INSTANCE)) {
                    NavController navController = NavHostFragment.findNavController(fragment);
                    try {
                        navController.getBackStackEntry(R.id.mainFragment).getSavedStateHandle().set("home_needs_refresh", Boolean.TRUE);
                    } catch (Throwable e) {
                    }
                    navController.popBackStack(R.id.mainFragment, false);
                } else {
                    ExceptionThrower.throwUnexpectedCase();
                    unit = null;
                }
                return unit;
            }
            // Case 11 pops the rename screen on success. A failure shows its message, or the
            // generic rename-failed text when the message is blank.
            case 11: {
                Marker3 marker3 = (Marker3) o;
                c10 continuation = (c10) o1;
                DeviceRenameFragment fragment = (DeviceRenameFragment) this.receiver;
                fragment.getClass();
                if (Intrinsics.areEqual(marker3, RenameSuccess.INSTANCE)) {
                    NavHostFragment.findNavController(fragment).popBackStack();
                } else if (marker3 instanceof RenameFailure) {
                    ConstraintLayout constraintLayout = ((RenameBinding) fragment.getBinding()).root;
                    String str8 = ((RenameFailure) marker3).message;
                    // A failure message matching isBlank is replaced by the generic rename-failed
                    // string.
                    String str7 = StringsKt.isBlank(str8) ? fragment.getString(R.string.device_rename_failed) : str8;
                    in2.f(constraintLayout, str7, 0).h();
                } else {
                    ExceptionThrower.throwUnexpectedCase();
                    unit = null;
                }
                return unit;
            }
            // Case 12 submits the found devices, tracks which address is connecting, swaps the
            // failed and searching layouts, and formats the device count into the description.
            case 12: {
                DeviceSearchUiState state = (DeviceSearchUiState) o;
                c10 continuation = (c10) o1;
                DeviceSearchFragment fragment = (DeviceSearchFragment) this.receiver;
                SearchStatus searchStatus = state.searchStatus;
                ((DeviceAdapter) fragment.deviceAdapter$delegate.getValue()).submitList(state.devices);
                DeviceAdapter deviceSearchStore = (DeviceAdapter) fragment.deviceAdapter$delegate.getValue();
                ConnectionState2 connectionState2 = state.connectionState;
                String str10 = null;
                // The address comes from the connecting device, the connected request or the
                // failed request. Any other state gives null.
                if (connectionState2 instanceof ConnectingState) {
                    str10 = ((ConnectingState) connectionState2).device.address;
                } else if (connectionState2 instanceof ConnectedState) {
                    str10 = ((ConnectedState) connectionState2).info.request.address;
                } else if (connectionState2 instanceof FailedState) {
                    str10 = ((FailedState) connectionState2).request.address;
                }
                // Every item is redrawn with the "payload_connection_state" payload, but only when
                // the address changes and the list is not empty. For example, a change from null
                // to "AA" redraws all rows once.
                if (!Intrinsics.areEqual(deviceSearchStore.connectingAddress, str10)) {
                    deviceSearchStore.connectingAddress = str10;
                    if (deviceSearchStore.getItemCount() > 0) {
                        int count = deviceSearchStore.getItemCount();
                        deviceSearchStore.notifyItemRangeChanged(0, count, "payload_connection_state");
                    }
                }
                View failedLayout = ((DeviceSearchBinding) fragment.getBinding()).failBinding.getRoot();
                failedLayout.setVisibility(searchStatus == SearchStatus.FAILED ? 0 : 8);
                ((DeviceSearchBinding) fragment.getBinding()).searchBinding.root.setVisibility(searchStatus != SearchStatus.FAILED ? 0 : 8);
                String title = fragment.getString(R.string.device_find_description);
                String description = String.format(title, Arrays.copyOf(new Object[]{Integer.valueOf(state.devices.size())}, 1));
                ((DeviceSearchBinding) fragment.getBinding()).searchBinding.textFindDescription.setText(description);
                return unit;
            }
            // Case 13 handles device-search events: permission dialogs, permission requests,
            // navigation to Wi-Fi selection, timeouts, scan errors and a missing device.
            case 13: {
                Marker event = (Marker) o;
                c10 continuation = (c10) o1;
                DeviceSearchFragment fragment = (DeviceSearchFragment) this.receiver;
                fragment.getClass();
                if (Intrinsics.areEqual(event, BlePermissionRationale.INSTANCE)) {
                    String strN = fragment.getString(R.string.device_permission_message);
                    strN.getClass();
                    String message = String.format(strN, Arrays.copyOf(new Object[]{fragment.getString(R.string.app_name)}, 1));
                    String strN3 = fragment.getString(R.string.common_prompt);
                    strN3.getClass();
                    String strN4 = fragment.getString(R.string.common_cancel);
                    strN4.getClass();
                    String strN5 = fragment.getString(R.string.common_confirm);
                    strN5.getClass();
                    ConfirmDialogs.showConfirmDialog(fragment, strN3, message, strN4, strN5, new PermissionDialogCallback(fragment, 7), null, 192);
                } else if (Intrinsics.areEqual(event, BlePermissionDenied.INSTANCE)) {
                    String strN6 = fragment.getString(R.string.device_permission_message);
                    strN6.getClass();
                    String message2 = String.format(strN6, Arrays.copyOf(new Object[]{fragment.getString(R.string.app_name)}, 1));
                    String strN8 = fragment.getString(R.string.common_prompt);
                    strN8.getClass();
                    String strN9 = fragment.getString(R.string.common_cancel);
                    strN9.getClass();
                    String strN10 = fragment.getString(R.string.common_confirm);
                    strN10.getClass();
                    ConfirmDialogs.showConfirmDialog(fragment, strN8, message2, strN9, strN10, new PermissionDialogCallback(fragment, 6), null, 192);
                } else if (Intrinsics.areEqual(event, BlePermissionRequest.INSTANCE)) {
                    // With no missing Bluetooth permissions, the scan starts directly. Otherwise
                    // the missing ones are passed to the scan permission launcher.
                    String[] permissionsToRequest = fragment.getMissingBluetoothPermissions();
                    if (permissionsToRequest.length == 0) {
                        fragment.startScan();
                    } else {
                        fragment.scanPermissionLauncher.a(permissionsToRequest);
                    }
                } else if (Intrinsics.areEqual(event, BlePermissionSettings.INSTANCE)) {
                    String strN11 = fragment.getString(R.string.device_permission_settings_message);
                    strN11.getClass();
                    String message3 = String.format(strN11, Arrays.copyOf(new Object[]{fragment.getString(R.string.app_name)}, 1));
                    String strN13 = fragment.getString(R.string.common_prompt);
                    strN13.getClass();
                    String strN14 = fragment.getString(R.string.common_cancel);
                    strN14.getClass();
                    String strN15 = fragment.getString(R.string.common_setting);
                    strN15.getClass();
                    ConfirmDialogs.showConfirmDialog(fragment, strN13, message3, strN14, strN15, new PermissionDialogCallback(fragment, 3), null, 192);
                } else if (Intrinsics.areEqual(event, LocationPermissionRationale.INSTANCE)) {
                    String strN16 = fragment.getString(R.string.device_location_permission_message);
                    strN16.getClass();
                    String message4 = String.format(strN16, Arrays.copyOf(new Object[]{fragment.getString(R.string.app_name)}, 1));
                    String strN18 = fragment.getString(R.string.common_prompt);
                    strN18.getClass();
                    String strN19 = fragment.getString(R.string.common_cancel);
                    strN19.getClass();
                    String strN20 = fragment.getString(R.string.common_confirm);
                    strN20.getClass();
                    ConfirmDialogs.showConfirmDialog(fragment, strN18, message4, strN19, strN20, new PermissionDialogCallback(fragment, 1), null, 192);
                } else if (Intrinsics.areEqual(event, LocationPermissionDenied.INSTANCE)) {
                    String strN21 = fragment.getString(R.string.device_location_permission_message);
                    strN21.getClass();
                    String message5 = String.format(strN21, Arrays.copyOf(new Object[]{fragment.getString(R.string.app_name)}, 1));
                    String strN23 = fragment.getString(R.string.common_prompt);
                    strN23.getClass();
                    String strN24 = fragment.getString(R.string.common_cancel);
                    strN24.getClass();
                    String strN25 = fragment.getString(R.string.common_confirm);
                    strN25.getClass();
                    ConfirmDialogs.showConfirmDialog(fragment, strN23, message5, strN24, strN25, new PermissionDialogCallback(fragment, 4), null, 192);
                } else if (Intrinsics.areEqual(event, LocationPermissionRequest.INSTANCE)) {
                    // Location counts as granted when either the fine or the coarse permission is
                    // held. Only when neither is held are both requested.
                    String[] strings = (!fragment.hasPermission("android.permission.ACCESS_FINE_LOCATION") && !fragment.hasPermission("android.permission.ACCESS_COARSE_LOCATION")) ? new String[]{"android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION"} : new String[0];
                    if (strings.length == 0) {
                        fragment.startScan();
                    } else {
                        fragment.locationPermissionLauncher.a(strings);
                    }
                } else if (Intrinsics.areEqual(event, LocationPermissionSettings.INSTANCE)) {
                    String strN26 = fragment.getString(R.string.device_location_permission_settings_message);
                    strN26.getClass();
                    String message6 = String.format(strN26, Arrays.copyOf(new Object[]{fragment.getString(R.string.app_name)}, 1));
                    String strN28 = fragment.getString(R.string.common_prompt);
                    strN28.getClass();
                    String strN29 = fragment.getString(R.string.common_cancel);
                    strN29.getClass();
                    String strN30 = fragment.getString(R.string.common_setting);
                    strN30.getClass();
                    ConfirmDialogs.showConfirmDialog(fragment, strN28, message6, strN29, strN30, new PermissionDialogCallback(fragment, 2), null, 192);
                } else if (event instanceof WifiSelectNavigation) {
                    WifiSelectNavigation navigation = (WifiSelectNavigation) event;
                    String str11 = navigation.deviceAddress;
                    String str12 = navigation.deviceName;
                    String str13 = navigation.tenantId;
                    String str14 = navigation.deviceId;
                    NavController navController2 = NavHostFragment.findNavController(fragment);
                    // getClass() on the tenant id, device id and controller throws
                    // NullPointerException if any of them is null, before the bundle is built.
                    str13.getClass();
                    str14.getClass();
                    navController2.getClass();
                    Bundle bundle2 = new Bundle();
                    bundle2.putString("deviceAddress", str11);
                    bundle2.putString("deviceName", str12);
                    bundle2.putString("tenantId", str13);
                    bundle2.putString("deviceId", str14);
                    navController2.navigate(R.id.action_deviceSearchFragment_to_deviceWifiSelectFragment, bundle2);
                } else if (event instanceof ConnectTimeoutEvent) {
                    fragment.showSnackbar(R.string.device_connect_timeout);
                } else if (event instanceof ScanErrorEvent) {
                    ScanError scanError = ((ScanErrorEvent) event).error;
                    // Each scan error maps to one reaction. A SecurityError starts the scan again,
                    // and a disabled adapter launches the system enable-Bluetooth request. Any
                    // other error type returns null.
                    if (Intrinsics.areEqual(scanError, NoBluetoothFeature.INSTANCE)) {
                        fragment.showSnackbar(R.string.device_not_supported);
                    } else if (Intrinsics.areEqual(scanError, SecurityError.INSTANCE)) {
                        fragment.startScan();
                    } else if (Intrinsics.areEqual(scanError, BluetoothDisabled.INSTANCE)) {
                        fragment.enableBluetoothLauncher.a(new Intent("android.bluetooth.adapter.action.REQUEST_ENABLE"));
                    } else if (Intrinsics.areEqual(scanError, LocationDisabled.INSTANCE)) {
                        fragment.showGpsDialog();
                    } else if (scanError instanceof ScanFailedWithReason) {
                        in2.f(((DeviceSearchBinding) fragment.getBinding()).root, fragment.getString(R.string.device_scan_failed, ((ScanFailedWithReason) scanError).reason), 0).h();
                    } else if (scanError instanceof ScanFailure) {
                        Log.e("DeviceSearchFragment", "BLE scan error", ((ScanFailure) scanError).cause);
                        fragment.showSnackbar(R.string.device_scan_unknown_error);
                    } else {
                        ExceptionThrower.throwUnexpectedCase();
                        unit = null;
                    }
                } else if (event instanceof DeviceNotFoundEvent) {
                    // String.valueOf turns a null device id into "null" before formatting.
                    Object[] objArr = {String.valueOf(((DeviceNotFoundEvent) event).deviceId)};
                    String strN31 = fragment.getString(R.string.device_no_exist);
                    strN31.getClass();
                    String message7 = String.format(strN31, Arrays.copyOf(objArr, 1));
                    String strN32 = fragment.getString(R.string.common_prompt);
                    strN32.getClass();
                    String strN33 = fragment.getString(R.string.common_cancel);
                    strN33.getClass();
                    String strN34 = fragment.getString(R.string.common_confirm);
                    strN34.getClass();
                    ConfirmDialogs.showConfirmDialog(fragment, strN32, message7, strN33, strN34, new PopupFactory(9), null, 192);
                } else {
                    ExceptionThrower.throwUnexpectedCase();
                    unit = null;
                }
                return unit;
            }
            // Case 14 hands a share link to work started in the view lifecycle scope, and shows a
            // share error's message as it is. Any other event returns null.
            case 14: {
                DeviceShareEvent event = (DeviceShareEvent) o;
                c10 continuation = (c10) o1;
                DeviceShareFragment fragment = (DeviceShareFragment) this.receiver;
                if (event instanceof ShareLinkEvent) {
                    String str15 = ((ShareLinkEvent) event).link;
                    wr1.F(LifecycleOwnerKt.getLifecycleScope(fragment.getViewLifecycleOwner()), null, new SuspendTaskContinuation(fragment, str15, null, 12), 3);
                } else if (event instanceof ShareErrorEvent) {
                    in2.f(((DeviceShareBinding) fragment.getBinding()).root, ((ShareErrorEvent) event).message, 0).h();
                } else {
                    fragment.getClass();
                    ExceptionThrower.throwUnexpectedCase();
                    unit = null;
                }
                return unit;
            }
            case 15:
                return updateWifiPasswordScreen(o, o1);
            case 16:
                return handleWifiPasswordEvent(o, o1);
            // Case 17 submits the networks, shows the refresh spinner while scanning, and dims and
            // disables the refresh text meanwhile. The list hides when it is empty.
            case 17: {
                WifiSelectUiState state = (WifiSelectUiState) o;
                c10 continuation = (c10) o1;
                DeviceWifiSelectFragment fragment = (DeviceWifiSelectFragment) this.receiver;
                ((WifiListAdapter) fragment.networkAdapter.getValue()).submitList(state.networks);
                View progress = ((WifiSelectBinding) fragment.getBinding()).progressRefresh;
                boolean scanning = state.scanning;
                progress.setVisibility(scanning ? 0 : 8);
                ((WifiSelectBinding) fragment.getBinding()).textRefresh.setEnabled(!scanning);
                ((WifiSelectBinding) fragment.getBinding()).textRefresh.setAlpha(scanning ? 0.5F : 1.0F);
                ((WifiSelectBinding) fragment.getBinding()).recyclerWifiNetworks.setVisibility(!state.networks.isEmpty() ? 0 : 8);
                return unit;
            }
            case 18:
                return handleWifiSelectEvent(o, o1);
            case 19:
                return handleHomeUiEvent(o, o1);
            case 20:
                return handleMainNavigation(o, o1);
            case 21:
                return renderLoginState(o, o1);
            // Case 22 hands the whole state to the photo-select fragment's own renderState.
            case 22: {
                HomeUiState state = (HomeUiState) o;
                c10 continuation = (c10) o1;
                ((PhotoSelectFragment) this.receiver).renderState(state);
                return unit;
            }
            case 23:
                return renderPhotoSendState(o, o1);
            case 24:
                return renderPhotoSendProgress(o, o1);
            case 25:
                return renderQrScanLoading(o, o1);
            case 26:
                return handleQrScanResult(o, o1);
            // The default case, reached by label 27 and by any other unlisted label, builds the
            // send-record list. It shows a skeleton while loading or when no device is known.
            default: {
                SendRecordUiState state = (SendRecordUiState) o;
                c10 continuation = (c10) o1;
                SendRecordFragment fragment = (SendRecordFragment) this.receiver;
                fragment.getClass();
                if (state.isLoading() || state.getDevice() == null) {
                    fragment.showSkeleton();
                    return unit;
                }
                List newItems = new ArrayList<>();
                DeviceInfo lastDevice = state.getDevice();
                // The list is one header with the device and total, then for each group a
                // subheader followed by its rows, then one footer.
                newItems.add(new SendRecordHeader(lastDevice, state.getTotal()));
                for (SendRecordGroup section : state.getGroups()) {
                    String str16 = section.dateLabel;
                    ArrayList records = section.records;
                    newItems.add(new SendRecordSubheader(str16, str16));
                    int i10 = 0;
                    for (Object obj3 : records) {
                        int i11 = i10 + 1;
                        if (i10 < 0) {
                            CollectionsKt.throwIndexOverflow();
                            throw null;
                        }
                        SendRecordEntry entry = (SendRecordEntry) obj3;
                        // Positions shape the row corners. For example, one record gives SINGLE,
                        // two give TOP and BOTTOM, and three give TOP, MIDDLE and BOTTOM.
                        ItemPosition position = records.size() == 1 ? ItemPosition.SINGLE : i10 == 0 ? ItemPosition.TOP : i10 == records.size() - 1 ? ItemPosition.BOTTOM : ItemPosition.MIDDLE;
                        newItems.add(new SendRecordRow(entry, position));
                        i10 = i11;
                    }
                }
                newItems.add(SendRecordFooter.INSTANCE);
                // The submitted list is unmodifiable, so the adapter cannot change it.
                List reRenderList = Collections.unmodifiableList(newItems);
                PhotoSelectorAdapter albumSelectorAdapter = fragment.adapter;
                // A null adapter reaches Intrinsics.throwUninitializedPropertyAccessException with "adapter" and then throws.
                if (albumSelectorAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adapter");
                    throw null;
                }
                albumSelectorAdapter.submitList(reRenderList, new SendRecordListener(fragment, 0));
                return unit;
            }
        }
    }

    /**
     * label is not compared, so two instances that differ only in label are equal when every other
     * field matches.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof FragmentStateContinuation) {
            FragmentStateContinuation functionAdapter = (FragmentStateContinuation) obj;
            if (this.cancelled == functionAdapter.cancelled && this.arity == functionAdapter.arity && Intrinsics.areEqual(this.receiver, functionAdapter.receiver) && this.ownerClass.equals(functionAdapter.ownerClass) && this.tag.equals(functionAdapter.tag) && this.name.equals(functionAdapter.name)) {
                return true;
            }
        }

        return false;
    }

    /**
     * For cancelled false and arity 2, the tail is ((h + 1237) * 31 + 2) * 31 + 2, where h is the
     * combined hash of the receiver, owner, tag and name. 1231 and 1237 match Boolean.hashCode.
     */
    @Override
    public final int hashCode() {
        Object receiver = this.receiver;
        int receiverHash = (receiver != null ? receiver.hashCode() : 0) * 31;
        int ownerHash = (this.ownerClass.hashCode() + receiverHash) * 31;
        int tagHash = HashUtils.combine(this.tag, ownerHash, 31);
        return ((HashUtils.combine(this.name, tagHash, 31) + (this.cancelled ? 1231 : 1237)) * 31 + 2) * 31 + this.arity;
    }

    /**
     * For example, a tag "render" prints "function render (Kotlin reflection is not available)".
     */
    @Override
    public final String toString() {
        return "function " + this.tag + " (Kotlin reflection is not available)";
    }
}
