/*
 * Static helpers for bit arithmetic, string building, tracing, finding a view's NavController and
 * turning API calls into Result values, with one abstract MQTT encode step left to subclasses.
 * traceTag and isTagEnabledMethod form a lazy cache: isTraceEnabled fills both on its first
 * reflective call below API 29 and reuses them afterwards. runSuspendForResult and
 * runSuspendForData both let coroutine cancellation pass through and send every other exception to
 * toNetworkError, which logs it and picks a Failure message by exception type.
 */
package unnamed

import android.os.Build
import android.os.Looper
import android.os.Trace
import android.util.Log
import android.view.View
import androidx.navigation.NavController
import com.hivemq.client.internal.mqtt.codec.encoder.MqttEncoderContext
import com.hivemq.client.internal.mqtt.message.MqttMessage
import io.netty.buffer.ByteBuf
import kotlinx.serialization.SerializationException
import retrofit2.HttpException
import java.io.IOException
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.concurrent.CancellationException

abstract class AppUtils {

    /**
     * Subclasses turn an MQTT message into a Netty buffer with the given encoder context.
     */
    abstract fun encode(context: MqttEncoderContext, input: MqttMessage): ByteBuf

    companion object {
        const val FLAGS_NONE = 0
        const val MODE_DEFAULT = 0

        // Value of Trace.TRACE_TAG_APP, read by reflection below API 29
        @JvmField
        var traceTag: Long = 0L

        /**
         * Reflective handle to Trace.isTagEnabled, null until isTraceEnabled first runs below API
         * 29.
         */
        @JvmField
        var isTagEnabledMethod: Method? = null

        // Rounds value up to the next multiple of alignment, which must be a power of 2
        @JvmStatic
        fun alignTo(alignment: Int, value: Long): Long {
            // For alignment 8 the mask is 7 and 8 and 7 is 0, so it passes; for alignment 6 the
            // mask is 5 and 6 and 5 is 4, so it throws.
            val mask = alignment - 1
            if ((alignment and mask) == 0) {
                // Value 13 with mask 7 gives 20 and ~7, which is 16. The Int mask is widened with
                // sign extension, so the upper 32 bits of value are kept.
                return (value + mask) and mask.inv().toLong()
            }
            throw IllegalArgumentException("alignment must be a power of 2:$alignment")
        }

        @JvmStatic
        fun appendElement(builder: StringBuilder, element: Any?, transform: ((Any?) -> CharSequence)?) {
            when {
                // A given transform takes priority over every type check below.
                transform != null -> builder.append(transform(element))
                // A null element goes to StringBuilder.append(CharSequence), which writes "null".
                element == null || element is CharSequence -> builder.append(element as CharSequence?)
                element is Char -> builder.append(element)
                else -> builder.append(element.toString())
            }
        }

        @JvmStatic
        fun beginTraceSection(sectionName: String) {
            // Trace.beginSection rejects names longer than 127 code units, so long names are cut
            // instead of failing.
            Trace.beginSection(sectionName.take(127))
        }

        // Walks up the view hierarchy and returns the first NavController found
        @JvmStatic
        fun findNavController(view: View): NavController {
            // The sequence starts at view, gets each next item from ViewTreeStep(0) and ends when
            // that returns null; items that ViewTreeStep(1) maps to null are skipped, so the first
            // hit wins.
            val navController = generateSequence<Any>(view, ViewTreeStep(0))
                .mapNotNull(ViewTreeStep(1))
                .firstOrNull() as NavController?
            return navController ?: error("View $view does not have a NavController set")
        }

        // Maps a single type bit (1, 2, 4, ... 512) to its index
        @JvmStatic
        fun indexOfType(type: Int): Int = when (type) {
            // The index is the bit's exponent, so 64 gives 6; combined bits such as 3 throw.
            1 -> 0
            2 -> 1
            4 -> 2
            8 -> 3
            16 -> 4
            32 -> 5
            64 -> 6
            128 -> 7
            256 -> 8
            512 -> 9
            else -> throw IllegalArgumentException("type needs to be >= FIRST and <= LAST, type=$type")
        }

        @JvmStatic
        fun isTraceEnabled(): Boolean {
            // Trace.isEnabled exists only from API 29 on.
            if (Build.VERSION.SDK_INT >= 29) {
                return Trace.isEnabled()
            }
            try {
                // traceTag is stored before the method, so a cached method always has its tag
                // loaded.
                var method = isTagEnabledMethod
                if (method == null) {
                    // Load trace tag
                    traceTag = Trace::class.java.getField("TRACE_TAG_APP").getLong(null)
                    method = Trace::class.java.getMethod("isTagEnabled", java.lang.Long.TYPE)
                    isTagEnabledMethod = method
                }
                return method.invoke(null, traceTag) as Boolean
            } catch (ex: Exception) {
                when (ex) {
                    is InvocationTargetException -> {
                        // A failure inside isTagEnabled itself is rethrown, unwrapped when it is a
                        // RuntimeException. Lookup or access failures are logged and report
                        // tracing as off.
                        when (val c = ex.cause) {
                            is RuntimeException -> throw c
                            else -> throw RuntimeException(c)
                        }
                    }
                    else -> {
                        Log.v("Trace", "Unable to call isTagEnabled via reflection", ex)
                        return false
                    }
                }
            }
        }

        @JvmStatic
        fun toNetworkError(e: Exception): Result.Failure {
            // Every error is logged with its stack trace before it is mapped.
            Log.e("NetworkError", "type=" + e.javaClass.name + ", message=" + e.message, e)
            // SocketTimeoutException and UnknownHostException are IOExceptions, so they must come
            // before the IOException branch to keep their own messages. Only the HttpException
            // branch sets a code.
            return when (e) {
                is SocketTimeoutException -> Result.Failure(message = "Request timeout", exception = e)
                is UnknownHostException -> Result.Failure(message = "Network unavailable", exception = e)
                is HttpException -> Result.Failure(message = e.message(), code = e.code(), exception = e)
                is SerializationException -> Result.Failure(message = "Response parsing failed", exception = e)
                is IOException -> Result.Failure(message = "Network request failed", exception = e)
                else -> Result.Failure(message = "Unknown error", exception = e)
            }
        }

        @JvmStatic
        fun nextPowerOfTwo(value: Int): Int {
            // 1073741824 is 2^30, the largest power of two an Int holds.
            if (value > 1073741824) {
                throw IllegalArgumentException("There is no larger power of 2 int for value:$value since it exceeds 2^31.")
            }
            if (value < 0) {
                throw IllegalArgumentException("Given value:$value. Expecting value >= 0.")
            }
            // shl binds looser than minus, so this is 1 shl (32 - leadingZeros). For 5: 4 has 29
            // leading zeros and 1 shl 3 is 8; 8 stays 8. For 0, -1 has no leading zeros and the
            // shift of 32 wraps to 0, giving 1.
            return 1 shl 32 - Integer.numberOfLeadingZeros(value - 1)
        }

        // Runs an API call and maps its response (code 0 means success) or failure to a result
        @JvmStatic
        suspend fun runSuspendForResult(block: suspend () -> ApiResponse<*>): Result<Any?> {
            return try {
                val response = block()
                if (response.code == 0) {
                    Result.Success(response.message, response.data)
                } else {
                    Result.Failure(message = response.message, code = response.code)
                }
            } catch (e: CancellationException) {
                // Rethrowing lets coroutine cancellation propagate instead of becoming a Failure.
                throw e
            } catch (e: Exception) {
                toNetworkError(e)
            }
        }

        @JvmStatic
        suspend fun <T> runSuspendForData(block: suspend () -> T): Result<T> {
            return try {
                // No response code is checked: any returned value, null included, is a success.
                Result.Success(block())
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                toNetworkError(e)
            }
        }

        @JvmStatic
        fun checkMainThread() {
            // A thread with no Looper has a null myLooper, so it fails this check as well.
            if (Looper.getMainLooper() != Looper.myLooper()) {
                throw IllegalStateException("Must be called from the main thread.")
            }
        }
    }
}
