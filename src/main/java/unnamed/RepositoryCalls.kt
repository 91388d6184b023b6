@file:JvmName("RepositoryCalls")

package unnamed

import kotlinx.coroutines.CancellationException

/*
 * Helpers of the repositories: each runs one call of the back end and turns its answer into a
 * Result.
 */

/**
 * Runs a call answering an ApiResponse: code 0 gives Success with the server's message and data,
 * another code gives Failure with that code and message, and an exception gives Failure with it.
 */
suspend fun <T> runSuspendForResult(call: suspend () -> ApiResponse<T>): Result<T?> =
    try {
        val response = call()
        @Suppress("UNCHECKED_CAST")
        if (response.code == 0) {
            Result.Success(response.message.orEmpty(), response.data as T?)
        } else {
            Result.Failure(message = response.message.orEmpty(), code = response.code)
        }
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        Result.Failure(message = e.message.orEmpty(), exception = e)
    }

/** Runs a call whose answer the caller checks itself: Success with it, or Failure on an exception. */
suspend fun <T> runSuspendForResultAlt(call: suspend () -> T): Result<T> =
    try {
        Result.Success("", call())
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        Result.Failure(message = e.message.orEmpty(), exception = e)
    }
