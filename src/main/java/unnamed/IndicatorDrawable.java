package unnamed;

import android.graphics.drawable.Drawable;

/** A drawable that draws a progress indicator. */
public abstract class IndicatorDrawable extends Drawable {
}
