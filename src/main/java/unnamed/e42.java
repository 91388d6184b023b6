package unnamed;

import android.util.Log;

/** Holds the shared logger a, which writes errors to the Android log. */
public final class e42 {

    private e42() {
    }

    public static final Logger2 a = (message, t) -> Log.e("Logger", message, t);
}
