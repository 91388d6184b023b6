package unnamed;

import com.inkco.timepouch.R;

/** Attribute arrays of the layout params, as the libraries declare them. */
public final class StyleableIds {

    private StyleableIds() {
    }

    /** CoordinatorLayout's child attributes, in the order of R.styleable.CoordinatorLayout_Layout. */
    public static final int[] COORDINATOR_LAYOUT_PARAMS = R.styleable.CoordinatorLayout_Layout;
}
