package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.talvirio.inkco.component.AspectRatioImageView;

/**
 * Views of fragment_device_detail that DeviceDetailFragment uses.
 */
public final class DeviceDetailBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final FrameLayout buttonLandscape;
    public final FrameLayout buttonPortrait;
    public final AspectRatioImageView imagePreview;
    public final ImageView imageRename;
    public final ConstraintLayout rootLayout;
    public final LinearLayout rowShare;
    public final TextView textBattery;
    public final TextView textConnected;
    public final TextView textDeviceName;
    public final TextView textDeviceSn;
    public final TextView textDeviceSpec;
    public final TextView textShareCount;
    public final TextView textUnbind;
    public final Toolbar toolbar;
    /** The toolbar, under the name the insets listener reads it by. */
    public final Toolbar topBar;
    /** The same views under the names AppSuspendLambda reads them by. */
    public final TextView textName;
    public final TextView textStatus;
    public final TextView textSpec;
    public final TextView textSerial;
    public final TextView textPhotoCount;
    public final AspectRatioImageView imageDevice;
    public final FrameLayout layoutFrame;
    public final FrameLayout layoutFrameInner;

    public DeviceDetailBinding(ConstraintLayout rootView, FrameLayout buttonLandscape, FrameLayout buttonPortrait, AspectRatioImageView imagePreview, ImageView imageRename, ConstraintLayout rootLayout, LinearLayout rowShare, TextView textBattery, TextView textConnected, TextView textDeviceName, TextView textDeviceSn, TextView textDeviceSpec, TextView textShareCount, TextView textUnbind, Toolbar toolbar) {
        this.rootView = rootView;
        this.buttonLandscape = buttonLandscape;
        this.buttonPortrait = buttonPortrait;
        this.imagePreview = imagePreview;
        this.imageRename = imageRename;
        this.rootLayout = rootLayout;
        this.rowShare = rowShare;
        this.textBattery = textBattery;
        this.textConnected = textConnected;
        this.textDeviceName = textDeviceName;
        this.textDeviceSn = textDeviceSn;
        this.textDeviceSpec = textDeviceSpec;
        this.textShareCount = textShareCount;
        this.textUnbind = textUnbind;
        this.toolbar = toolbar;
        this.topBar = toolbar;
        this.textName = textDeviceName;
        this.textStatus = textConnected;
        this.textSpec = textDeviceSpec;
        this.textSerial = textDeviceSn;
        this.textPhotoCount = textShareCount;
        this.imageDevice = imagePreview;
        this.layoutFrame = buttonLandscape;
        this.layoutFrameInner = buttonPortrait;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
