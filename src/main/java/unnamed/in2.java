package unnamed;

import android.view.View;

import com.google.android.material.snackbar.Snackbar;

/**
 * A snackbar message (Material Snackbar): f and g make one, h shows it.
 */
public final class in2 {
    public final Snackbar snackbar;

    public in2(Snackbar snackbar) {
        this.snackbar = snackbar;
    }

    public static in2 f(View view, CharSequence text, int duration) {
        return new in2(Snackbar.make(view, text, duration));
    }

    public static in2 g(View view, int textRes, int duration) {
        return new in2(Snackbar.make(view, textRes, duration));
    }

    public final void h() {
        this.snackbar.show();
    }
}
