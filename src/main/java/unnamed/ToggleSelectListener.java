/*
 * A click listener whose behavior depends on the constructor used. The no-argument form flips the
 * clicked view's selected state on each click. The ClickHost form sets mode 0, and in that mode a
 * click does nothing.
 */
package unnamed;

import android.view.View;

public final class ToggleSelectListener implements View.OnClickListener {
    public final int mode;

    public ToggleSelectListener(ClickHost unused) {
        this.mode = 0;
    }

    public ToggleSelectListener() {
        this.mode = 1;
    }

    private final void onViewSelected(View view) {
    }

    @Override
    public final void onClick(View view) {
        // Mode 0 breaks out at once, while any other mode toggles the selection. Example: a
        // selected view becomes unselected.
        switch (this.mode) {
            case 0:
                break;
            default:
                view.setSelected(!view.isSelected());
                break;
        }
    }
}
