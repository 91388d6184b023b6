package unnamed;

import android.content.Context;
import android.widget.ImageView;

import com.google.android.material.color.MaterialColors;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

/**
 * Small extensions the screens call: image loading, launching work and theme colours.
 */
public final class CommonExtensions {
    private CommonExtensions() {
    }

    /**
     * Loads url into view at about width x height; onSuccess runs once it shows, onComplete gets
     * null or the failure. defaults is the mask of the arguments left at their defaults.
     */
    public static void loadImage(ImageView view, String url, Integer width, Integer height, Function0 onSuccess,
            Function1 onComplete, int defaults) {
        ImageLoader.load(view, url, false, width, height, onSuccess, onComplete);
    }

    /** Starts block in scope (the library's launch). */
    public static Job launch(CoroutineScope scope, CoroutineContext context, Function2 block, int defaults) {
        return ImageLoader.launch(scope, context, block, defaults);
    }

    /** The colour the theme gives this attribute. */
    public static int resolveColor(Context context, int attr) {
        return MaterialColors.getColor(context, attr, 0);
    }
}
