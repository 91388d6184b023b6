package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Views of fragment_device_about that DeviceAboutFragment uses.
 */
public final class DeviceAboutBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ImageView imagePreview;
    public final ConstraintLayout rootLayout;
    public final LinearLayout rowName;
    public final TextView textConnection;
    public final TextView textDeviceName;
    public final TextView textDeviceType;
    public final TextView textModelValue;
    public final TextView textNameValue;
    public final TextView textSerialNumberValue;
    public final Toolbar toolbar;
    /** The toolbar, under the name the insets listener reads it by. */
    public final Toolbar topBar;
    public final View viewConnectionStatus;
    /** The same views under the names AppSuspendLambda reads them by. */
    public final TextView textName;
    public final TextView textTitle;
    public final TextView textModel;
    public final TextView textStatus;
    public final View viewStatus;
    public final TextView textSpec;
    public final TextView textSerial;
    public final ImageView imageDevice;

    public DeviceAboutBinding(ConstraintLayout root, ImageView imagePreview, ConstraintLayout rootLayout, LinearLayout rowName, TextView textConnection, TextView textDeviceName, TextView textDeviceType, TextView textModelValue, TextView textNameValue, TextView textSerialNumberValue, Toolbar toolbar, View viewConnectionStatus) {
        this.root = root;
        this.imagePreview = imagePreview;
        this.rootLayout = rootLayout;
        this.rowName = rowName;
        this.textConnection = textConnection;
        this.textDeviceName = textDeviceName;
        this.textDeviceType = textDeviceType;
        this.textModelValue = textModelValue;
        this.textNameValue = textNameValue;
        this.textSerialNumberValue = textSerialNumberValue;
        this.toolbar = toolbar;
        this.topBar = toolbar;
        this.viewConnectionStatus = viewConnectionStatus;
        this.textName = textNameValue;
        this.textTitle = textDeviceName;
        this.textModel = textModelValue;
        this.textStatus = textConnection;
        this.viewStatus = viewConnectionStatus;
        this.textSpec = textDeviceType;
        this.textSerial = textSerialNumberValue;
        this.imageDevice = imagePreview;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
