/*
 * Adapts one View property, chosen by an integer code, to the float getValue and setValue pair of
 * ShapeDrawableBase. Both methods use the same mapping, so a value that is read can be written
 * back to the same property.
 */
package unnamed;

import android.view.View;

public final class ViewPropertyAdapter extends ShapeDrawableBase<View> {
    public final int property;
    public ViewPropertyAdapter(int property) {
        super();
        this.property = property;
    }

    @Override
    public final float getValue(View drawable) {
        // Code 0 is alpha, 1 is scaleX, 2 is scaleY, 3 is rotation and 4 is rotationX; any other
        // code, such as 5 or -1, means rotationY.
        switch (this.property) {
            case 0:
                return ((View) (Object) drawable).getAlpha();
            case 1:
                return ((View) (Object) drawable).getScaleX();
            case 2:
                return ((View) (Object) drawable).getScaleY();
            case 3:
                return ((View) (Object) drawable).getRotation();
            case 4:
                return ((View) (Object) drawable).getRotationX();
            default:
                return ((View) (Object) drawable).getRotationY();
        }
    }

    @Override
    public final void setValue(View drawable, float f) {
        // Uses the same code mapping as getValue, with rotation values in degrees as View defines
        // them.
        switch (this.property) {
            case 0:
                ((View) (Object) drawable).setAlpha(f);
                return;
            case 1:
                ((View) (Object) drawable).setScaleX(f);
                return;
            case 2:
                ((View) (Object) drawable).setScaleY(f);
                return;
            case 3:
                ((View) (Object) drawable).setRotation(f);
                return;
            case 4:
                ((View) (Object) drawable).setRotationX(f);
                return;
            default:
                ((View) (Object) drawable).setRotationY(f);
                return;
        }
    }
}
