package unnamed;

import android.view.View;
import android.widget.TextView;

/**
 * The views of one provisioning step row (done icon, loading spinner, index and label) and the
 * label texts it shows while pending, loading and done.
 */
public final class StepViews {
    public final View doneIcon;
    public final View loadingView;
    public final View indexView;
    public final TextView label;
    public final int textRes;
    public final int loadingTextRes;
    public final int successTextRes;

    public StepViews(View doneIcon, View loadingView, View indexView, TextView label, int textRes,
            int loadingTextRes, int successTextRes) {
        this.doneIcon = doneIcon;
        this.loadingView = loadingView;
        this.indexView = indexView;
        this.label = label;
        this.textRes = textRes;
        this.loadingTextRes = loadingTextRes;
        this.successTextRes = successTextRes;
    }
}
