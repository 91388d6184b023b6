package unnamed;

import android.view.View;

/**
 * The views of a small list row: the view that takes the click (also the root), the view that
 * shows the selection, and the text. kind tells the row layouts apart.
 */
public final class ItemBinding implements ViewBinding {
    public final Object clickable;
    public final Object selectable;
    public final Object text;
    public final int kind;

    public ItemBinding(Object clickable, Object selectable, Object text, int kind) {
        this.clickable = clickable;
        this.selectable = selectable;
        this.text = text;
        this.kind = kind;
    }

    @Override
    public final View getRoot() {
        return (View) clickable;
    }
}
