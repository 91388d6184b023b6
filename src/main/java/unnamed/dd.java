package unnamed;

import android.graphics.drawable.Drawable;

/** A drawable that owns child drawables and takes their callbacks. */
public abstract class dd extends Drawable {
}
