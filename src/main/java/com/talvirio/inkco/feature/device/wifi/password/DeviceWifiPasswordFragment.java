/*
 * Collects a Wi-Fi password for a device and starts this screen's view model state.
 * `inflateBinding` checks that ten child views exist and builds the binding from the root and
 * eight of them. `setupViews` attaches listeners, applies window insets as padding, and checks the
 * trimmed device address and SSID from the navigation arguments. It then either gives an open
 * network its first state directly or passes a `PreferenceLoadJob` to `wr1.F`. `observeState`
 * sends the view model's `uiState` values to `renderState` and its `effects` to `handleEffect`.
 * The view model's `deviceAddress`, `connectRequested`, `initialized` and `navigationPending`
 * fields are set from here.
 */
package com.talvirio.inkco.feature.device.wifi.password;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.view.ViewCompat;
import androidx.lifecycle.ViewModelLazy;
import com.google.android.material.button.MaterialButton;

import java.util.WeakHashMap;

import kotlin.text.StringsKt;
import unnamed.BaseHiltFragment;
import unnamed.DeviceWifiPasswordFragmentArgs;
import unnamed.EditorActionListener;
import unnamed.Failures;
import unnamed.FragmentDefaultsLambda;
import unnamed.FragmentStateContinuation;
import unnamed.InsetsListener;
import unnamed.LazyViewModelFactory;
import unnamed.PasswordTextWatcher;
import unnamed.PreferenceLoadJob;
import unnamed.ViewBindings;
import unnamed.ViewModelFactory;
import unnamed.ProducerLambda;
import unnamed.WifiPasswordBinding;
import unnamed.WifiPasswordClickListener;
import unnamed.WifiPasswordViewModel;
import unnamed.WifiPasswordViewState;
import unnamed.fe2;
import unnamed.kz2;
import unnamed.m91;
import unnamed.mg;
import unnamed.oy;
import unnamed.pv;
import unnamed.r91;
import unnamed.t53;
import unnamed.wr1;
import unnamed.ViewBinding;
import unnamed.xp2;

/**
 * 输入 Wi-Fi 密码的界面。
 */
public final class DeviceWifiPasswordFragment extends BaseHiltFragment<WifiPasswordBinding> {
    /**
     * Nothing is resolved at construction; the first `getViewModel` call asks this `ViewModelLazy`
     * for the instance.
     */
    public final ViewModelLazy viewModel;
    /**
     * Holds the navigation arguments lazily; `getArgs` casts its `getValue` result to
     * `DeviceWifiPasswordFragmentArgs`.
     */
    public final mg args;

    public DeviceWifiPasswordFragment() {
        // `storeOwnerProducer` wraps `ownerProducer`, so the shared owner is reached through this
        // chain only when a producer first needs it.
        ProducerLambda ownerProducer = new ProducerLambda(22, this);
        ProducerLambda storeOwnerProducer = new ProducerLambda(23, ownerProducer);
        // 三个生产者共用同一个延迟获取的 owner。
        m91 owner = oy.q(r91.NONE, storeOwnerProducer);
        pv viewModelClass = fe2.a(WifiPasswordViewModel.class);
        LazyViewModelFactory storeProducer = new LazyViewModelFactory(owner, 24);
        LazyViewModelFactory extrasProducer = new LazyViewModelFactory(owner, 25);
        FragmentDefaultsLambda factoryProducer = new FragmentDefaultsLambda(this, owner, 12);
        // `ViewModelLazy` takes its producers in the order store, factory, extras, so
        // `factoryProducer` goes in the middle even though it is built last.
        viewModel = new ViewModelLazy(viewModelClass, storeProducer, factoryProducer, extrasProducer);
        args = new mg(fe2.a(DeviceWifiPasswordFragmentArgs.class), new ViewModelFactory(this, 8));
    }

    /**
     * 返回导航参数。
     */
    public final DeviceWifiPasswordFragmentArgs getArgs() {
        // `setupViews` calls this three times; each call goes through the same `args` holder.
        return (DeviceWifiPasswordFragmentArgs) this.args.getValue();
    }

    /**
     * 返回 ViewModel。
     */
    public final WifiPasswordViewModel getViewModel() {
        return (WifiPasswordViewModel) this.viewModel.getValue();
    }

