@file:JvmName("UiExtensions")

package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.util.TypedValue
import android.widget.ImageView
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.qrcode.QRCodeWriter

/** The colour the context's theme gives for attr (0 when the theme has none). */
fun resolveThemeColor(context: Context, attr: Int): Int {
    val value = TypedValue()
    if (!context.theme.resolveAttribute(attr, value, true)) return 0
    return if (value.resourceId != 0) context.getColor(value.resourceId) else value.data
}

/** A square bitmap of the QR code of text, foreground on background, 512 pixels wide. */
fun createQrBitmap(text: String, foreground: Int, background: Int): Bitmap {
    val size = 512
    val matrix = QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, size, size, mapOf(EncodeHintType.MARGIN to 1))
    val pixels = IntArray(size * size) { i -> if (matrix.get(i % size, i / size)) foreground else background }
    return Bitmap.createBitmap(pixels, size, size, Bitmap.Config.ARGB_8888)
}

/** scope.launch(context) { block }, as CoroutineBuildersKt.launch (mask bit 1: no context given). */
fun launch(scope: CoroutineScope, context: CoroutineContext?, block: Function2<*, *, *>, mask: Int): Job =
    CoroutineBuildersKt.launch(scope, context, block, mask)

/** Loads the picture at url into view, then runs onSuccess or onError (see wr1.I). */
fun loadImage(view: ImageView, url: String?, width: Int?, height: Int?, onSuccess: Any?, onError: Any?, mask: Int) =
    wr1.I(view, url, width, height, onSuccess, onError, mask)
