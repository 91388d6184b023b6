package unnamed;

import android.view.View;
import android.widget.FrameLayout;

import com.google.android.material.button.MaterialButton;

/**
 * View binding holding a frame layout with two buttons.
 */
public final class ButtonBarBinding implements ViewBinding {
    /**
     * The root view of the layout.
     */
    public final FrameLayout rootView;

    public final MaterialButton primaryButton;

    public final MaterialButton secondaryButton;

    /**
     * Stores the three views as given. getRoot always returns the frame layout, never a button.
     */
    public ButtonBarBinding(FrameLayout rootView,
                            MaterialButton btnPrimary,
                            MaterialButton btnSecondary) {
        this.rootView = rootView;
        this.primaryButton = btnPrimary;
        this.secondaryButton = btnSecondary;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
