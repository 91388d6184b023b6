package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import java.io.File
import java.io.InputStream
import kotlin.math.max
import kotlin.math.min
import kotlin.math.roundToInt

/**
 * Reads pictures the user picked (files or content URIs) and works out how they sit on a frame.
 * Kotlin, since its callers name the arguments.
 */
class ImageProcessor(val context: Context) {

    /**
     * The picture at [path] scaled to cover a [deviceWidth] x [deviceHeight] frame and centred:
     * the part that overflows the frame gets negative offsets.
     */
    fun computeLayout(path: String, deviceWidth: Int, deviceHeight: Int): PixelGrid {
        val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        open(path).use { BitmapFactory.decodeStream(it, null, bounds) }
        val w = bounds.outWidth
        val h = bounds.outHeight
        if (w <= 0 || h <= 0 || deviceWidth <= 0 || deviceHeight <= 0) {
            return PixelGrid(0, 0, max(deviceWidth, 0), max(deviceHeight, 0))
        }
        val scale = max(deviceWidth / w.toDouble(), deviceHeight / h.toDouble())
        val width = (w * scale).roundToInt()
        val height = (h * scale).roundToInt()
        return PixelGrid((deviceWidth - width) / 2, (deviceHeight - height) / 2, width, height)
    }

    /** The picture at [source], scaled to fit inside [targetWidth] x [targetHeight]. */
    fun decodeCover(source: String, targetWidth: Int, targetHeight: Int): Bitmap {
        val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        open(source).use { BitmapFactory.decodeStream(it, null, bounds) }
        var sample = 1
        while (bounds.outWidth / (sample * 2) >= targetWidth && bounds.outHeight / (sample * 2) >= targetHeight) sample *= 2
        val decoded = open(source).use { BitmapFactory.decodeStream(it, null, BitmapFactory.Options().apply { inSampleSize = sample }) }
            ?: throw IllegalArgumentException("not an image: $source")
        val scale = min(targetWidth / decoded.width.toDouble(), targetHeight / decoded.height.toDouble())
        if (scale >= 1.0 && decoded.width <= targetWidth && decoded.height <= targetHeight) return decoded
        val width = max(1, (decoded.width * scale).roundToInt())
        val height = max(1, (decoded.height * scale).roundToInt())
        return Bitmap.createScaledBitmap(decoded, width, height, true)
    }

    private fun open(source: String): InputStream =
        if (source.startsWith("content:") || source.startsWith("file:") || source.startsWith("android.resource:")) {
            context.contentResolver.openInputStream(Uri.parse(source)) ?: throw IllegalArgumentException("can't open $source")
        } else if (source.startsWith("http:") || source.startsWith("https:")) {
            // A picture already on the server (a photo of the send history).
            java.net.URL(source).openStream()
        } else {
            File(source).inputStream()
        }
}
