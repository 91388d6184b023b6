package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.TypedValue;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.RepeatOnLifecycleKt;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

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

    /**
     * Asks for a new name in a dialog shown through fragmentManager: the field starts with text,
     * and confirming calls callback with the current name and the entered one. The dialog closes
     * when owner is destroyed.
     */
    public static void showNameDialog(FragmentManager fragmentManager, LifecycleOwner owner, String currentName, String text, Function2 callback) {
        NameInputDialog dialog = new NameInputDialog();
        dialog.title = currentName;
        dialog.text = text;
        dialog.callback = callback;
        dismissWith(owner, dialog::dismissAllowingStateLoss);
        dialog.show(fragmentManager, "NameInputDialog");
    }

    /**
     * Asks for a text in a dialog with the given title; the field starts with text, and confirming
     * calls callback with the starting text and the entered one. The dialog closes when owner is
     * destroyed.
     */
    public static void showTextInputDialog(Context context, LifecycleOwner owner, String title, String text, Function2 callback) {
        Dialog dialog = NameInputDialog.build(context, title, text, callback);
        dismissWith(owner, dialog::dismiss);
        dialog.show();
    }

    private static void dismissWith(LifecycleOwner owner, Runnable dismiss) {
        owner.getLifecycle().addObserver(new DefaultLifecycleObserver() {
            @Override
            public void onDestroy(LifecycleOwner source) {
                source.getLifecycle().removeObserver(this);
                dismiss.run();
            }
        });
    }

    /** The dialog of showNameDialog; after a re-creation it has no callback and closes. */
    public static final class NameInputDialog extends DialogFragment {
        public String title;
        public String text;
        public Function2 callback;

        @Override
        public Dialog onCreateDialog(Bundle savedInstanceState) {
            if (callback == null) {
                setShowsDialog(false);
                dismissAllowingStateLoss();
                return super.onCreateDialog(savedInstanceState);
            }
            return build(requireContext(), title, text, callback);
        }

        static Dialog build(Context context, String title, String text, Function2 callback) {
            EditText input = new EditText(context);
            input.setSingleLine(true);
            input.setText(text);
            input.setSelection(input.getText().length());
            MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(context).setView(input)
                    .setNegativeButton(android.R.string.cancel, null)
                    .setPositiveButton(android.R.string.ok, (d, which) -> callback.invoke(text, input.getText().toString()));
            if (title != null && !title.isEmpty()) {
                builder.setTitle(title);
            }
            return builder.create();
        }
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
