package unnamed;

import android.util.Log;

/** Where the app's diagnostic lines end: the Android log, under the app's tag. */
public final class LogSink {
    public static final String TAG = "Inkco";

    public void log(String message) {
        Log.i(TAG, message);
    }
}
