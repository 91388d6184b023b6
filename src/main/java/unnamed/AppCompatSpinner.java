package unnamed;

import android.content.Context;
import android.widget.Spinner;

/** A spinner that shows its entries through its own popup. */
public class AppCompatSpinner extends Spinner {

    /** The popup of a spinner. */
    public interface Popup {

        boolean isShowing();

        void show(int textDirection, int textAlignment);
    }

    public Popup popup;

    public AppCompatSpinner(Context context) {
        super(context);
    }

    public Popup getInternalPopup() {
        return popup;
    }
}
