package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.BatteryManager;

/** Broadcast receiver whose kind selects what it does with its target. */
public final class CaptureReceiver extends BroadcastReceiver {

    public final int kind;

    public final Object target;

    public CaptureReceiver(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        switch (kind) {
            case 2: {
                // Battery changes: a plug value of 0 or less means the device runs on battery.
                if (Intent.ACTION_BATTERY_CHANGED.equals(intent.getAction())) {
                    CaptureReceiverHelper helper = (CaptureReceiverHelper) target;
                    boolean onBattery = intent.getIntExtra(BatteryManager.EXTRA_PLUGGED, -1) <= 0;
                    helper.handler.post(() -> helper.callback.onPowerStateChanged(onBattery));
                }
                return;
            }
            default:
                return;
        }
    }
}
