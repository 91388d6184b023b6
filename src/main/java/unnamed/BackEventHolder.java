package unnamed;

import androidx.core.graphics.Insets;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the listeners that want the window insets of a view, and the last insets (and stable
 * insets) handed to them, so unchanged insets are not dispatched again.
 */
public final class BackEventHolder {
    public final List listeners = new ArrayList();
    public Insets lastInsets;
    public Insets lastStableInsets;
}
