package unnamed;

import android.util.Log;

/** Receives the app's diagnostic messages once installed through LoggerFactory2.install. */
public final class DiagnosticsListener {

    public void onMessage(String tag, String message) {
        Log.i(tag, message);
    }
}
