package unnamed;

import android.graphics.Rect;
import android.view.View;

/** A menu popup anchored to a view; kept in place while its anchor stays visible. */
public abstract class CascadingMenuPopup {

    public View shownAnchorView;

    public final Rect visibleRect = new Rect();

    public abstract void dismiss();

    /** Moves the popup to where its anchor now is. */
    public abstract void reposition();

    public abstract void show();
}
