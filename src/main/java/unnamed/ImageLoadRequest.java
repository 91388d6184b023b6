package unnamed;

import android.graphics.drawable.Drawable;

/** A successful image load: the drawable and where it came from. */
public final class ImageLoadRequest implements LoadRequest {

    public final Drawable drawable;

    public final ImageDataSource dataSource;

    public ImageLoadRequest(Drawable drawable, ImageDataSource dataSource) {
        this.drawable = drawable;
        this.dataSource = dataSource;
    }

    @Override
    public Drawable getDrawable() {
        return drawable;
    }
}
