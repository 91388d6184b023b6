/*
 * One coroutine body class serves five unrelated jobs, chosen by the state number set at
 * construction. State 0 toggles a guest layout in an album screen, 1 and 2 edit a preferences
 * store, 3 saves a bitmap as a PNG in the shared picture collection, and any other value decodes a
 * QR code from an image Uri. invoke makes a fresh copy through create, which puts the invoke
 * argument in L$0, then runs invokeSuspend on that copy. Each branch finishes in one pass without
 * suspending, and failures leave invokeSuspend unchanged through sneakyThrow.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;

import com.talvirio.inkco.feature.mine.scan.QrScannerFragment;

import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;
import androidx.datastore.preferences.core.PreferencesKeys;
import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.serialization.StringFormat;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class ImageActionCoroutine extends SuspendLambda2 implements Function2 {
    /**
     * Per-run input: the argument handed to invoke (a Boolean, a preferences store or a scope), or
     * the dialog fragment for state 3.
     */
    public Object L$0;
    public final Object arg1;
    public final Object arg2;
    /**
     * Selects the job in create, invoke and invokeSuspend. Values 0 to 3 are explicit cases, and
     * any other number falls to QR decoding.
     */
    public final int state;

    public ImageActionCoroutine(Object arg1, Object arg2, Continuation completion, int state) {
        super(2, completion);
        this.state = state;
        this.arg1 = arg1;
        this.arg2 = arg2;
    }

    /**
     * State 3 constructor. The fragment goes into L$0, and create copies it from there instead of
     * taking the invoke argument.
     */
    public ImageActionCoroutine(FamilyShareDialogFragment po, Context context, Bitmap bitmap, Continuation completion) {
        super(2, completion);
        this.state = 3;
        this.L$0 = po;
        this.arg1 = context;
        this.arg2 = bitmap;
    }

    /**
     * Builds a new instance with the same inputs and a new completion, so each invoke runs on its
     * own object. For states other than 3, obj becomes L$0, and the default case fixes the state
     * to 4.
     */
    @Override
    public final Continuation create(Continuation completion, Object obj) {
        switch (this.state) {
            case 0: {
                ImageActionCoroutine coroutine = new ImageActionCoroutine((AlbumFragment) this.arg1, (View) this.arg2, completion, 0);
                coroutine.L$0 = obj;
                return coroutine;
            }
            case 1: {
                ImageActionCoroutine coroutine = new ImageActionCoroutine((String) this.arg1, (MatchMode) this.arg2, completion, 1);
                coroutine.L$0 = obj;
                return coroutine;
            }
            case 2: {
                ImageActionCoroutine coroutine = new ImageActionCoroutine((LocalDatabase) this.arg1, (Callback2) this.arg2, completion, 2);
                coroutine.L$0 = obj;
                return coroutine;
            }
            case 3:
                return new ImageActionCoroutine((FamilyShareDialogFragment) this.L$0, (Context) this.arg1, (Bitmap) this.arg2, completion);
            default: {
                ImageActionCoroutine coroutine = new ImageActionCoroutine((QrScannerFragment) this.arg1, (Uri) this.arg2, completion, 4);
                coroutine.L$0 = obj;
                return coroutine;
            }
        }
    }

    /**
     * States 0 to 3 run the body and return Unit, dropping its result. The default state returns
     * the value of invokeSuspend, which is the decoded QR text or null.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.state) {
            case 0: {
                Boolean enabled = (Boolean) obj;
                Continuation completion = (Continuation) obj2;
                Unit unit = Unit.INSTANCE;
                ((ImageActionCoroutine) create(completion, enabled)).invokeSuspend(unit);
                return unit;
            }
            case 1: {
                MutablePreferences store = (MutablePreferences) obj;
                Continuation completion = (Continuation) obj2;
                Unit unit = Unit.INSTANCE;
                ((ImageActionCoroutine) create(completion, store)).invokeSuspend(unit);
                return unit;
            }
            case 2: {
                MutablePreferences store = (MutablePreferences) obj;
                Continuation completion = (Continuation) obj2;
                Unit unit = Unit.INSTANCE;
                ((ImageActionCoroutine) create(completion, store)).invokeSuspend(unit);
                return unit;
            }
            case 3: {
                CoroutineScope provider = (CoroutineScope) obj;
                Continuation completion = (Continuation) obj2;
                Unit unit = Unit.INSTANCE;
                ((ImageActionCoroutine) create(completion, provider)).invokeSuspend(unit);
                return unit;
            }
            default: {
                CoroutineScope provider = (CoroutineScope) obj;
                Continuation completion = (Continuation) obj2;
                Unit unit = Unit.INSTANCE;
                return ((ImageActionCoroutine) create(completion, provider)).invokeSuspend(unit);
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            Unit unit = Unit.INSTANCE;
            switch (this.state) {
                case 0: {
                    // Rethrows if the resumed result is a failure; every branch does this check
                    // before its work.
                    ResultKt.throwOnFailure(result);
                    Boolean enabled = (Boolean) this.L$0;
                    // A null value does nothing. A value of false also asks the view model to
                    // refresh after the layout update.
                    if (enabled != null) {
                        boolean isEnabled = enabled.booleanValue();
                        AlbumFragment albumFragment = (AlbumFragment) this.arg1;
                        albumFragment.setGuestLayoutVisible((View) this.arg2, enabled);
                        if (!isEnabled) {
                            albumFragment.getViewModel().refresh();
                        }
                    }
                    return unit;
                }
                case 1: {
                    MutablePreferences store = (MutablePreferences) this.L$0;
                    ResultKt.throwOnFailure(result);
                    // Gives one key per id: Format.concat joins the prefix with the string in
                    // arg1, and the MatchMode constant's name is stored as text.
                    String keyName = Format.concat("photo_direction_", (String) this.arg1);
                    Preferences.Key key = PreferencesKeys.stringKey(keyName);
                    String string = ((MatchMode) this.arg2).name();
                    store.getClass();
                    store.set(key, string);
                    return unit;
                }
                case 2: {
                    MutablePreferences store = (MutablePreferences) this.L$0;
                    ResultKt.throwOnFailure(result);
                    LocalDatabase localDatabase = (LocalDatabase) this.arg1;
                    Preferences.Key storageKey = LocalDatabase.familyKey;
                    // raw is null when the key is missing. decodeList receives it as is, and the
                    // callback returns the replacement list.
                    String raw = (String) store.get(storageKey);
                    List list = localDatabase.decodeList(raw);
                    List newList = (List) ((Callback2) this.arg2).invoke(list);
                    // The store is written only when the callback's list differs by equals. An
                    // empty result removes the key, a non-empty one replaces it with the encoded
                    // list, and an unchanged list leaves the store untouched.
                    if (!Intrinsics.areEqual(newList, list)) {
                        if (newList.isEmpty()) {
                            store.remove(storageKey);
                        } else {
                            StringFormat format = localDatabase.format;
                            format.getClass();
                            store.set(storageKey, localDatabase.encodeList(newList));
                        }
                    }
                    return unit;
                }
                case 3: {
                    ResultKt.throwOnFailure(result);
                    Context context = (Context) this.arg1;
                    context.getClass();
                    Bitmap bitmap = (Bitmap) this.arg2;
                    // Adding the current time in milliseconds gives separate saves separate names.
                    final String fileName = "Pixelnest_family_share_" + System.currentTimeMillis() + ".png";
                    final ContentResolver contentResolver = context.getContentResolver();
                    ContentValues values = new ContentValues();
                    values.put(MediaStore.MediaColumns.DISPLAY_NAME, fileName);
                    values.put(MediaStore.MediaColumns.MIME_TYPE, "image/png");
                    // API 29 and above use a relative path under Pictures and a pending row, which
                    // stays hidden from other apps until IS_PENDING is cleared.
                    if (Build.VERSION.SDK_INT >= 29) {
                        values.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES + "/Pixelnest");
                        values.put(MediaStore.MediaColumns.IS_PENDING, Integer.valueOf(1));
                        Uri uri = contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
                        if (uri != null) {
                            try {
                                OutputStream outputStream = contentResolver.openOutputStream(uri);
                                if (outputStream != null) {
                                    boolean saved;
                                    try {
                                        saved = bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream);
                                    } catch (Throwable th) {
                                        // If compress throws, the stream and the failure go to
                                        // closeFinally. The failure then reaches the outer catch,
                                        // which deletes the row.
                                        DimensionBase.closeFinally(outputStream, th);
                                        throw th;
                                    }
                                    outputStream.close();
                                    if (saved) {
                                        // Clear the pending flag so the image becomes visible in the gallery.
                                        ContentValues published = new ContentValues();
                                        published.put(MediaStore.MediaColumns.IS_PENDING, Integer.valueOf(0));
                                        // A publish that updates no rows counts as a failure. That
                                        // exception is also caught below, so the row is deleted in
                                        // this case too.
                                        if (contentResolver.update(uri, published, null, null) <= 0) {
                                            throw new IllegalStateException("相册文件发布失败");
                                        }
                                        return unit;
                                    }
                                }
                                // Reached when openOutputStream returns null or compress returns
                                // false.
                                throw new IllegalStateException("海报图片压缩失败");
                            } catch (Throwable e) {
                                // Removes the half-written row before rethrowing, so a failed save
                                // leaves no entry behind.
                                contentResolver.delete(uri, null, null);
                                throw e;
                            }
                        }
                        // insert returned null, so no row exists and there is nothing to delete.
                        ExceptionThrower.throwIllegalState("无法创建相册文件");
                    } else {
                        // Older releases write straight into the public Pictures/Pixelnest folder
                        // and record the file path in the DATA column.
                        File directory = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "Pixelnest");
                        if (!directory.exists() && !directory.mkdirs()) {
                            ExceptionThrower.throwIllegalState("无法创建相册目录");
                        } else {
                            File file = new File(directory, fileName);
                            values.put(MediaStore.MediaColumns.DATA, file.getAbsolutePath());
                            Uri uri = contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
                            if (uri != null) {
                                try {
                                    OutputStream outputStream = contentResolver.openOutputStream(uri);
                                    if (outputStream != null) {
                                        boolean saved;
                                        try {
                                            saved = bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream);
                                        } catch (Throwable th) {
                                            DimensionBase.closeFinally(outputStream, th);
                                            throw th;
                                        }
                                        outputStream.close();
                                        if (saved) {
                                            // No pending flag is used on this path, so the change
                                            // is announced after writing.
                                            contentResolver.notifyChange(uri, null);
                                            return unit;
                                        }
                                    }
                                    throw new IllegalStateException("海报图片压缩失败");
                                } catch (Throwable e) {
                                    contentResolver.delete(uri, null, null);
                                    // On failure, both the row and the file on disk are removed.
                                    file.delete();
                                    throw e;
                                }
                            }
                            ExceptionThrower.throwIllegalState("无法创建相册文件");
                        }
                    }
                    // Reached only if a throwIllegalState helper returns without throwing.
                    return null;
                }
                default: {
                    CoroutineScope scope = (CoroutineScope) this.L$0;
                    ResultKt.throwOnFailure(result);
                    QrScannerFragment qrScannerFragment = (QrScannerFragment) this.arg1;
                    Uri uri = (Uri) this.arg2;
                    Object decoded;
                    try {
                        // Any failure in this block, such as an unreadable Uri or the reader
                        // finding no code, is caught below and turns into a null result.
                        InputStream inputStream = qrScannerFragment.requireContext().getContentResolver().openInputStream(uri);
                        try {
                            Bitmap bitmap = BitmapFactory.decodeStream(inputStream);
                            if (bitmap != null) {
                                // Holds the ARGB pixels of the whole image, width times height
                                // entries, read row by row with a stride equal to the width.
                                // Example: a 1000 by 800 image gives 800000 ints.
                                int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
                                bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
                                RGBLuminanceSource source = new RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), pixels);
                                MultiFormatReader reader = new MultiFormatReader();
                                BinaryBitmap image = new BinaryBitmap(new HybridBinarizer(source));
                                // With no hints set, the reader tries its default set of formats.
                                reader.setHints(null);
                                decoded = reader.decode(image).getText();
                            } else {
                                decoded = null;
                            }
                        } catch (Throwable th) {
                            DimensionBase.closeFinally(inputStream, th);
                            throw th;
                        }
                        // The normal close path after decoding.
                        DimensionBase.closeFinally(inputStream, null);
                    } catch (Throwable th) {
                        decoded = new FailureResult(th);
                    }
                    // Returns the decoded text on success. It returns null when the stream does
                    // not decode to a bitmap or when a failure was captured.
                    return !(decoded instanceof FailureResult) ? decoded : null;
                }
            }
        } catch (Throwable throwable) {
            // Rethrows whatever a branch threw, checked or not, without wrapping it.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Erasure makes the cast a no-op, so the original Throwable is thrown while the compiler
        // sees an unchecked type. The method never returns normally.
        throw (T) thrown;
    }
}
