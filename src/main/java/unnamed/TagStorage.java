package unnamed;

import android.view.View;

import androidx.core.view.ContentInfoCompat;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;

import java.util.WeakHashMap;

/**
 * View helpers (AndroidX ViewCompat): window-insets listeners and content receiving. tags (also
 * a) is the per-view map of running property animators.
 */
public final class TagStorage {
    public static final WeakHashMap tags = new WeakHashMap();
    public static final WeakHashMap a = tags;

    private TagStorage() {
    }

    public static void setOnApplyWindowInsetsListener(View view, OnApplyWindowInsetsListener listener) {
        ViewCompat.setOnApplyWindowInsetsListener(view, listener);
    }

    /** Hands content (a paste, a drop) to the view's receivers; returns what none consumed. */
    public static ContentInfoCompat performReceiveContent(View view, ContentInfoCompat payload) {
        return ViewCompat.performReceiveContent(view, payload);
    }
}
