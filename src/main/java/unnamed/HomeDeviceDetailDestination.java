package unnamed;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.inkco.timepouch.R;

/**
 * From the home tab to picking a photo for a frame, with the frame's image size, ids, formats and
 * transfer mode.
 */
public final class HomeDeviceDetailDestination implements NavDirections {
    public final int maxImageWidth;
    public final int maxImageHeight;
    public final String deviceId;
    public final String mac;
    public final String name;
    public final String supportedFormat;
    public final String plmFormat;
    public final String transferMode;
    public final String unitMac;
    public final String unitName;

    public HomeDeviceDetailDestination(int maxImageWidth, int maxImageHeight, String deviceId, String mac, String name, String supportedFormat, String plmFormat, String transferMode, String unitMac, String unitName) {
        this.maxImageWidth = maxImageWidth;
        this.maxImageHeight = maxImageHeight;
        this.deviceId = deviceId;
        this.mac = mac;
        this.name = name;
        this.supportedFormat = supportedFormat;
        this.plmFormat = plmFormat;
        this.transferMode = transferMode;
        this.unitMac = unitMac;
        this.unitName = unitName;
    }

    @Override
    public final int getActionId() {
        return R.id.action_mainFragment_to_photoSelectFragment;
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        bundle.putInt("maxImageWidth", this.maxImageWidth);
        bundle.putInt("maxImageHeight", this.maxImageHeight);
        bundle.putString("deviceId", this.deviceId);
        bundle.putString("mac", this.mac);
        bundle.putString("name", this.name);
        bundle.putString("supportedFormat", this.supportedFormat);
        bundle.putString("plmFormat", this.plmFormat);
        bundle.putString("transferMode", this.transferMode);
        bundle.putString("unitMac", this.unitMac);
        bundle.putString("unitName", this.unitName);
        return bundle;
    }
}
