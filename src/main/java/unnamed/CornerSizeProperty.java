/*
 * Animatable float property that reads and writes one slot, chosen by index, of a
 * MorphingShapeDrawable's cornerSizes array. Writing a new value stores it, recomputes a shift on
 * the attached MaterialButton when a size callback is set, and then invalidates the drawable so it
 * redraws.
 */
package unnamed;

import android.graphics.RectF;
import android.graphics.drawable.Drawable;

import com.google.android.material.button.MaterialButton;

public final class CornerSizeProperty extends ShapeDrawableBase<Drawable> {
    public final int index;

    public CornerSizeProperty(int i) {
        this.index = i;
    }

    @Override
    public final void setValue(Drawable drawable, float f) {
        MorphingShapeDrawable shapeDrawable = (MorphingShapeDrawable) drawable;
        float[] fArr = shapeDrawable.cornerSizes;
        // Returns early when there is no corner array or the value is unchanged, which also skips
        // the button update and the redraw.
        if (fArr == null || fArr[this.index] == f) {
            return;
        }
        fArr[this.index] = f;
        if (shapeDrawable.sizeChangeCallback != null) {
            ShapePathProvider canvasWrapper = shapeDrawable.pathProvider;
            float f2 = 0.0f;
            if (fArr != null) {
                // Half of slots 3 and 2 minus slots 1 and 0; for example, corners 0, 0, 20, 20
                // give 40 / 2 = 20.
                f2 = (fArr[3] + fArr[2] - fArr[1] - fArr[0]) / 2.0f;
            } else {
                RectF rect = shapeDrawable.getBoundsAsRectF();
                ShapeAppearance appearance = shapeDrawable.getShapeAppearance();
                canvasWrapper.getClass();
                float topLeft = appearance.topLeftCornerSize.getCornerSize(rect);
                f2 = (shapeDrawable.getShapeAppearance().bottomLeftCornerSize.getCornerSize(rect) + topLeft
                        - shapeDrawable.getShapeAppearance().bottomRightCornerSize.getCornerSize(rect)
                        - shapeDrawable.getShapeAppearance().topRightCornerSize.getCornerSize(rect)) / 2.0f;
            }
            FragmentCallbackDispatcher fragmentCallbackDispatcher = shapeDrawable.sizeChangeCallback;
            MaterialButton materialButton = (MaterialButton) fragmentCallbackDispatcher.target;
            int[] iArr = MaterialButton.K;
            // The cast truncates toward zero, so 20 * 0.11 = 2.2 becomes 2. The button's stored
            // value is replaced, and s() and invalidate() are called, only when the result
            // changes.
            int shift = (int) (f2 * 0.11f);
            if (materialButton.E != shift) {
                materialButton.E = shift;
                materialButton.s();
                materialButton.invalidate();
            }
        }
        shapeDrawable.invalidateSelf();
    }

    @Override
    public final float getValue(Drawable drawable) {
        float[] fArr = ((MorphingShapeDrawable) drawable).cornerSizes;
        if (fArr != null) {
            return fArr[this.index];
        }
        return 0.0f;
    }
}
