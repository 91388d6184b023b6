package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KClass;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.json.JsonDecoder;
import kotlinx.serialization.json.JsonEncoder;

import kotlin.coroutines.CoroutineContext;

/**
 * Helpers: coroutine launch, theme colours, image loading, implementation checks, big-endian
 * byte-array access and class names.
 */
public class wr1 {
    protected wr1() {
    }

    /**
     * Builds the path of a corner of the given size into path, scaled by interpolation (a corner
     * treatment); the plain treatment adds nothing.
     */
    public void w(jl2 path, float size, float interpolation) {
    }

    /** scope.launch(context) { block }; mask bit 1 means no context was given. */
    public static mp2 F(CoroutineScope scope, CoroutineContext context, Function2 block, int mask) {
        return new mp2.Handle(CoroutineBuildersKt.launch(scope, context, block, mask));
    }

    /** The colour a theme attribute resolves to. */
    public static int Q(Context context, int attr) {
        return CoroutineBuildersKt.resolveColor(context, attr);
    }

    /**
     * Loads the image at url into view off the main thread, scaled down to width x height when
     * both are given. On the main thread the bitmap is shown and onSuccess runs, or onError runs
     * when loading failed. Callbacks may be Function0, Function1 (given the bitmap or the error)
     * or Runnable; mask tells which arguments were left at their defaults.
     */
    public static void I(ImageView view, String url, Integer width, Integer height, Object onSuccess,
            Object onError, int mask) {
        if (url == null) {
            return;
        }
        view.setTag(url);
        // As with a view-bound image request, a view detached from its window (its screen gone)
        // gets no result and no callback.
        boolean[] detached = {false};
        view.addOnAttachStateChangeListener(new android.view.View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(android.view.View v) {
            }

            @Override
            public void onViewDetachedFromWindow(android.view.View v) {
                detached[0] = true;
                v.removeOnAttachStateChangeListener(this);
            }
        });
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            Bitmap bitmap = null;
            Throwable failure = null;
            try {
                if (url.startsWith("/")) {
                    // A file of the app (a processed or cached picture).
                    bitmap = BitmapFactory.decodeFile(url);
                } else if (url.startsWith("content:") || url.startsWith("file:")) {
                    try (InputStream in = view.getContext().getContentResolver().openInputStream(android.net.Uri.parse(url))) {
                        bitmap = BitmapFactory.decodeStream(in);
                    }
                } else {
                    HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
                    try (InputStream in = connection.getInputStream()) {
                        bitmap = BitmapFactory.decodeStream(in);
                    } finally {
                        connection.disconnect();
                    }
                }
                if (bitmap == null) {
                    failure = new IllegalStateException("Undecodable image: " + url);
                } else if (width != null && height != null && width > 0 && height > 0
                        && (bitmap.getWidth() > width || bitmap.getHeight() > height)) {
                    float scale = Math.min(width / (float) bitmap.getWidth(), height / (float) bitmap.getHeight());
                    bitmap = Bitmap.createScaledBitmap(bitmap, Math.max(1, Math.round(bitmap.getWidth() * scale)),
                            Math.max(1, Math.round(bitmap.getHeight() * scale)), true);
                }
            } catch (Exception e) {
                failure = e;
            }
            Bitmap result = bitmap;
            Throwable error = failure;
            main.post(() -> {
                // A view reused for another url in the meantime keeps its newer image.
                if (!url.equals(view.getTag()) || detached[0]) {
                    return;
                }
                if (error == null) {
                    view.setImageBitmap(result);
                    call(onSuccess, result);
                } else {
                    call(onError, error);
                }
            });
        }, "image-load").start();
    }

    private static void call(Object callback, Object value) {
        if (callback instanceof Function1) {
            ((Function1) callback).invoke(value);
        } else if (callback instanceof Function0) {
            ((Function0) callback).invoke();
        } else if (callback instanceof Runnable) {
            ((Runnable) callback).run();
        }
    }

    /** The value as the library's own implementation type; users may not implement it. */
    public static Object L(Object value, Class type, String name) {
        if (!type.isInstance(value)) {
            throw new IllegalArgumentException(name + " must not be implemented by the user, but was implemented by "
                    + value.getClass().getName() + ".");
        }
        return value;
    }

    public static JsonDecoder c(Decoder decoder) {
        return CoroutineBuildersKt.c(decoder);
    }

    public static JsonEncoder d(Encoder encoder) {
        return CoroutineBuildersKt.d(encoder);
    }

    /** Big-endian int at index. */
    public static int z(int index, byte[] array) {
        return (array[index] & 0xff) << 24 | (array[index + 1] & 0xff) << 16
                | (array[index + 2] & 0xff) << 8 | array[index + 3] & 0xff;
    }

    /** Little-endian int at index. */
    public static int A(int index, byte[] array) {
        return array[index] & 0xff | (array[index + 1] & 0xff) << 8
                | (array[index + 2] & 0xff) << 16 | (array[index + 3] & 0xff) << 24;
    }

    /** Big-endian long at index. */
    public static long B(int index, byte[] array) {
        return ((long) z(index, array) << 32) | (z(index + 4, array) & 0xffffffffL);
    }

    /** Big-endian unsigned 24-bit value at index. */
    public static int C(int index, byte[] array) {
        return (array[index] & 0xff) << 16 | (array[index + 1] & 0xff) << 8 | array[index + 2] & 0xff;
    }

    /** Writes value big-endian at index. */
    public static void U(byte[] array, int index, int value) {
        array[index] = (byte) (value >>> 24);
        array[index + 1] = (byte) (value >>> 16);
        array[index + 2] = (byte) (value >>> 8);
        array[index + 3] = (byte) value;
    }

    /** Writes value big-endian at index. */
    public static void V(byte[] array, int index, long value) {
        U(array, index, (int) (value >>> 32));
        U(array, index + 4, (int) value);
    }

    /** The canonical name of a class (null for local and anonymous classes). */
    public static String v(Class type) {
        return type.getCanonicalName();
    }

    /** The qualified name of a Kotlin class (null for local and anonymous classes). */
    public static String v(KClass type) {
        return type.getQualifiedName();
    }
}
