package unnamed;

import com.talvirio.inkco.component.PreviewShimmerView;

/**
 * Shows a PreviewShimmerView when run; posted with a delay so quick loads never flash it.
 */
public final class ShimmerRunnable implements Runnable {
    public final PreviewShimmerView view;

    public ShimmerRunnable(PreviewShimmerView view) {
        this.view = view;
    }

    @Override
    public final void run() {
        this.view.show();
    }
}
