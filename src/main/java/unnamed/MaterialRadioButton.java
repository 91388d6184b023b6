/*
 * A radio button that reads its tint, ripple colour and a theme-colour flag from styled
 * attributes, and can build a button tint from the theme's colours. The constructor applies
 * attribute 0 as the button tint and attribute 1 as the ripple colour when they are present, and
 * stores attribute 2 as useMaterialThemeColors. If that flag is set and no tint exists when the
 * view is attached, onAttachedToWindow installs the theme-derived tint, which is built once and
 * cached in tintCache.
 */
package unnamed;

import androidx.appcompat.widget.AppCompatRadioButton;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.DrawableWrapper;
import android.graphics.drawable.RippleDrawable;
import android.util.AttributeSet;

import com.inkco.timepouch.R;

public final class MaterialRadioButton extends AppCompatRadioButton {
    /**
     * The state sets run in the order enabled+checked, enabled+unchecked, disabled+checked,
     * disabled+unchecked; the colors array built below must follow the same order.
     */
    public static final int[][] CHECKED_STATES = {new int[]{android.R.attr.state_enabled, android.R.attr.state_checked}, new int[]{android.R.attr.state_enabled, -android.R.attr.state_checked}, new int[]{-android.R.attr.state_enabled, android.R.attr.state_checked}, new int[]{-android.R.attr.state_enabled, -android.R.attr.state_checked}};
    public ColorStateList tintCache;
    public boolean useMaterialThemeColors;

    public MaterialRadioButton(Context context, AttributeSet attrs) {
        // The context passed to super comes from EmptyArrays.wrap, using the same attribute and
        // style that the checks and lookup below also use.
        super(EmptyArrays.wrap(context, attrs, R.attr.radioButtonStyle, R.style.Widget_MaterialComponents_CompoundButton_RadioButton), attrs);
        Context context2 = getContext();
        Objects2.checkTheme(context2, attrs, R.attr.radioButtonStyle, R.style.Widget_MaterialComponents_CompoundButton_RadioButton);
        Objects2.checkStyledAttributes(context2, attrs, Styleables.materialRadioButton, R.attr.radioButtonStyle, R.style.Widget_MaterialComponents_CompoundButton_RadioButton, new int[0]);
        TypedArray array = context2.obtainStyledAttributes(attrs, Styleables.materialRadioButton, R.attr.radioButtonStyle, R.style.Widget_MaterialComponents_CompoundButton_RadioButton);
        if (array.hasValue(0)) {
            setButtonTintList(DimensionBase.getColorStateList(context2, array, 0));
        }
        if (array.hasValue(1)) {
            setRippleColor(DimensionBase.getColorStateList(context2, array, 1));
        }
        this.useMaterialThemeColors = array.getBoolean(2, false);
        // The TypedArray is recycled once all three values have been read, so it must not be read
        // after this point.
        array.recycle();
    }

    private ColorStateList getMaterialThemeColorsTintList() {
        ColorStateList colorStateList = this.tintCache;
        if (colorStateList == null) {
            int[] colors = new int[4];
            int activated = CoroutineContextsKt.getColor(this, R.attr.colorControlActivated);
            int onSurface = CoroutineContextsKt.getColor(this, R.attr.colorOnSurface);
            int surface = CoroutineContextsKt.getColor(this, R.attr.colorSurface);
            // Each entry combines surface with a second colour at the given fraction: 1.0 of
            // colorControlActivated for enabled checked, 0.54 of colorOnSurface for enabled
            // unchecked, and 0.38 of colorOnSurface for both disabled states.
            colors[0] = CoroutineContextsKt.layer(surface, 1.0f, activated);
            colors[1] = CoroutineContextsKt.layer(surface, 0.54f, onSurface);
            colors[2] = CoroutineContextsKt.layer(surface, 0.38f, onSurface);
            colors[3] = CoroutineContextsKt.layer(surface, 0.38f, onSurface);
            ColorStateList colorStateList2 = new ColorStateList(CHECKED_STATES, colors);
            this.tintCache = colorStateList2;
            colorStateList = colorStateList2;
        }
        return colorStateList;
    }

    private void setRippleColor(ColorStateList rippleColor) {
        Drawable background;
        if (rippleColor != null && (background = getBackground()) != null) {
            // A background is unwrapped one level, so a RippleDrawable inside a DrawableWrapper
            // still gets the colour; any other drawable is left untouched.
            if (background instanceof DrawableWrapper) {
                background = ((DrawableWrapper) background).getDrawable();
            }
            if (background instanceof RippleDrawable) {
                ((RippleDrawable) background).setColor(rippleColor);
            }
        }
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Applies only when the flag is set and no tint is present, so a tint from attribute 0 or
        // one set in code takes precedence.
        if (this.useMaterialThemeColors && getButtonTintList() == null) {
            setUseMaterialThemeColors(true);
        }
    }

    public void setUseMaterialThemeColors(boolean useMaterialThemeColors) {
        this.useMaterialThemeColors = useMaterialThemeColors;
        if (useMaterialThemeColors) {
            setButtonTintList(getMaterialThemeColorsTintList());
        } else {
            setButtonTintList(null);
        }
    }
}
