package unnamed;

import android.view.KeyEvent;

/** The window delegate that owns popup panels: back handling, key events, panels, night mode. */
public interface PopupHolder {

    void handleBackPressed();

    boolean dispatchKeyEvent(KeyEvent event);

    Object getPanelState(int featureId);

    void closePanel(Object panelState, boolean doCallback);

    boolean applyNightMode(boolean allowRecreation, boolean isLocalNightMode);
}
