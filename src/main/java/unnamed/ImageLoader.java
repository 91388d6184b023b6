package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Loads pictures into image views: remote URLs over HTTP, local files and content URIs, decoded
 * off the main thread (sampled down to the asked size) and set on the main thread. When the
 * system property inkco.backend is set, the app's image hosts are read from that server.
 */
public final class ImageLoader {
    private static final String[] IMAGE_HOSTS = {"static.avatars.example", "files.example", "authm.service.example", "apim.service.example"};
    private static final ExecutorService EXECUTOR = Executors.newFixedThreadPool(3);
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static final OkHttpClient CLIENT = new OkHttpClient.Builder().connectTimeout(15, TimeUnit.SECONDS).readTimeout(30, TimeUnit.SECONDS).build();
    private static Context appContext;

    public final Context context;

    public ImageLoader(Context context) {
        this.context = context;
        appContext = context.getApplicationContext();
    }

    /** Starts block in scope (the library's launch with default context and start). */
    public static Job launch(CoroutineScope scope, CoroutineContext context, Function2 block, int defaults) {
        return BuildersKt.launch(scope, context == null ? EmptyCoroutineContext.INSTANCE : context, CoroutineStart.DEFAULT, block);
    }

    /** Shows placeholder, then the picture at url, or error when it can't be loaded. */
    public static void loadImage(ImageView view, String url, Integer placeholder, Integer error) {
        if (placeholder != null) view.setImageResource(placeholder);
        start(view, url, null, null, false, null, throwable -> {
            if (throwable != null && error != null) view.setImageResource(error);
            return null;
        });
    }

    /**
     * Loads url into view at about width x height (null: the picture's size). onSuccess runs after
     * the picture is shown; onComplete gets null or the failure, after either outcome.
     */
    public static void load(ImageView view, String url, boolean fadeIn, Integer width, Integer height, Function0<?> onSuccess, Function1 onComplete) {
        start(view, url, width, height, fadeIn, onSuccess, onComplete);
    }

    /** The URL with the app's image hosts replaced by the inkco.backend server, when set. */
    public static String resolve(String url) {
        String backend = System.getProperty("inkco.backend");
        if (backend == null || backend.isEmpty() || url == null) return url;
        Uri uri = Uri.parse(url);
        String host = uri.getHost();
        for (String h : IMAGE_HOSTS) {
            if (h.equals(host)) {
                String path = uri.getEncodedPath() == null ? "" : uri.getEncodedPath();
                String query = uri.getEncodedQuery() == null ? "" : "?" + uri.getEncodedQuery();
                return backend.replaceAll("/+$", "") + path + query;
            }
        }
        return url;
    }

    @SuppressWarnings("unchecked")
    private static void start(ImageView view, String url, Integer width, Integer height, boolean fadeIn, Function0<?> onSuccess, Function1 onComplete) {
        EXECUTOR.execute(() -> {
            Bitmap bitmap = null;
            Throwable failure = null;
            try {
                bitmap = decode(read(url), width, height);
                if (bitmap == null) failure = new IOException("Not an image: " + url);
            } catch (Throwable t) {
                failure = t;
            }
            Bitmap result = bitmap;
            Throwable error = failure;
            MAIN.post(() -> {
                if (result != null) {
                    view.setImageBitmap(result);
                    if (fadeIn) {
                        view.setAlpha(0f);
                        view.animate().alpha(1f).setDuration(120L).start();
                    }
                    if (onSuccess != null) onSuccess.invoke();
                }
                if (onComplete != null) onComplete.invoke(error);
            });
        });
    }

    private static byte[] read(String url) throws IOException {
        if (url.startsWith("content://") || url.startsWith("android.resource://")) {
            try (InputStream in = appContext.getContentResolver().openInputStream(Uri.parse(url))) {
                if (in == null) throw new IOException("Can't open " + url);
                return in.readAllBytes();
            }
        }
        if (url.startsWith("/") || url.startsWith("file://")) {
            File file = new File(url.startsWith("file://") ? Uri.parse(url).getPath() : url);
            return java.nio.file.Files.readAllBytes(file.toPath());
        }
        try (Response response = CLIENT.newCall(new Request.Builder().url(resolve(url)).build()).execute()) {
            if (!response.isSuccessful() || response.body() == null) throw new IOException("HTTP " + response.code() + " for " + url);
            return response.body().bytes();
        }
    }

    private static Bitmap decode(byte[] bytes, Integer width, Integer height) {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeByteArray(bytes, 0, bytes.length, bounds);
        BitmapFactory.Options options = new BitmapFactory.Options();
        int sample = 1;
        if (width != null && height != null && bounds.outWidth > 0 && bounds.outHeight > 0) {
            while (bounds.outWidth / (sample * 2) >= width && bounds.outHeight / (sample * 2) >= height) sample *= 2;
        }
        options.inSampleSize = sample;
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.length, options);
    }
}
