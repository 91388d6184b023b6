package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.fragment.NavHostFragment;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;
import com.inkco.timepouch.R;

/**
 * The "mine" tab of the main screen: the user's name and avatar, the user's frames in a pager
 * with dots, and the entries to scan a share code, add a frame and open the personal info.
 */
public final class MineFragment extends BaseStartupFragment<MineBinding> {
    public DeviceAdapter deviceAdapter;
    public AuthViewModel viewModel;

    /** The tab's view model, shared with nothing else; made on first use. */
    public final AuthViewModel getViewModel() {
        if (this.viewModel == null) {
            this.viewModel = (AuthViewModel) new ViewModelProvider(this).get(AuthViewModel.class);
        }
        return this.viewModel;
    }

    @Override
    public final ViewBinding inflateBinding(LayoutInflater inflater, ViewGroup container) {
        View root = inflater.inflate(R.layout.fragment_mine, container, false);
        int id = R.id.layoutUserInfo;
        LinearLayout layoutUserInfo = (LinearLayout) ViewBindings.findChildViewById(root, id);
        if (layoutUserInfo != null) {
            id = R.id.layoutNoDevice;
            LinearLayout layoutNoDevice = (LinearLayout) ViewBindings.findChildViewById(root, id);
            if (layoutNoDevice != null) {
                id = R.id.layoutDeviceList;
                LinearLayout layoutDeviceList = (LinearLayout) ViewBindings.findChildViewById(root, id);
                if (layoutDeviceList != null) {
                    id = R.id.layoutDeviceActions;
                    LinearLayout layoutDeviceActions = (LinearLayout) ViewBindings.findChildViewById(root, id);
                    if (layoutDeviceActions != null) {
                        return new MineBinding((NestedScrollView) root, layoutUserInfo,
                                (ImageView) root.findViewById(R.id.imageAvatar), (TextView) root.findViewById(R.id.textNickname),
                                (ImageView) root.findViewById(R.id.imageScan), layoutNoDevice,
                                (MaterialButton) root.findViewById(R.id.buttonAddDevice), layoutDeviceList,
                                (ViewPager2) root.findViewById(R.id.pagerDevice), (LinearLayout) root.findViewById(R.id.layoutIndicator),
                                layoutDeviceActions, (MaterialButton) root.findViewById(R.id.buttonAddMoreDevice));
                    }
                }
            }
        }
        Failures.nullPointer("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        return null;
    }

    @Override
    public final void setupViews() {
        MineBinding binding = getBinding();
        // A tap on a frame opens its detail screen.
        this.deviceAdapter = new DeviceAdapter(new LambdaDispatcher(10, this));
        binding.pagerDevice.setAdapter(this.deviceAdapter);
        // The frame paged to becomes the selected one, which the dots and the pager follow.
        binding.pagerDevice.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                MineState state = (MineState) getViewModel().state.getValue();
                getViewModel().state.setValue(new MineState(state.account, state.nickname, state.avatarUrl, state.devices, position, state.statusMap));
            }
        });
        // The indexes are the menu entries of MainMenuClickListener: 0 scan, 1 add a frame, 2 and
        // 3 personal info, 4 add another frame.
        binding.imageScan.setOnClickListener(new MainMenuClickListener(this, 0));
        binding.buttonAddDevice.setOnClickListener(new MainMenuClickListener(this, 1));
        binding.imageAvatar.setOnClickListener(new MainMenuClickListener(this, 2));
        binding.textNickname.setOnClickListener(new MainMenuClickListener(this, 3));
        binding.buttonAddMoreDevice.setOnClickListener(new MainMenuClickListener(this, 4));
    }

    @Override
    public final void observeState() {
        collectFlow(getViewModel().state, new AppSuspendLambda(this, null, 18));
    }

    /** A signed-out user who chose an entry that needs an account is sent to sign in. */
    public final void showLoginPrompt() {
        NavHostFragment.findNavController(this).navigate(R.id.action_mainFragment_to_loginFragment);
    }
}
