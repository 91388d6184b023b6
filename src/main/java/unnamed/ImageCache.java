package unnamed;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.util.LruCache;

/**
 * Drawables of loaded images kept by their URL, so a rebound list item can show its image at once
 * while it is loaded again. The cache holds each drawable's constant state and hands out a new
 * drawable from it for each view.
 */
public final class ImageCache {
    public static final LruCache cache = new LruCache(64);

    private ImageCache() {
    }

    /** Keeps drawable under url; a drawable that can't be shared (no constant state) is not kept. */
    public static void put(String url, Drawable drawable) {
        Drawable.ConstantState state = drawable != null ? drawable.getConstantState() : null;
        if (state != null) {
            cache.put(url, state);
        }
    }

    /** A new drawable for url made with resources, or null when none is cached. */
    public static Drawable get(String url, Resources resources) {
        Drawable.ConstantState state = (Drawable.ConstantState) cache.get(url);
        return state != null ? state.newDrawable(resources) : null;
    }
}
