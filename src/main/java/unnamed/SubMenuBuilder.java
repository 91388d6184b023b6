package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

/** A sub-menu: a menu with a header (a view, or a title and icon). */
public class SubMenuBuilder extends MenuBuilder {

    public View headerView;

    public CharSequence headerTitle;

    public Drawable headerIcon;

    public SubMenuBuilder(Context context) {
        super(context);
    }
}
