@file:JvmName("UiExtensions")

package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.util.TypedValue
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
