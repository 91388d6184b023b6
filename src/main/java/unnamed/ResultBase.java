package unnamed;

import android.graphics.drawable.Drawable;

/** Result of an image request: the drawable, if any, and the request. */
public abstract class ResultBase {

    public abstract Drawable getDrawable();

    public abstract ImageRequest getRequest();
}
