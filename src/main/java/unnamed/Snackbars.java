package unnamed;

import android.view.View;

import com.google.android.material.snackbar.Snackbar;

/**
 * Makes the app's snackbars (Material's Snackbar; duration -1 is short, 0 long).
 */
public final class Snackbars {
    private Snackbars() {
    }

    public static Snackbar make(View view, int textRes, int duration) {
        return Snackbar.make(view, textRes, duration);
    }

    public static Snackbar make(View view, CharSequence text, int duration) {
        return Snackbar.make(view, text, duration);
    }
}
