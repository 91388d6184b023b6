package unnamed;

import com.inkco.timepouch.R;

/** Attribute arrays read by the widgets; an attribute's index in its array is read by position. */
public final class Styleables {

    private Styleables() {
    }

    /** 0 buttonTint, 1 rippleColor, 2 useMaterialThemeColors. */
    public static final int[] materialRadioButton = {R.attr.buttonTint, R.attr.rippleColor, R.attr.useMaterialThemeColors};
}
