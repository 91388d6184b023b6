package unnamed;

import android.view.View;

import com.google.android.material.snackbar.Snackbar;

/** A short message at the bottom of a screen (Material's Snackbar). */
public final class MessageBar {
    private MessageBar() {
    }

    public static Snackbar make(View view, int messageRes, int duration) {
        return Snackbar.make(view, messageRes, duration);
    }
}
