package unnamed;

import android.os.Bundle;

import androidx.navigation.NavArgs;

/**
 * Navigation arguments of the send record screen: the serial number of the frame whose history
 * is shown.
 */
public final class SendRecordArgs implements NavArgs {
    public final String deviceSn;
    /** The same serial, as the screen reads it. */
    public final String query;

    public SendRecordArgs(String deviceSn) {
        this.deviceSn = deviceSn;
        this.query = deviceSn;
    }

    public static SendRecordArgs fromBundle(Bundle bundle) {
        bundle.setClassLoader(SendRecordArgs.class.getClassLoader());
        if (!bundle.containsKey("deviceSn")) {
            throw new IllegalArgumentException("Required argument \"deviceSn\" is missing and does not have an android:defaultValue");
        }
        String deviceSn = bundle.getString("deviceSn");
        if (deviceSn == null) {
            throw new IllegalArgumentException("Argument \"deviceSn\" is marked as non-null but was passed a null value.");
        }
        return new SendRecordArgs(deviceSn);
    }

    public final Bundle toBundle() {
        Bundle bundle = new Bundle();
        bundle.putString("deviceSn", deviceSn);
        return bundle;
    }
}
