package unnamed

import java.io.File
import java.security.MessageDigest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonPrimitive
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * Puts local files on the server (announce with name, size and MD5, then send the bytes) and
 * fetches remote pictures into local files. Kotlin, since its callers suspend on it.
 */
class FileUploader(val api: FileUploadApi) {
    /** The local picture last chosen as the avatar's source, if any. */
    @Volatile
    var localAvatarSource: String? = null
        private set

    suspend fun upload(filePath: String, type: FileType): Result<UploadedFile?> {
        val file = File(filePath)
        val bytes = try {
            withContext(Dispatchers.IO) { file.readBytes() }
        } catch (e: Exception) {
            return Result.Failure(ErrorCode.ORIGINAL_IMAGE_MISSING, e.message.orEmpty(), exception = e)
        }
        val md5 = MessageDigest.getInstance("MD5").digest(bytes).joinToString("") { "%02x".format(it) }
        val announced = when (val r = runSuspendForResult { api.preUpload(PreUploadRequest(file.name, bytes.size, md5, type.code)) }) {
            is Result.Success -> r.data ?: return Result.Failure(ErrorCode.IMAGE_UPLOAD_FAILED, r.message)
            is Result.Failure -> return r
        }
        val uploadUrl = announced.text("uploadUrl") ?: return Result.Failure(ErrorCode.IMAGE_UPLOAD_FAILED)
        val body = bytes.toRequestBody(mimeOf(file.name).toMediaTypeOrNull())
        return when (val r = runSuspendForResult { api.upload(uploadUrl, body) }) {
            is Result.Success -> {
                val data = r.data
                val url = data?.text("url") ?: announced.text("url")
                val fileId = data?.text("fileId") ?: announced.text("fileId")
                Result.Success(r.message, if (url.isNullOrBlank()) null else UploadedFile(fileId.orEmpty(), url))
            }
            is Result.Failure -> r
        }
    }

    /** Saves the picture at params.url into a file of the cache folder; gives its path. */
    suspend fun downloadRemoteToLocal(params: ImageDownloadParams): Result<String> {
        val url = params.url.trim()
        if (url.isEmpty()) return Result.Failure(ErrorCode.INVALID_INPUT)
        // A picture already on the phone (a picked or taken one) needs no download.
        if (!url.contains("://") && File(url).isFile) return Result.Success(url)
        return try {
            // The app's image hosts are read from the inkco.backend server when it is set.
            val response = api.download(ImageLoader.resolve(url))
            val body = response.body()
            if (!response.isSuccessful || body == null) {
                return Result.Failure(ErrorCode.OPERATION_FAILED, "HTTP ${response.code()}", code = response.code())
            }
            val suffix = url.substringAfterLast('/').substringAfterLast('.', "").takeIf { it.length in 1..4 }?.let { ".$it" } ?: ".jpg"
            val file = withContext(Dispatchers.IO) {
                File.createTempFile("download_", suffix).also { out -> body.byteStream().use { input -> out.outputStream().use { input.copyTo(it) } } }
            }
            Result.Success(file.absolutePath)
        } catch (e: kotlinx.coroutines.CancellationException) {
            throw e
        } catch (e: Exception) {
            Result.Failure(message = e.message.orEmpty(), exception = e)
        }
    }

    fun updateLocalAvatarSource(path: String) {
        localAvatarSource = path
    }

    private fun JsonObject.text(key: String): String? = this[key]?.jsonPrimitive?.contentOrNull

    private fun mimeOf(name: String): String = when (name.substringAfterLast('.', "").lowercase()) {
        "png" -> "image/png"
        "jpg", "jpeg" -> "image/jpeg"
        "bmp" -> "image/bmp"
        "webp" -> "image/webp"
        else -> "application/octet-stream"
    }
}
