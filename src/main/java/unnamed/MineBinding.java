package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;

/**
 * Binding of fragment_mine: the user row, the no-device panel, the device pager with its dots,
 * and the device actions.
 */
public final class MineBinding implements ViewBinding {
    public final NestedScrollView root;
    public final LinearLayout layoutUserInfo;
    public final ImageView imageAvatar;
    public final TextView textNickname;
    public final ImageView imageScan;
    public final LinearLayout layoutNoDevice;
    public final MaterialButton buttonAddDevice;
    public final LinearLayout layoutDeviceList;
    public final ViewPager2 pagerDevice;
    public final LinearLayout layoutIndicator;
    public final LinearLayout layoutDeviceActions;
    public final MaterialButton buttonAddMoreDevice;

    public MineBinding(NestedScrollView root, LinearLayout layoutUserInfo, ImageView imageAvatar, TextView textNickname,
            ImageView imageScan, LinearLayout layoutNoDevice, MaterialButton buttonAddDevice,
            LinearLayout layoutDeviceList, ViewPager2 pagerDevice, LinearLayout layoutIndicator,
            LinearLayout layoutDeviceActions, MaterialButton buttonAddMoreDevice) {
        this.root = root;
        this.layoutUserInfo = layoutUserInfo;
        this.imageAvatar = imageAvatar;
        this.textNickname = textNickname;
        this.imageScan = imageScan;
        this.layoutNoDevice = layoutNoDevice;
        this.buttonAddDevice = buttonAddDevice;
        this.layoutDeviceList = layoutDeviceList;
        this.pagerDevice = pagerDevice;
        this.layoutIndicator = layoutIndicator;
        this.layoutDeviceActions = layoutDeviceActions;
        this.buttonAddMoreDevice = buttonAddMoreDevice;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
