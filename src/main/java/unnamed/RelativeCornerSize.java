/*
 * A corner size that scales with its shape: the radius is ratio times the shorter side of the
 * bounds. For example, a 200 by 100 rect with ratio 0.5 gets a radius of 50.
 */
package unnamed;

import com.google.android.material.shape.CornerSize;

import android.graphics.RectF;

import java.util.Arrays;

public final class RelativeCornerSize implements CornerSize {
    public final float ratio;

    public RelativeCornerSize(float ratio) {
        this.ratio = ratio;
    }

    @Override
    public float getCornerSize(RectF rect) {
        return Math.min(rect.width(), rect.height()) * this.ratio;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof RelativeCornerSize)) {
            return false;
        }
        return this.ratio == ((RelativeCornerSize) o).ratio;
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(new Object[]{Float.valueOf(this.ratio)});
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        // Prints the ratio as a whole percentage, truncated toward zero; for example, 0.5 gives
        // "50%".
        return StringBuilders.appendAndBuild(sb, (int) (this.ratio * 100.0f), "%");
    }
}