    @Override
    public final ViewBinding inflateBinding(LayoutInflater inflater, ViewGroup container) {
        // The view is inflated with `attachToRoot` false, and the root is later cast to
        // `ConstraintLayout` for the binding.
        View view = inflater.inflate(com.inkco.timepouch.R.layout.fragment_device_wifi_password, container, false);
        // `id` always holds the view being looked up, so if the chain falls through, the message
        // names the first missing view. For example, if `buttonConnect` is found but
        // `cardWifiName` is missing, `id` still equals `cardWifiName`.
        int id = com.inkco.timepouch.R.id.buttonConnect;
        MaterialButton buttonConnect = (MaterialButton) ViewBindings.findChildViewById(view, com.inkco.timepouch.R.id.buttonConnect);
        if (buttonConnect != null) {
            id = com.inkco.timepouch.R.id.cardWifiName;
            // Both `CardView` lookups are only checked for presence; neither card is passed to
            // `WifiPasswordBinding`.
            if ((CardView) ViewBindings.findChildViewById(view, com.inkco.timepouch.R.id.cardWifiName) != null) {
                id = com.inkco.timepouch.R.id.cardWifiPassword;
                if ((CardView) ViewBindings.findChildViewById(view, com.inkco.timepouch.R.id.cardWifiPassword) != null) {
                    id = com.inkco.timepouch.R.id.editWifiPassword;
                    EditText editWifiPassword = (EditText) ViewBindings.findChildViewById(view, com.inkco.timepouch.R.id.editWifiPassword);
                    if (editWifiPassword != null) {
                        id = com.inkco.timepouch.R.id.imageRememberPassword;
                        ImageView imageRememberPassword = (ImageView) ViewBindings.findChildViewById(view,
                                com.inkco.timepouch.R.id.imageRememberPassword);
                        if (imageRememberPassword != null) {
                            id = com.inkco.timepouch.R.id.layoutRememberPassword;
                            LinearLayout layoutRememberPassword = (LinearLayout) ViewBindings.findChildViewById(view,
                                    com.inkco.timepouch.R.id.layoutRememberPassword);
                            if (layoutRememberPassword != null) {
                                id = com.inkco.timepouch.R.id.textTip;
                                TextView textTip = (TextView) ViewBindings.findChildViewById(view, com.inkco.timepouch.R.id.textTip);
                                if (textTip != null) {
                                    id = com.inkco.timepouch.R.id.textTitle;
                                    TextView textTitle = (TextView) ViewBindings.findChildViewById(view, com.inkco.timepouch.R.id.textTitle);
                                    if (textTitle != null) {
                                        id = com.inkco.timepouch.R.id.textWifiName;
                                        TextView textWifiName = (TextView) ViewBindings.findChildViewById(view,
                                                com.inkco.timepouch.R.id.textWifiName);
                                        if (textWifiName != null) {
                                            id = com.inkco.timepouch.R.id.toolbar;
                                            Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(view, com.inkco.timepouch.R.id.toolbar);
                                            if (toolbar != null) {
                                                // This is reached only when all ten lookups succeed;
                                                // the binding gets the root plus eight views and
                                                // leaves out the two cards.
                                                return new WifiPasswordBinding((ConstraintLayout) view, buttonConnect,
                                                        editWifiPassword, imageRememberPassword,
                                                        layoutRememberPassword, textTip, textTitle, textWifiName,
                                                        toolbar);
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
        // Reached only when a lookup returned null. The null return follows the Failures.nullPointer call.
        Failures.nullPointer("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        return null;
    }

    @Override
    public final void setupViews() {
        WifiPasswordBinding binding = (WifiPasswordBinding) getBinding();
        // 绑定导航返回按钮。
        binding.toolbar.setNavigationOnClickListener(new WifiPasswordClickListener(this, 0));
        // The text watcher and the editor-action listener set below are both attached to the same
        // password field.
        binding.editWifiPassword.addTextChangedListener(
                new PasswordTextWatcher(
                        3,
                        this
                )
        );
        // 绑定是否记住密码勾选状态。
        binding.layoutRememberPassword.setOnClickListener(new WifiPasswordClickListener(this, 1));
        // 监听键盘动作按钮。
        binding.editWifiPassword.setOnEditorActionListener(
                new EditorActionListener(1, this)
        );
        // 绑定连接按钮点击。
        binding.buttonConnect.setOnClickListener(new WifiPasswordClickListener(this, 2));
        // 适配系统栏内边距。
        final int paddingLeft = binding.root.getPaddingLeft();
        // The layout's own padding is read once, before the insets listener is installed, and
        // passed to `InsetsListener` as fixed values.
        final int paddingTop = binding.root.getPaddingTop();
        final int paddingRight = binding.root.getPaddingRight();
        final int paddingBottom = binding.root.getPaddingBottom();
        final ConstraintLayout root = binding.root;
        InsetsListener insetsListener = new InsetsListener(paddingLeft, paddingTop, paddingRight, paddingBottom, this);
        WeakHashMap viewMap = kz2.a;
        // `ViewCompat.setOnApplyWindowInsetsListener` replaces any listener already set on `root`.
        ViewCompat.setOnApplyWindowInsetsListener(root, insetsListener);
        // Asks for a fresh insets dispatch, so the listener given to ViewCompat.setOnApplyWindowInsetsListener also gets the current
        // insets.
        binding.root.requestApplyInsets();
        WifiPasswordViewModel wifiViewModel = getViewModel();
        // All three arguments are read through `getArgs`, so they come from the same lazily
        // resolved args object.
        String deviceAddress = getArgs().deviceAddress;
        String ssid = getArgs().ssid;
        boolean requiresPassword = getArgs().requiresPassword;
        // 校验参数后初始化 ViewModel 状态。
        String trimmedAddress = StringsKt.trim(deviceAddress).toString();
        String trimmedSsid = StringsKt.trim(ssid).toString();
        // The address is checked before the SSID. If either is blank, `handleInvalidArgs` runs and
        // `deviceAddress` is not assigned.
        if (StringsKt.isBlank(trimmedAddress)) {
            wifiViewModel.handleInvalidArgs();
        } else if (StringsKt.isBlank(trimmedSsid)) {
            wifiViewModel.handleInvalidArgs();
        } else {
            // The trimmed address is stored before the repository check, so it is set even when
            // `containsDevice` returns false.
            wifiViewModel.deviceAddress = trimmedAddress;
            if (wifiViewModel.deviceRepository.containsDevice(trimmedAddress)) {
                // `connectRequested` is reset on every valid entry, including when `initialized`
                // is already true.
                wifiViewModel.connectRequested = false;
                // Because of the `initialized` flag, each view model instance builds its first
                // state only once. A later `setupViews` call on the same instance skips both
                // branches and keeps the current state.
                if (!wifiViewModel.initialized) {
                    wifiViewModel.initialized = true;
                    if (!requiresPassword) {
                        xp2 state = wifiViewModel.mutableUiState;
                        // An open network starts with the SSID, an empty password and both flags
                        // false.
                        WifiPasswordViewState initialState = new WifiPasswordViewState(trimmedSsid, false, "", false);
                        // `getClass` throws a `NullPointerException` here if `mutableUiState` is
                        // null, before the state is written.
                        state.getClass();
                        state.l(null, initialState);
                    } else {
                        // When a password is required, no state is written directly. A
                        // `PreferenceLoadJob` carrying the view model and the trimmed SSID is
                        // passed to `wr1.F`, together with `t53.r(wifiViewModel)`, null and 3.
                        PreferenceLoadJob loadJob = new PreferenceLoadJob(wifiViewModel, trimmedSsid, null, 0);
                        wr1.F(
                                t53.r(wifiViewModel),
                                null,
                                loadJob,
                                3
                        );
                    }
                }
            } else {
                // An address that passes the blank check but is unknown to `deviceRepository` is
                // handled the same way as blank input.
                wifiViewModel.handleInvalidArgs();
            }
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Cleared every time the screen resumes, after the base onResume ran.
        getViewModel().navigationPending = false;
    }

    @Override
    public final void observeState() {
        // 收集状态流和页面效果。
        collectFlow(
                getViewModel().uiState,
                new FragmentStateContinuation(
                        this,
                        DeviceWifiPasswordFragment.class,
                        "renderState",
                        "renderState(Lcom/talvirio/inkco/feature/device/wifi/password/DeviceWifiPasswordUiState;)V",
                        15
                )
        );
        // The descriptor here describes `handleEffect` taking a `DeviceWifiPasswordEffect` and
        // returning void.
        collectFlow(
                getViewModel().effects,
                new FragmentStateContinuation(
                        this,
                        DeviceWifiPasswordFragment.class,
                        "handleEffect",
                        "handleEffect(Lcom/talvirio/inkco/feature/device/wifi/password/DeviceWifiPasswordEffect;)V",
                        16
                )
        );
    }
}
