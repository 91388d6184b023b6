/*
 * Confirms the session by calling refreshItems("-2"). A mutex serialises checks so concurrent
 * callers share one lastCheckTime. sync adapts checkLogin for callers that pass continuations.
 */
package unnamed

import android.os.SystemClock
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * 检查登录状态
 *
 * 非强制检查时，若 5 秒内已成功检查过，则直接返回成功。
 */
class LoginChecker(
    val session: AuthRepository,
    val api: SyncRepository,
) {
    val mutex = Mutex()
    var lastCheckTime = 0L

    /** checkLogin called from continuation-passing code (MultiTaskSuspendLambda). */
    fun sync(forceCheck: Boolean, continuation: kotlin.coroutines.Continuation<*>): Any? =
        callSuspend(continuation) { checkLogin(forceCheck) }
    suspend fun checkLogin(forceCheck: Boolean): Result<Unit> {
        if (!session.sessionStore.isLoggedIn.first()) return Result.Failure(message = "当前未登录")

        mutex.withLock {
            val now = SystemClock.elapsedRealtime()
            // Suppose the last success was at 10000 ms. A normal call at 14000 ms returns Success
            // with no request. A lastCheckTime of 0 means no check has succeeded yet.
            if (!forceCheck && lastCheckTime > 0L && now - lastCheckTime < 5000L) {
                return Result.Success(Unit)
            }

            val result = api.refreshItems("-2")
            return when (result) {
                is Result.Success -> {
                    // Only a success moves the timestamp, so after a failure the next call makes
                    // the request again.
                    lastCheckTime = now
                    Result.Success(result.message, Unit)
                }
                is Result.Failure -> result
            }
        }
    }
}
