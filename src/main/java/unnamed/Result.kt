package unnamed

/**
 * Outcome of a repository call: Success with the server's message and the data, or Failure with
 * an error code and a message (empty when the server gave none), and the server's numeric code
 * or the exception when there is one.
 */
sealed class Result<out T> {
    data class Success<out T>(@JvmField val message: String, @JvmField val data: T) : Result<T>() {
        constructor(data: T) : this("", data)
    }

    data class Failure(
        @JvmField val errorCode: ErrorCode = ErrorCode.OPERATION_FAILED,
        @JvmField val message: String = "",
        /** The server's numeric code, when the server answered with one (0 otherwise). */
        @JvmField val code: Int = 0,
        /** The exception that made the call fail, if any. */
        @JvmField val exception: Throwable? = null,
    ) : Result<Nothing>()
}
