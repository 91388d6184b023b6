package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.util.TypedValue;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.RepeatOnLifecycleKt;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.json.JsonDecoder;
import kotlinx.serialization.json.JsonEncoder;

/**
 * Coroutine and UI helpers shared by the screens: launching in a scope, collecting a flow while a
 * fragment's view is started, theme colours, image loading and the JSON coder casts.
 */
public final class CoroutineBuildersKt {
    private CoroutineBuildersKt() {
    }

    /**
     * Kotlin's scope.launch(context) { block }: starts block at once in scope. mask is the default
     * mask of the Kotlin call (bit 1: no context given); a null context is the empty one.
     */
    public static Job launch(CoroutineScope scope, CoroutineContext context, Function2 block, int mask) {
        CoroutineContext ctx = context == null || (mask & 1) != 0 ? EmptyCoroutineContext.INSTANCE : context;
        return BuildersKt.launch(scope, ctx, CoroutineStart.DEFAULT, block);
    }

    /** The same launch, under its short name. */
    public static Job F(CoroutineScope scope, CoroutineContext context, Function2 block, int mask) {
        return launch(scope, context, block, mask);
    }

    /**
     * Collects flow with the latest-value action while the fragment's view is at least STARTED,
     * in the view lifecycle's scope; it stops when the view is destroyed.
     */
    public static Job collectIn(Fragment fragment, Flow flow, Function2 action) {
        Lifecycle lifecycle = fragment.getViewLifecycleOwner().getLifecycle();
        Function2<CoroutineScope, kotlin.coroutines.Continuation<? super kotlin.Unit>, Object> body =
                (scope, continuation) -> RepeatOnLifecycleKt.repeatOnLifecycle(lifecycle, Lifecycle.State.STARTED,
                        (Function2) (inner, c) -> FlowKt.collectLatest(flow, action, (kotlin.coroutines.Continuation) c),
                        continuation);
        return BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(fragment.getViewLifecycleOwner()),
                EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, body);
    }

    /** The same view-lifecycle collection. */
    public static Job launchCollect(Fragment fragment, Flow flow, Function2 action) {
        return collectIn(fragment, flow, action);
    }

    /** The canonical name of a class (null for local and anonymous classes). */
    public static String canonicalName(Class cls) {
        return cls.getCanonicalName();
    }

    /** The colour a theme attribute of the context resolves to. */
    public static int resolveColor(Context context, int attr) {
        TypedValue value = new TypedValue();
        context.getTheme().resolveAttribute(attr, value, true);
        return value.resourceId != 0 ? ContextCompat.getColor(context, value.resourceId) : value.data;
    }

    /**
     * Shows the image at url in view: the placeholder first, then the downloaded bitmap, or the
     * error drawable when the download fails. The download runs off the main thread.
     */
    public static void loadImage(ImageView view, String url, Integer placeholder, Integer error) {
        if (placeholder != null) {
            view.setImageResource(placeholder);
        }
        view.setTag(url);
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            Bitmap bitmap = null;
            try {
                HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
                try (InputStream in = connection.getInputStream()) {
                    bitmap = BitmapFactory.decodeStream(in);
                } finally {
                    connection.disconnect();
                }
            } catch (Exception ignored) {
                bitmap = null;
            }
            Bitmap result = bitmap;
            main.post(() -> {
                // A view reused for another url in the meantime keeps its newer image.
                if (!url.equals(view.getTag())) {
                    return;
                }
                if (result != null) {
                    view.setImageBitmap(result);
                } else if (error != null) {
                    view.setImageResource(error);
                }
            });
        }, "image-load").start();
    }

    /** The log message of pattern with its {} filled by arg, as slf4j's MessageFormatter.format. */
    public static FormattedMessage format(String pattern, Object arg) {
        return format(pattern, new Object[]{arg});
    }

    /** The two-argument form; the pattern comes last, as the loggers call it. */
    public static FormattedMessage format(Object arg1, Object arg2, String pattern) {
        return format(pattern, new Object[]{arg1, arg2});
    }

    /**
     * Fills each {} of pattern with the next argument in turn. A Throwable left after the last
     * placeholder is kept as the message's throwable, not printed.
     */
    public static FormattedMessage format(String pattern, Object[] args) {
        if (pattern == null || args == null) {
            return new FormattedMessage(pattern, null, args);
        }
        StringBuilder sb = new StringBuilder(pattern.length() + 50);
        int start = 0;
        int used = 0;
        while (used < args.length) {
            int at = pattern.indexOf("{}", start);
            if (at < 0) {
                break;
            }
            sb.append(pattern, start, at).append(args[used]);
            used++;
            start = at + 2;
        }
        sb.append(pattern.substring(start));
        Throwable thrown = null;
        if (used < args.length && args[args.length - 1] instanceof Throwable) {
            thrown = (Throwable) args[args.length - 1];
        }
        return new FormattedMessage(sb.toString(), thrown, args);
    }

    /** The decoder as a JSON decoder (serializers that only work with JSON). */
    public static JsonDecoder c(Decoder decoder) {
        return (JsonDecoder) decoder;
    }

    /** The encoder as a JSON encoder. */
    public static JsonEncoder d(Encoder encoder) {
        return (JsonEncoder) encoder;
    }
}
