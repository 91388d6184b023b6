/*
 * Owns a CaptureReceiver and a Handler for a CaptureActivity. The Handler binds to the Looper of
 * the thread that constructs this helper.
 */
package unnamed;

import android.os.Handler;

import com.journeyapps.barcodescanner.CaptureActivity;

public final class CaptureReceiverHelper {
    public final CaptureActivity activity;
    public final CaptureCallback callback;
    public boolean isActive;
    public boolean isReceiverRegistered = false;
    public final CaptureReceiver receiver;
    public final Handler handler;

    public CaptureReceiverHelper(CaptureActivity activity, CaptureCallback callback) {
        this.activity = activity;
        this.callback = callback;
        this.receiver = new CaptureReceiver(2, this);
        this.handler = new Handler();
    }

    public final void release() {
        // Passing null drops every pending callback and message. The flag guard avoids
        // unregistering a receiver that was never registered, which Android rejects with an
        // exception.
        handler.removeCallbacksAndMessages(null);
        if (isReceiverRegistered) {
            activity.unregisterReceiver(receiver);
            isReceiverRegistered = false;
        }
    }
}
