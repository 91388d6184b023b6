package unnamed;

import android.graphics.drawable.Drawable;

/** The outcome of an image load: the drawable to show, if any. */
public interface LoadRequest {

    Drawable getDrawable();
}
