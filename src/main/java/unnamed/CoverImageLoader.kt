/*
 * Builds a cover image sized for a target box without cropping and caches it as a PNG named by a
 * hash of source and size. It returns an ImageMeta holding the path, file URI, actual size and the
 * offsets that center the image in the box. A cache hit reads only the bounds; otherwise the
 * ImageProcessor decodes a bitmap, which is written on the IO dispatcher and then recycled.
 */
package unnamed

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File
import java.security.MessageDigest

/**
 * 按目标尺寸处理封面图片（不裁剪），并以 PNG 缓存在 cacheDir/processed_images 下。
 */
internal class CoverImageLoader(
    private val source: String,
    private val targetWidth: Int,
    private val targetHeight: Int,
    private val loader: ImageProcessor,
) {
    suspend fun load(): ImageMeta {
        if (source.isBlank()) {
            throw IllegalArgumentException("source image is empty")
        }
        if (targetWidth <= 0 || targetHeight <= 0) {
            throw IllegalArgumentException("invalid target size: ${targetWidth}x${targetHeight}")
        }

        val cacheDir = File(loader.context.cacheDir, "processed_images").also { dir ->
            if (!dir.exists()) {
                dir.mkdirs()
            }
        }

        // The version tag, source and both target sizes all go into the key, so changing any of
        // them points to another file.
        val cacheKey = "cover_no_crop_v2-$source-$targetWidth-$targetHeight"
        val digest = MessageDigest.getInstance("SHA-256").digest(cacheKey.toByteArray(Charsets.UTF_8))
        // SHA-256 gives 32 bytes, or 64 hex characters, a valid file name whatever the source
        // string holds.
        val hashKey = digest.joinToString("") { "%02x".format(it) }
        val cacheFile = File(cacheDir, "$hashKey.png")

        if (cacheFile.exists() && cacheFile.length() > 0) {
            // 只读取缓存图片的尺寸，不解码像素
            val options = BitmapFactory.Options()
            options.inJustDecodeBounds = true
            BitmapFactory.decodeFile(cacheFile.absolutePath, options)
            val cachedWidth = options.outWidth
            val cachedHeight = options.outHeight
            // If the file cannot be decoded the bounds stay at zero or below, so the file is
            // deleted and rebuilt.
            if (cachedWidth > 0 && cachedHeight > 0) {
                return ImageMeta(
                    cacheFile.absolutePath,
                    Uri.fromFile(cacheFile).toString(),
                    cachedWidth,
                    cachedHeight,
                    (targetWidth - cachedWidth) / 2.0f,
                    (targetHeight - cachedHeight) / 2.0f,
                )
            }
            cacheFile.delete()
        }

        val bitmap = loader.decodeCover(
            source = source,
            targetWidth = targetWidth,
            targetHeight = targetHeight,
        )

        try {
            withContext(Dispatchers.IO) {
                // A non-empty file that exists by now is kept, but the size returned still comes
                // from the fresh bitmap.
                if (!cacheFile.exists() || cacheFile.length() <= 0) {
                    cacheFile.outputStream().use { out ->
                        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out)
                    }
                }
            }
            val width = bitmap.width
            val height = bitmap.height
            return ImageMeta(
                cacheFile.absolutePath,
                Uri.fromFile(cacheFile).toString(),
                width,
                height,
                (targetWidth - width) / 2.0f,
                (targetHeight - height) / 2.0f,
            )
        } finally {
            // The bitmap is recycled even when writing fails; ImageMeta holds only the path and
            // numbers, so it is not needed after this.
            if (!bitmap.isRecycled) {
                bitmap.recycle()
            }
        }
    }
}
